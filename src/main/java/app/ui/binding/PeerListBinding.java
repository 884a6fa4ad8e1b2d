/*
 * Binds a list layout made of an empty-state TextView and an EmptyRecyclerView, found by
 * mapBindings and passed to TorrentListBaseBinding2. Its only bound effect is a bottom padding on
 * torrentList. That padding is applied when dirty bit 0x1 is set, and only the constructor and
 * invalidateAll set it, because there are no variables or observed fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;

import org.pridevex.libretorrent.ui.customviews.EmptyRecyclerView;

public final class PeerListBinding extends TorrentListBaseBinding2 {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        // Shares the lock with executeBindings and invalidateAll, so the check never races a
        // copy-and-clear of the mask.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and then cleared under the lock, so a reset arriving during the
            // rest of this pass schedules a new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is set only on construction and by invalidateAll, so the padding is recomputed
        // on the first bind and after a full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            // The bottom padding is the fab_size dimension plus the fab_margin dimension, both in
            // pixels as getDimension returns them.
            ViewBindingAdapter.setPaddingBottom(this.torrentList, this.torrentList.getResources().getDimension(com.free.movie.tube.R.dimen.fab_size) + this.torrentList.getResources().getDimension(com.free.movie.tube.R.dimen.fab_margin));
        }
    }

    static {
        viewIds = new SparseIntArray();
        // Slot 2 holds the empty view. The array size 3 passed below covers slots 0 to 2, with
        // slot 0 as the RelativeLayout root and slot 1 as torrentList.
        viewIds.put(com.free.movie.tube.R.id.empty_view_peer_list, 2);
    }
    public PeerListBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIds));
    }
    private PeerListBinding(View root, Object[] bindings) {
        super(root, (TextView) bindings[2], (EmptyRecyclerView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root and torrentList have their tags reset after mapBindings has placed them.
        this.torrentList.setTag(null);
        setRootTag(root);
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
