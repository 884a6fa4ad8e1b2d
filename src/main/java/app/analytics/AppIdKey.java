/*
 * Holds a single app id string, fixed once at construction.
 */
package app.analytics;

public final class AppIdKey {
    public final String appId;

    public AppIdKey(String appId) {
        this.appId = appId;
    }
}
