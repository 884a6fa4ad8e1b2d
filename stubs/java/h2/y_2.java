// Stand-in for AndroidX core's WindowInsetsControllerCompat implementation before API 30 (a private class there) over a view.
package h2;

import android.view.View;

public class y_2 {
    public final View view;

    public y_2(View view) {
        this.view = view;
    }
}
