// Stand-in for Facebook Audience Network's com.facebook.ads.AdExperienceType (the one value the mediation adapter returns).
package com.facebook.ads;

public enum AdExperienceType {
    AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL
}
