// Stand-in for play-services-ads internal nonagon.signalgeneration.zzau (signal generator): the
// fields and static URL helpers its click/impression callback uses. Pings go nowhere (no network).
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class zzau {
    public static final ArrayList g0 = new ArrayList();

    public List<String> W = new ArrayList<>();
    public List<String> X = new ArrayList<>();
    public List<String> Y = new ArrayList<>();
    public List<String> Z = new ArrayList<>();
    public String V = "";
    public final AtomicInteger S = new AtomicInteger();
    public boolean N;
    public boolean M;
    public final Pinger L = new Pinger();

    /** True when the uri's host ends with one of hosts and its path contains one of paths. */
    public static boolean I(Uri uri, List<String> hosts, List<String> paths) {
        String host = uri.getHost();
        String path = uri.getPath();
        if (host == null || path == null) {
            return false;
        }
        for (String h : hosts) {
            if (host.endsWith(h)) {
                for (String p : paths) {
                    if (path.contains(p)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Returns uri with the query parameter key=value appended. */
    public static Uri K(Uri uri, String key, String value) {
        return uri.buildUpon().appendQueryParameter(key, value).build();
    }

    /** URL pinger; with no network in this build a ping is only counted. */
    public static final class Pinger {
        public int pings;

        public void zzd(String url, Object headers, Object callback, Object extra) {
            pings++;
        }
    }
}
