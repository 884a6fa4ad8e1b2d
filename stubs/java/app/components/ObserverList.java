// Stand-in for Firebase components' LazySet (renamed app.components.ObserverList): providers until resolved, then values.
package app.components;

import java.util.HashSet;
import java.util.Set;

import app.inject.ValueProvider;

public final class ObserverList {
    public Set<Object> values;
    public final Set<ValueProvider> pending = new HashSet<>();
}
