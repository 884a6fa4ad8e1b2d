// Stand-in for Firebase Crashlytics' send-reports continuation holder (renamed): holds the holder of the report controller.
package reporting;

public final class SendReportsCallback {
    public Object holder;
}
