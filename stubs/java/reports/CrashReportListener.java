// Stands in for Crashlytics CrashlyticsUncaughtExceptionHandler.CrashListener (renamed).
package reports;

public interface CrashReportListener {
    void onUncaughtException(settings.SettingsSource settings, Thread thread, Throwable error);
}
