// Stands in for Firebase Crashlytics' StackTraceTrimmingStrategy (obfuscated).
package c9;

public interface a_2 {
    StackTraceElement[] m(StackTraceElement[] stackTrace);
}
