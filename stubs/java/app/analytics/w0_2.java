// Stand-in for the Firebase Analytics internal app component (obfuscated): one per process, holding the logger I.
package app.analytics;

import android.content.Context;

public class w0_2 {
    private static w0_2 instance;

    public final v6.e0_2 I = new v6.e0_2();

    /** The process's component, made on first use. */
    public static synchronized w0_2 m(Context context, Object params, Object startTime) {
        if (instance == null) {
            instance = new w0_2();
        }
        return instance;
    }

    /** Checks that a part of the component exists before use. */
    public static void f(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
