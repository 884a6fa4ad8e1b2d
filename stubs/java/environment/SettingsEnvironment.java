// Stand-in for Crashlytics CurrentTimeProvider/settings environment (renamed).
package environment;

public class SettingsEnvironment {
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
