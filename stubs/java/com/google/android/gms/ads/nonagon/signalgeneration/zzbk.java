// Stands in for play-services-ads internal signal result zzbk.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzbk {
}
