// Stand-in for an unidentified library's observer (renamed observers.Observer); only the type is used.
package observers;

public interface Observer {
}
