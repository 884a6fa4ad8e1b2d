// Stand-in for an unidentified library's observer source (renamed observers.ObserverRegistrar).
package observers;

public interface ObserverRegistrar {
    void register(Observer observer);
}
