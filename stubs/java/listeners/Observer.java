// Stand-in for an unidentified library observer type (renamed listeners.Observer; type name only).
package listeners;

public interface Observer {
}
