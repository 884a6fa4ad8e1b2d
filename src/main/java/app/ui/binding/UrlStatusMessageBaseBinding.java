/*
 * Holds three TextView references, message, status and url, for a layout with no bound variables.
 * The constructor stores them and reserves no observable field slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UrlStatusMessageBaseBinding extends ViewDataBinding {

    public final TextView message;
    public final TextView status;
    public final TextView url;

    public UrlStatusMessageBaseBinding(View root,
            TextView message, TextView status, TextView url) {
        super(null, root, 0);
        this.message = message;
        this.status = status;
        this.url = url;
    }
}
