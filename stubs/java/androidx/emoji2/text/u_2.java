// Stand-in for emoji2's package-private font-request metadata loader (obfuscated u_2): context, lock, load callback.
package androidx.emoji2.text;

import android.content.Context;

import com.google.android.gms.internal.measurement.g3_2;

import fonts.FontResult;

public final class u_2 {
    public final Context A;
    public final Object D = new Object();
    public g3_2 H;

    public u_2(Context context) {
        this.A = context;
    }

    /** Fetches the emoji font; no downloadable-font provider is reached here, so the result is a failure code. */
    public FontResult b() {
        return new FontResult(null, 1);
    }

    /** Clean-up after a load: the callback is dropped. */
    public void a() {
        synchronized (D) {
            H = null;
        }
    }
}
