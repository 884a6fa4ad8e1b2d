// Stand-in for datatransport's Dagger DoubleCheck (renamed caching.CachedProviders): a provider that asks its factory once and keeps the value.
package caching;

import supply.Source;

public final class CachedProviders {
    private CachedProviders() {
    }

    public static Source cached(final Object factory) {
        return new Source() {
            private Object value;
            private boolean done;

            @Override
            public synchronized Object get() {
                if (!done) {
                    value = provide(factory);
                    done = true;
                }
                return value;
            }
        };
    }

    /**
     * Unlike Dagger's DoubleCheck, which wraps only a Provider, this stub accepts any object and
     * hands back an object that is not one of these provider types as the value itself.
     */
    public static Object provide(Object factory) {
        if (factory instanceof Source) return ((Source) factory).get();
        if (factory instanceof a5.b_2) return ((a5.b_2) factory).get();
        if (factory instanceof inject.InstanceProvider) return ((inject.InstanceProvider) factory).get();
        if (factory instanceof app.inject.ValueProvider) return ((app.inject.ValueProvider) factory).get();
        return factory;
    }
}
