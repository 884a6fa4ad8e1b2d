package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.o_2;

/**
 * Holds a single ad container and observes no fields.
 */
public abstract class AdBaseBinding extends o_2 {

    // views
    final public FrameLayout adBar;

    public AdBaseBinding(View _root
        , FrameLayout adBar) {
        super(_root, 0, null);
        this.adBar = adBar;
    }

}
