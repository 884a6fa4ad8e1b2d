// Stand-in for Firebase components' ComponentFactory (renamed components.TraceableCall): builds a component from a container.
package components;

public interface TraceableCall {
    Object create(ServiceLocator serviceLocator);
}
