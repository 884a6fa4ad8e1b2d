// Stand-in for an R8-merged Runnable holder (obfuscated j); kind 6 is FontsContractCompat's failure
// runnable, which hands the error code to the font request callback.
package androidx.emoji2.text;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

public class j_2 implements Runnable {
    public final Object first;
    public final int code;
    public final int kind;

    public j_2(Object first, int code, int kind) {
        this.first = first;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                ((FontRequestCallback) first).onTypefaceRequestFailed(code);
                return;
            default:
                return;
        }
    }
}
