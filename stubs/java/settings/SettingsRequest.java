// Stand-in for Crashlytics SettingsRequest (renamed): what the settings fetch sends for this install.
package settings;

public class SettingsRequest {
    public String instanceId;
}
