// Stand-in for AdMob internal: the custom-tabs helper (session and activity unbinding).
package com.google.android.gms.internal.ads;

import android.app.Activity;

import p.q_2;

public class zzbdj {
    private q_2 session;

    public q_2 zza() {
        return session;
    }

    public void zzf(Activity activity) {
        session = null;
    }
}
