// Stand-in for AdMob internal: picks the browser package that serves custom tabs (none here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzhfo {
    private zzhfo() {
    }

    public static String zza(Context context) {
        return null;
    }
}
