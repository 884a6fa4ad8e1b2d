// Stand-in for Firebase Analytics' R8-renamed init parameters (placed as androidx.preference.x_2): c is handed to the app identity component, h holds the InitializationParams.
package androidx.preference;

import com.google.android.gms.internal.measurement.zzcl;

public class x_2 {
    public long c;
    public zzcl h;
}
