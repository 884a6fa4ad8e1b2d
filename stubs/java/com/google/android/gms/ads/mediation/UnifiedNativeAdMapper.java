// Stand-in for com.google.android.gms.ads.mediation.UnifiedNativeAdMapper (play-services-ads; type name only).
package com.google.android.gms.ads.mediation;

public class UnifiedNativeAdMapper {
}
