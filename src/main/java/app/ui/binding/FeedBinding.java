/*
 * Wraps a feed screen whose views the caller supplies directly, without mapBindings, and forwards
 * them to the superclass. No value is bound: executeBindings only clears pendingFlags, which
 * starts at 0, so hasPendingBindings stays false until invalidateAll sets bit 1 and requests a
 * rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.free.movie.tube.R;

import org.pridevex.libretorrent.ui.customviews.EmptyRecyclerView;
import org.pridevex.libretorrent.ui.customviews.ThemedSwipeRefreshLayout;

public final class FeedBinding extends ListToolbarBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.app_bar, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.swipe_container, 3);
        viewIdMap.put(R.id.feed_items_list, 4);
        viewIdMap.put(R.id.empty_view_feed_items, 5);
    }

    public long pendingFlags = 0;

    public FeedBinding(View v, CoordinatorLayout coordinator, TextView emptyView, EmptyRecyclerView itemsList, ThemedSwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
        // The views pass straight through; no tags are cleared and no rebind is requested here.
        super(v, coordinator, emptyView, itemsList, swipeRefresh, toolbar);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written.
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
