// Stand-in for androidx.browser CustomTabsIntent.Builder (androidx.browser is not served): b() builds
// the intent (B) and its start options (C, none here).
package c2;

import android.content.Intent;

import p.q_2;

public class b_2 {
    private final q_2 session;
    public Object B;
    public Object C;

    public b_2(q_2 session) {
        this.session = session;
    }

    public b_2 b() {
        B = new Intent(Intent.ACTION_VIEW);
        return this;
    }
}
