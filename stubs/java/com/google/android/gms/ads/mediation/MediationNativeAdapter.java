// Stand-in for com.google.android.gms.ads.mediation.MediationNativeAdapter (play-services-ads; type name only).
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdapter {
}
