/*
 * Holds the two views of a title layout, a LinearLayout and a TextView, stored under container and
 * label.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView label;

    public TitleBaseBinding(View root,
            LinearLayout mainLinear, TextView title) {
        super(null, root, 0);
        this.container = mainLinear;
        this.label = title;
    }
}
