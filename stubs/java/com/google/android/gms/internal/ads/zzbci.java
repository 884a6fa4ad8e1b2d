// Stand-in for play-services-ads internal zzbci (flag constants; only zzhv is read).
package com.google.android.gms.internal.ads;

public final class zzbci {
    public static final Object zzhv = "gads:signals:ping_all_urls:enabled";
    public static final zzbbz zzlC = new zzbbz("gads:lmd_overlay:keep_message");

    private zzbci() {
    }
}
