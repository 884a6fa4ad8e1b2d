// Stand-in for the Facebook mediation adapter's native ad (renamed app.mediation.MediatedNativeAd): the AdMob callback it reports to.
package app.mediation;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public class MediatedNativeAd {
    public MediationNativeAdCallback nativeAdCallback;
}
