/*
 * Holds one FrameLayout container for a subclass, and registers no binding component and no
 * observable slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
    public final FrameLayout container;

    public FrameBaseBinding(View root, FrameLayout frameLayout) {
        super(null, root, 0);
        this.container = frameLayout;
    }
}
