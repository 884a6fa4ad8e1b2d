// Stand-in for Firebase Crashlytics' Settings (renamed settings.AppSettings): the app settings fetched at startup (type name only).
package settings;

public final class AppSettings {
}
