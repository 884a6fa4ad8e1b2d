// Stand-in for play-services-ads internal overlay.zzz (LMD overlay state and its event reporter).
package com.google.android.gms.ads.internal.overlay;

import java.util.Map;

public final class zzz {
    public String a;
    public Object b;
    public boolean e;

    /** Reports an overlay event; the stand-in has no listener to report to. */
    public static void zza(zzz overlay, String event, Map map) {
    }
}
