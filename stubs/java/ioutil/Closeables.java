// Stand-in for Crashlytics CommonUtils.closeOrLog (renamed ioutil.Closeables).
package ioutil;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

public final class Closeables {
    private Closeables() {
    }

    /** Closes c if there is one; a failure to close is logged with message. */
    public static void closeOrLog(Closeable c, String message) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
