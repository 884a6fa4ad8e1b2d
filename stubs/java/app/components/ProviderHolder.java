// Stand-in for Firebase components' OptionalProvider (renamed app.components.ProviderHolder): a provider set once, with a handler told when it is.
package app.components;

import app.inject.ProviderHandler;
import app.inject.ValueProvider;

public final class ProviderHolder {
    public static final ValueProvider UNSET = () -> null;
    public ProviderHandler handler;
    public ValueProvider provider = UNSET;

    public ProviderHolder(ProviderHandler handler) {
        this.handler = handler;
    }
}
