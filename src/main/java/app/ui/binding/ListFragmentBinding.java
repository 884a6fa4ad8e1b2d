/*
 * Binding for a list screen whose only data expression pads the list's bottom edge. invalidateAll
 * marks bit 0 and schedules a rebind, and executeBindings then takes and clears the flags under
 * the lock before acting on them, so the bottom padding is applied after invalidation. The static
 * table maps three layout ids to slots 2 to 4.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.adapters.ViewBindingAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.pridevex.libretorrent.ui.customviews.EmptyRecyclerView;
import org.pridevex.libretorrent.ui.customviews.ThemedSwipeRefreshLayout;

public final class ListFragmentBinding extends ListFragmentBaseBinding {
    /**
     * Lookup table from layout view id to slot index, covering the swipe container, empty view and
     * add button.
     */
    public static final SparseIntArray viewIds;
    /**
     * Pending-change bits. The constructor leaves this at zero, so no padding is applied until
     * something sets bit 0.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(com.free.movie.tube.R.id.swipe_container, 2);
        viewIds.put(com.free.movie.tube.R.id.empty_view_feeds, 3);
        viewIds.put(com.free.movie.tube.R.id.add_channel, 4);
    }

    public ListFragmentBinding(View root, FloatingActionButton addButton, CoordinatorLayout coordinator, TextView emptyText, EmptyRecyclerView recyclerView, ThemedSwipeRefreshLayout swipeRefresh) {
        super(root, addButton, coordinator, emptyText, recyclerView, swipeRefresh);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags == 0 ? false : true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then clearing inside the lock lets a concurrent invalidateAll set a
            // fresh bit that the next pass will see.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, a 56 px size plus a 16 px margin gives 72 px of bottom padding, so the last
        // row can scroll clear of the floating button.
        if ((dirtyFlags & 1) != 0) {
            // offset the list by the floating button's size plus its margin
            ViewBindingAdapter.setPaddingBottom(this.recyclerView, this.recyclerView.getResources().getDimension(com.free.movie.tube.R.dimen.fab_size) + this.recyclerView.getResources().getDimension(com.free.movie.tube.R.dimen.fab_margin));
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting bit 0 is what later lets executeBindings apply the padding.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }
}
