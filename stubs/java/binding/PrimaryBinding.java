// Stand-in for datatransport's DefaultScheduler factory (renamed binding.PrimaryBinding): keeps the providers it is built from.
package binding;

import linking.LinkedProvider;

import supply.Source;

/**
 * Unlike a Dagger-generated factory, this one has no get(), so no scheduler is ever built from the
 * providers it keeps.
 */
public final class PrimaryBinding {
    public final Source executor;
    public final Source backendRegistry;
    public final LinkedProvider scheduler;
    public final Source eventStore;
    public final Source guard;
    public final int kind;

    public PrimaryBinding(Source executor, Source backendRegistry, LinkedProvider scheduler,
                          Source eventStore, Source guard, int kind) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.scheduler = scheduler;
        this.eventStore = eventStore;
        this.guard = guard;
        this.kind = kind;
    }
}
