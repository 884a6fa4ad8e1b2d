// Stand-in for datatransport's scheduler factory (renamed linking.LinkedProvider): keeps the providers it is built from.
package linking;

import supply.Source;

public final class LinkedProvider {
    public final Object context;
    public final Source store;
    public final Object clock;
    public final int kind;

    public LinkedProvider(Object context, Source store, Object clock, int kind) {
        this.context = context;
        this.store = store;
        this.clock = clock;
        this.kind = kind;
    }
}
