/*
 * Resolves the result_screen views with mapBindings and passes four of them to the
 * ResultScreenBinding constructor, in its own order rather than slot order. adContainer is slot 4,
 * adFrame slot 5, recyclerView slot 3 and toolbar slot 2. invalidateAll sets the one dirty bit and
 * requests a pass; the pass clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.free.movie.tube.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the result_screen layout. Nothing is bound from expressions, so a pass only clears the
 * flags.
 */
public final class ResultScreenBinding2 extends ResultScreenBinding {
    /**
     * Slot 0 is the root LinearLayout, so app_bar through adbar take slots 1 to 5.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.app_bar, 1);
        viewIndexMap.put(R.id.toolbar, 2);
        viewIndexMap.put(R.id.recyclerview, 3);
        viewIndexMap.put(R.id.ad_layout, 4);
        viewIndexMap.put(R.id.adbar, 5);
    }

    /**
     * Starts all ones, so the binding counts as pending before the first invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ResultScreenBinding2(View root) {
        // The 6 is the slot count: the root plus the five mapped ids.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIndexMap));
    }

    private ResultScreenBinding2(View root, Object[] bindings) {
        super(root, (LinearLayout) bindings[4], (FrameLayout) bindings[5], (RecyclerView) bindings[3], (Toolbar) bindings[2]);
        AppBarLayout appBar = (AppBarLayout) bindings[1];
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
        // Nothing is observed, so field changes never cause a rebind.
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
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
