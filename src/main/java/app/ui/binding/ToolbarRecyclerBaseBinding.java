/*
 * Abstract binding exposing an ad container, a recycler view and a toolbar as final fields, stored
 * once from views a subclass resolves, with no observable fields tracked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBaseBinding extends androidx.databinding.ViewDataBinding {
    public final FrameLayout adBar;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public ToolbarRecyclerBaseBinding(View root, FrameLayout adBar, RecyclerView recyclerView, Toolbar toolbar) {
        super(null, root, 0);
        this.adBar = adBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
