// Stand-in for AndroidX core's WindowInsetsControllerCompat API 30 implementation (a private class there): H the view, I the platform controller.
package u0;

import android.view.View;
import android.view.WindowInsetsController;

public class c0_2 {
    public View H;
    public WindowInsetsController I;

    public c0_2(View view) {
        this.H = view;
    }
}
