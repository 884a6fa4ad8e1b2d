/*
 * Binding for a screen with a toolbar and a list that resolves its views by id. mapBindings fills
 * a six-slot array using the static table, and the constructor casts slots 5, 4 and 2 into the
 * base's adBar, recyclerView and toolbar. It then tags the root with this binding and requests an
 * initial rebind, which only clears the pending bits because no expressions exist.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarRecyclerBinding extends ToolbarRecyclerBaseBinding {
    /**
     * Maps five ids to slots 1 to 5. For example, adbar goes to slot 5, which becomes the base's
     * adBar. Slot 0 holds the root.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(com.free.movie.tube.R.id.app_bar, 1);
        viewIds.put(com.free.movie.tube.R.id.toolbar, 2);
        viewIds.put(com.free.movie.tube.R.id.banner, 3);
        viewIds.put(com.free.movie.tube.R.id.recyclerview, 4);
        viewIds.put(com.free.movie.tube.R.id.adbar, 5);
    }

    public ToolbarRecyclerBinding(View root) {
        // Size 6 leaves room for the root in slot 0 plus the highest slot, 5.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, viewIds));
    }

    private ToolbarRecyclerBinding(View root, Object[] bindings) {
        // The recyclerview id maps to slot 4, so bindings[4] must be a RecyclerView or the cast
        // fails.
        super(root, (FrameLayout) bindings[5], (RecyclerView) bindings[4], (Toolbar) bindings[2]);
        this.dirtyFlags = -1;
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        ImageView banner = (ImageView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Starting with bit 1 set makes hasPendingBindings true until the first
            // executeBindings runs.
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
        synchronized (this) {
            // No expressions exist, so a rebind only clears the bits.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
