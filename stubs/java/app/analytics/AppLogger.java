// Stand-in for Firebase Analytics' measurement logger (zzet-like, renamed app.analytics.AppLogger): one channel per level, written to android.util.Log.
package app.analytics;

import android.util.Log;

import logging.LogWriter;

public class AppLogger {
    public static final String TAG = "FA";

    public final Channel warning = new Channel(Log.WARN);
    public final Channel warningLogger = warning;
    public final Channel info = new Channel(Log.INFO);
    public final Channel debug = new Channel(Log.DEBUG);
    public final LogWriter errorLog = new LogWriter(Log.ERROR);
    public final LogWriter warnLog = new LogWriter(Log.WARN);
    public final LogWriter monitorLog = new LogWriter(Log.WARN);
    public final LogWriter infoLog = new LogWriter(Log.INFO);
    public final LogWriter debugLog = new LogWriter(Log.DEBUG);
    public final LogWriter verboseLog = new LogWriter(Log.VERBOSE);

    /** The same as keyFor. */
    public static Object safeId(String appId) {
        return keyFor(appId);
    }

    /** Wraps an app id so that it is logged as a value. */
    public static Object keyFor(String appId) {
        return appId == null ? null : "appId=" + appId;
    }

    public static final class Channel {
        public final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        /**
         * Prints every message at the channel's priority without checking the level first, whereas
         * Firebase Analytics prints debug and verbose messages only when they are enabled for the
         * FA tag.
         */
        public void log(String message) {
            Log.println(priority, TAG, message);
        }

        public void warn(String message) {
            log(message);
        }

        public void logWithKey(Object key, String message) {
            log(message + ", " + key);
        }

        public void logWithValue(Object value, String message) {
            log(value == null ? message : message + ", " + value);
        }

        public void warnWithValue(Object value, String message) {
            log(value == null ? message : message + ", " + value);
        }
    }
}
