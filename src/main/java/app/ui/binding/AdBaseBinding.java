/*
 * Base binding that keeps the ad container view and registers no binding component and no observed
 * fields with ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AdBaseBinding extends ViewDataBinding {

    // views
    final public FrameLayout adBar;

    public AdBaseBinding(View _root
        , FrameLayout adBar) {
        super(null, _root, 0);
        this.adBar = adBar;
    }

}
