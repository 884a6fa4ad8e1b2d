// Stand-in for Material ExtendedFloatingActionButton.Size (package-private in Material): the size an extend/shrink animates to.
package o7;

import android.view.ViewGroup;

public interface f_2 {
    int getWidth();

    int getHeight();

    int f();

    int i();

    ViewGroup.LayoutParams getLayoutParams();
}
