// Stand-in for play-services' base binder proxy (obfuscated z): the remote binder and its interface token.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public class z_2 {
    public IBinder B;
    public String C;
}
