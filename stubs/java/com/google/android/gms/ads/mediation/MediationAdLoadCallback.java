// Stand-in for AdMob's mediation MediationAdLoadCallback; the code only names the type.
package com.google.android.gms.ads.mediation;

public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
}
