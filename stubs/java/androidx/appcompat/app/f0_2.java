// Stands in for appcompat's AppCompatDelegateImpl (package-private in appcompat); K is its context.
package androidx.appcompat.app;

import android.content.Context;

public class f0_2 {
    public Context K;

    public f0_2(Context context) {
        K = context;
    }
}
