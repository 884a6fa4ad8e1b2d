// Stand-in for the Install Referrer service binder proxy used by Firebase Analytics (R8-renamed internal.measurement.c0_2).
package com.google.android.gms.internal.measurement;

public class c0_2 extends z_2 implements e0_2 {
}
