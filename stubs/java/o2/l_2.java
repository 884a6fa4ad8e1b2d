// Stands in for Firebase Crashlytics' Settings.SessionData (obfuscated).
package o2;

public class l_2 {
    public final int maxCustomExceptionEvents;

    public l_2(int maxCustomExceptionEvents) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
    }
}
