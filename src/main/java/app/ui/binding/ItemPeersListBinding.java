/*
 * Resolves the four row views from the inflated root once and keeps them in final fields for the
 * adapter to fill. The only binding state is a dirty bit: invalidateAll sets it and requests a
 * pass, and executeBindings clears it without touching any view. Because of this, a rebind never
 * overwrites what the adapter wrote.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.free.movie.tube.R;

/**
 * Binds one row of the peer list (item_peers_list). Nothing is bound from expressions; the
 * adapter fills the views.
 */
public final class ItemPeersListBinding extends ViewDataBinding {
    /**
     * Slot 0 is the row's root LinearLayout, so the ids take slots 1 to 4.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.ip, 1);
        viewIndexMap.put(R.id.client, 2);
        viewIndexMap.put(R.id.download_upload_speed, 3);
        viewIndexMap.put(R.id.progress, 4);
    }

    public final TextView ip;
    public final TextView client;
    public final TextView downloadUploadSpeed;
    public final ProgressBar progress;
    /**
     * Starts all ones, so the row counts as pending before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public ItemPeersListBinding(View root) {
        // The 5 is the slot count: the root plus ip, client, download_upload_speed and progress.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIndexMap));
    }

    private ItemPeersListBinding(View root, Object[] bindings) {
        // Passes no binding component and reserves zero observed local fields.
        super(null, root, 0);
        this.ip = (TextView) bindings[1];
        this.client = (TextView) bindings[2];
        this.downloadUploadSpeed = (TextView) bindings[3];
        this.progress = (ProgressBar) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        // Ties the root view to this binding, then sets the dirty bit and requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever causes a rebind.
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
        // The row declares no layout variables, so every id is rejected.
        return false;
    }
}
