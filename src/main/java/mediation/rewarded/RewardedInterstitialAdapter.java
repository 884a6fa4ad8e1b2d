/*
 * Specializes the shared rewarded adapter base only by the ad experience type it reports.
 * Configuration, the load callback and the renderer factory are all handed unchanged to
 * RewardedAdapterBase.
 */
package mediation.rewarded;

import com.facebook.ads.AdExperienceType;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

import adapter.AdRendererFactory;

/**
 * Mediation adapter for Facebook Audience Network Rewarded Interstitial ads.
 */
public final class RewardedInterstitialAdapter extends RewardedAdapterBase {

    public RewardedInterstitialAdapter(
            MediationRewardedAdConfiguration adConfiguration,
            MediationAdLoadCallback callback,
            AdRendererFactory rendererFactory
    ) {
        super(adConfiguration, callback, rendererFactory);
    }

    @Override
    public final AdExperienceType getAdExperienceType() {
        // The same constant is returned on every call, whatever configuration the adapter was
        // built with.
        return AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL;
    }
}
