/*
 * Abstract binding for a list screen that exposes a floating add button, a coordinator, an
 * empty-state text, a recycler view and a swipe-to-refresh container as final fields. A concrete
 * subclass resolves these views and passes them in, and this base stores them unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.pridevex.libretorrent.ui.customviews.EmptyRecyclerView;
import org.pridevex.libretorrent.ui.customviews.ThemedSwipeRefreshLayout;

public abstract class ListFragmentBaseBinding extends androidx.databinding.ViewDataBinding {
    public final FloatingActionButton addButton;
    public final CoordinatorLayout coordinator;
    public final TextView emptyText;
    public final EmptyRecyclerView recyclerView;
    public final ThemedSwipeRefreshLayout swipeRefresh;

    public ListFragmentBaseBinding(View root, FloatingActionButton addButton, CoordinatorLayout coordinator, TextView emptyText, EmptyRecyclerView recyclerView, ThemedSwipeRefreshLayout swipeRefresh) {
        // No binding component and zero observable local fields: this layout binds no model
        // objects.
        super(null, root, 0);
        this.addButton = addButton;
        this.coordinator = coordinator;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
