// Stand-in for AdMob's mediation MediationRewardedAdConfiguration; the code only names the type.
package com.google.android.gms.ads.mediation;

public class MediationRewardedAdConfiguration {
}
