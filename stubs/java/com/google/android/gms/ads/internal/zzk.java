// Stand-in for play-services-ads internal zzk: H records timings.
package com.google.android.gms.ads.internal;

public class zzk {
    public final Timings H = new Timings();

    /** Timing recorder; the stand-in keeps nothing. */
    public static class Timings {
        public void zzd(int i, long elapsed) {
        }

        public void zze(int i, long elapsed, String detail) {
        }
    }
}
