// Stand-in for the Facebook AdMob-mediation adapter's rewarded-ad base class (renamed): keeps the
// three constructor arguments and asks subclasses for their ad experience type.
package mediation.rewarded;

import com.facebook.ads.AdExperienceType;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

import adapter.AdRendererFactory;

public abstract class RewardedAdapterBase {
    public final MediationRewardedAdConfiguration adConfiguration;
    public final MediationAdLoadCallback callback;
    public final AdRendererFactory rendererFactory;

    public RewardedAdapterBase(MediationRewardedAdConfiguration adConfiguration,
            MediationAdLoadCallback callback, AdRendererFactory rendererFactory) {
        this.adConfiguration = adConfiguration;
        this.callback = callback;
        this.rendererFactory = rendererFactory;
    }

    public abstract AdExperienceType getAdExperienceType();
}
