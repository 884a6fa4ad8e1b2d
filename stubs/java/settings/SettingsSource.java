// Stands in for Crashlytics SettingsProvider (renamed).
package settings;

public interface SettingsSource {
}
