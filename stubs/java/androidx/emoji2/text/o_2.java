// Stand-in for an emoji2 internal config holder (obfuscated o) built from a context.
package androidx.emoji2.text;

import android.content.Context;

public class o_2 {
    public final Context context;
    public final boolean flag;

    public o_2(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }
}
