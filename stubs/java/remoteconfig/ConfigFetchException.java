// Stand-in for Firebase Remote Config: FirebaseRemoteConfigFetchThrottledException (renamed
// remoteconfig.ConfigFetchException), the failure of a fetch refused while the backend is backed
// off. This stand-in keeps no backoff, so it never throws it; the fetch status code reads it.
package remoteconfig;

public class ConfigFetchException extends Exception {
}
