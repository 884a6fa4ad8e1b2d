// Stand-in for Material ExtendedFloatingActionButton wrap-content size (an anonymous class in Material): B is the button.
package app.dispatch3;

import android.view.View;

public class c0_2 {
    public Object B;

    public c0_2(Object button) {
        this.B = button;
    }

    public int getWidth() {
        return ((View) B).getMeasuredWidth();
    }
}
