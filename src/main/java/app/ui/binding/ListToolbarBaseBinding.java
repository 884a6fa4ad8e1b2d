/*
 * Abstract binding for a list screen with a toolbar, exposing the coordinator, empty-state text,
 * recycler view, swipe-to-refresh container and toolbar as final fields. A subclass supplies the
 * resolved views, and this base stores them once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.pridevex.libretorrent.ui.customviews.EmptyRecyclerView;
import org.pridevex.libretorrent.ui.customviews.ThemedSwipeRefreshLayout;

public abstract class ListToolbarBaseBinding extends androidx.databinding.ViewDataBinding {
    public final CoordinatorLayout coordinator;
    public final TextView emptyText;
    public final EmptyRecyclerView recyclerView;
    public final ThemedSwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;

    public ListToolbarBaseBinding(View root, CoordinatorLayout coordinator, TextView emptyText, EmptyRecyclerView recyclerView, ThemedSwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
        // Passes no binding component and declares zero observable local fields, since no model is
        // bound.
        super(null, root, 0);
        this.coordinator = coordinator;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }
}
