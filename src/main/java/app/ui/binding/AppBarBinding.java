/*
 * Binds an app-bar layout made of a LinearLayout root, an AppBarLayout and a Toolbar. The
 * constructor maps the views into three slots, clears the root's tag, stores this binding on the
 * root, sets one dirty bit and requests a rebind. executeBindings then only resets the bits, since
 * setVariable and onFieldChange accept nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.free.movie.tube.R;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarBinding extends BaseBinding  {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.app_bar, 1);
        viewIndexMap.put(R.id.toolbar, 2);
    }

    public AppBarBinding(View root) {
        // Three slots: 0 for the root layout, and 1 and 2 for the ids in viewIndexMap.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIndexMap));
    }
    private AppBarBinding(View root, Object[] bindings) {
        // Zero local observed fields and no binding component are registered, so there is never a
        // field change to handle.
        super(root, 0, null);
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        Toolbar toolbar = (Toolbar) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                // This overrides the all-ones field initializer, which runs once super returns,
                // leaving one bit for the first executeBindings to clear.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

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
