// Stand-in for Firebase Crashlytics' fetched settings (renamed); no field is read.
package params;

public class AppSettingsData {
}
