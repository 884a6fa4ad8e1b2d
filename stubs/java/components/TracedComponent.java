// Stand-in for Firebase components' traced component registrar entry (renamed components.TracedComponent): a factory run inside a trace section.
package components;

public final class TracedComponent {
    public final TraceableCall factory;

    public TracedComponent(TraceableCall factory) {
        this.factory = factory;
    }
}
