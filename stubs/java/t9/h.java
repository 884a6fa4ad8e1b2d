// Stand-in for Firebase Remote Config: FirebaseRemoteConfigSettings (obfuscated name t9.h).
package t9;

public final class h {
    /** Minimum fetch interval in seconds. */
    public long a;
}
