// Stand-in for play-services-ads' R8-renamed internal class com.google.android.gms.internal.ads.a_2 (its static B() gives the client version).
package com.google.android.gms.internal.ads;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class a_2 {
    private a_2() {
    }

    public static int B() {
        return GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    }
}
