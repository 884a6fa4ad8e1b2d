// Stand-in for the Install Referrer service interface used by Firebase Analytics (R8-renamed internal.measurement.e0_2).
package com.google.android.gms.internal.measurement;

public interface e0_2 {
}
