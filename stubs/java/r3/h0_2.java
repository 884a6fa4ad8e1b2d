// Stands in for Firebase Crashlytics' CurrentTimeProvider (obfuscated).
package r3;

public class h0_2 {
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
