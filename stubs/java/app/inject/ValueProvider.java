// Stand-in for Firebase components' Provider (renamed app.inject.ValueProvider).
package app.inject;

public interface ValueProvider {
    Object get();
}
