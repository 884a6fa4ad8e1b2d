/*
 * Binding for a tracker list that resolves its views by id and pads the list's bottom for a
 * floating button. The constructor maps views into a three-slot array and passes the empty text
 * and recycler to EmptyListBaseBinding. It then marks bit 0 and schedules a rebind, so the padding
 * is applied on the first executeBindings and again after each invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.adapters.ViewBindingAdapter;

import org.pridevex.libretorrent.ui.customviews.EmptyRecyclerView;

public final class TrackerListBinding extends EmptyListBaseBinding {
    /**
     * Only the empty view's id is mapped, to slot 2. The root fills slot 0, and the recycler is
     * expected in slot 1.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(com.free.movie.tube.R.id.empty_view_tracker_list, 2);
    }

    public TrackerListBinding(View root) {
        // Size 3 covers slots 0 to 2.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, viewIds));
    }

    private TrackerListBinding(View root, Object[] bindings) {
        // Slot 2 supplies the empty-state TextView and slot 1 the recycler view, in the order the
        // base constructor takes them.
        super(root, (TextView) bindings[2], (EmptyRecyclerView) bindings[1]);
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Clears the tag on the recycler as well as on the root before this binding claims the
        // root.
        this.recyclerView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Unlike the list fragment binding, bit 0 is set at construction, so the padding is
            // applied without an explicit invalidateAll.
            this.dirtyFlags = 1;
        }
        requestRebind();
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
            // Snapshot and reset under the lock, so an invalidation arriving during the padding
            // work schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, a 56 px size plus a 16 px margin gives 72 px of bottom padding on the
        // recycler.
        if ((dirtyFlags & 1) != 0) {
            // offset the list by the floating button's size plus its margin
            ViewBindingAdapter.setPaddingBottom(this.recyclerView, this.recyclerView.getResources().getDimension(com.free.movie.tube.R.dimen.fab_size) + this.recyclerView.getResources().getDimension(com.free.movie.tube.R.dimen.fab_margin));
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Re-marking bit 0 makes the next executeBindings reapply the padding.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables are defined, so every id is rejected.
        return false;
    }
}
