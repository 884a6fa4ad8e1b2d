// Stand-in for Firebase Crashlytics' Settings (returned by SettingsProvider.getSettings()); the code only names the type.
package config;

public class ConfigData {
}
