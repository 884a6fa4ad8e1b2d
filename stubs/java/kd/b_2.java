// Stand-in for a Firebase Analytics internal log channel (obfuscated): writes a message and its arguments at one level.
package kd;

import android.util.Log;

public class b_2 {
    public final int level;

    public b_2(int level) {
        this.level = level;
    }

    public void b(String message) {
        Log.println(level, "FA", message);
    }

    public void c(Object arg, String message) {
        Log.println(level, "FA", message + ": " + arg);
    }

    public void d(Object arg1, String message, Object arg2) {
        Log.println(level, "FA", message + ": " + arg1 + ", " + arg2);
    }

    public void e(String message, Object arg1, Object arg2, Object arg3) {
        Log.println(level, "FA", message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
