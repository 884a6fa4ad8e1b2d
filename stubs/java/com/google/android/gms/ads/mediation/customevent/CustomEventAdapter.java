// Stand-in for com.google.android.gms.ads.mediation.customevent.CustomEventAdapter (play-services-ads; type name only).
package com.google.android.gms.ads.mediation.customevent;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;

public class CustomEventAdapter implements MediationNativeAdapter {
}
