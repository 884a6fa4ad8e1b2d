// Stand-in for Firebase Analytics' per-app config (zzag-like, AppComponent.config): flag lookups; every flag reads as off.
package app.analytics;

public class FlagConfig {
    public boolean isEnabled(String appId, Object flag) {
        return false;
    }
}
