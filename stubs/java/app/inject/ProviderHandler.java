// Stand-in for Firebase components' Deferred.DeferredHandler (renamed app.inject.ProviderHandler).
package app.inject;

public interface ProviderHandler {
    void handle(ValueProvider provider);
}
