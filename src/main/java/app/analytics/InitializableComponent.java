package app.analytics;

/**
 * A {@link HostedComponent} that has to be initialized after any of its
 * constructors finish.
 *
 */
public abstract class InitializableComponent extends HostedComponent {
    public boolean initialized;

    public InitializableComponent(ServiceContext host) {
        super(host);
        // Counts creations on the host. initialize counts completions, so the two counts differ
        // while any component is uninitialized.
        this.host.createdComponents++;
    }

    /**
     * Does the initialization, and should be called exactly once, in {@link
     * #initialize}.
     */
    public abstract void onInitialize();

    public final void requireInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // initialized is set only after onInitialize returns. If it throws, the component stays
        // uninitialized, the host count is not incremented, and initialize may be called again.
        onInitialize();
        host.initializedComponents++;
        initialized = true;
    }
}
