// Stand-in for a Glide handler over a registry (renamed).
package app.dispatch3;

public class RegistryHandler implements DispatchHandler {
    public final DispatchRegistry registry;
    public final int kind;

    public RegistryHandler(DispatchRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }
}
