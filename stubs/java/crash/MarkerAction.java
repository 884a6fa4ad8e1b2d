// Stand-in for Firebase Crashlytics' crash-marker file action (renamed): creates the marker file.
package crash;

public interface MarkerAction {
    void createCrashMarker();
}
