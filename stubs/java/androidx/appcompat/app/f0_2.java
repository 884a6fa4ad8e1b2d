// Stands in for appcompat's AppCompatDelegateImpl (package-private in appcompat); K is its context, L its window.
package androidx.appcompat.app;

import android.content.Context;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

public class f0_2 {
    public Context K;
    public Window L;

    public f0_2(Context context) {
        K = context;
        if (context instanceof android.app.Activity) {
            L = ((android.app.Activity) context).getWindow();
        }
    }

    /** Closes the action menu shown for the menu; the stand-in shows no decor action menu. */
    public void s(MenuBuilder menu) {
    }
}
