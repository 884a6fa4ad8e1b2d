// Stand-in for play-services-ads internal zzbzk (shared executors; zzf runs tasks on the caller's thread here).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class zzbzk {
    public static final Executor zzf = Runnable::run;

    private zzbzk() {
    }
}
