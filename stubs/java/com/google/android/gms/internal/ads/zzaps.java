// Stand-in for play-services-ads internal event zzaps (no member is read).
package com.google.android.gms.internal.ads;

public class zzaps {
}
