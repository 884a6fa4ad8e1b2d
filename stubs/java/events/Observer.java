// Stand-in for an unidentified library observer type (renamed events.Observer) passed to ObserverRegistrar.observe.
package events;

public interface Observer {
}
