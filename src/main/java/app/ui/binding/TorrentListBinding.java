/*
 * Sets the list view's bottom padding to the sum of the fab_size and fab_margin dimensions, using
 * views taken straight from the caller. pendingFlags starts at 0 and the constructor requests no
 * rebind, so the padding is applied only after invalidateAll sets bit 1 and the executeBindings
 * pass that follows runs.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.free.movie.tube.R;
import androidx.databinding.adapters.ViewBindingAdapter;

import org.pridevex.libretorrent.ui.customviews.EmptyRecyclerView;

public final class TorrentListBinding extends TorrentListBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.main_coordinator_layout, 2);
        viewIdMap.put(R.id.empty_view_torrent_list, 3);
        viewIdMap.put(R.id.adbar, 4);
    }

    public long pendingFlags = 0;

    public TorrentListBinding(View v, FrameLayout coordinator, TextView emptyView, LinearLayout emptyLayout, EmptyRecyclerView listView) {
        // No tags are cleared and no rebind is requested, so the padding waits for invalidateAll.
        super(v, coordinator, emptyView, emptyLayout, listView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        // Both dimensions resolve to pixels for the current configuration; if they came to 140 and
        // 40, the padding would be 180.
        if ((dirtyFlags & 1L) != 0L) {
            EmptyRecyclerView r = listView;
            Resources res = r.getResources();
            float fabSize = res.getDimension(R.dimen.fab_size);
            Resources res2 = listView.getResources();
            float margin = res2.getDimension(R.dimen.fab_margin);
            // The float sum is rounded to whole pixels, and the other padding sides stay as they
            // were.
            ViewBindingAdapter.setPaddingBottom(r, fabSize + margin);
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
