/*
 * Binds a layout whose root is a LinearLayout and whose only view looked up by id is the ad bar.
 * The constructor maps the views into a two-slot array, hands slot 1 to the base, sets one dirty
 * bit and asks for a rebind. With no variables or observed fields, executeBindings only clears the
 * dirty bits, so hasPendingBindings is true from construction or invalidateAll until that run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.free.movie.tube.R;

public final class AdBinding extends AdBaseBinding  {

    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 is left for the root
     * layout, so ids start at 1.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.adbar, 1);
    }

    public AdBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, viewIndexMap));
    }
    private AdBinding(View root, Object[] bindings) {
        super(root, (FrameLayout) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                // This overrides the all-ones field initializer, which has already run once super
                // returned, so the first rebind sees only bit 0x1.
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
