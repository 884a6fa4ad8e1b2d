// Stand-in for an unidentified library registrar (renamed events.ObserverRegistrar) that takes observers.
package events;

public interface ObserverRegistrar {
    void observe(Observer observer);
}
