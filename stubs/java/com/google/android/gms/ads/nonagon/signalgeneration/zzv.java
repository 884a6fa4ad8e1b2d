// Stand-in for play-services-ads internal nonagon.signalgeneration.zzv (owner of an evicting map: capacity a, evicted pairs in f).
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Pair;

import java.util.ArrayDeque;

public final class zzv {
    public final int a;
    public final ArrayDeque<Pair> f = new ArrayDeque<>();

    public zzv(int a) {
        this.a = a;
    }
}
