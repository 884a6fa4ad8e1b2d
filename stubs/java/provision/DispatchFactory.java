// Stand-in for datatransport's Dagger factories over the context provider (renamed provision.DispatchFactory; kinds 0 and 1).
package provision;

import caching.CachedProviders;

import supply.Source;

public final class DispatchFactory implements Source {
    public final Object adapter;
    public final int kind;

    public DispatchFactory(Object adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return CachedProviders.provide(adapter);
    }
}
