package util;

import android.util.Log;

/** Small helper that reports a failed result's error to the log. */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static void handle(Object value) {
        if (value instanceof Throwable) {
            Log.e("TextUtils2", Log.getStackTraceString((Throwable) value));
        }
    }
}
