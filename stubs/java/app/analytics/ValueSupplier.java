// Stand-in for Firebase Analytics' flag value supplier interface (renamed app.analytics.ValueSupplier).
package app.analytics;

public interface ValueSupplier {
    Object get();
}
