// Stand-in for the Firebase Analytics internal logger (obfuscated): one channel per level and kind.
package v6;

import android.util.Log;

import kd.b_2;

public class e0_2 {
    public final b_2 F = new b_2(Log.ERROR);
    public final b_2 G = new b_2(Log.ERROR);
    public final b_2 H = new b_2(Log.ERROR);
    public final b_2 I = new b_2(Log.WARN);
    public final b_2 J = new b_2(Log.WARN);
    public final b_2 K = new b_2(Log.WARN);
    public final b_2 L = new b_2(Log.INFO);
    public final b_2 M = new b_2(Log.VERBOSE);
    public final b_2 N = new b_2(Log.DEBUG);
}
