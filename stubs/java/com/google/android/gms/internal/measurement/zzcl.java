// Stand-in for Firebase Analytics' InitializationParams (internal.measurement.zzcl): G is its data bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class zzcl {
    public Bundle G;
}
