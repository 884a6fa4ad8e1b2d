/*
 * Binds a selectable list row whose root is a RelativeLayout. The constructor maps five slots by
 * id, passes four views to SelectableItemBaseBinding, clears the root tag, stores the binding on
 * the root and queues a rebind. Nothing is bound by expression, so executeBindings only clears the
 * dirty bit that hasPendingBindings checks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.free.movie.tube.R;

public final class SelectableItemBinding extends SelectableItemBaseBinding  {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(com.free.movie.tube.R.id.icon, 1);
        viewIndexMap.put(R.id.name, 2);
        viewIndexMap.put(R.id.size, 3);
        viewIndexMap.put(R.id.selected, 4);
    }

    public SelectableItemBinding(View root) {
        // Five slots: the root at 0 and the four ids.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIndexMap));
    }
    private SelectableItemBinding(View root, Object[] bindings) {
        // The base order is icon, name, check box, size, so the slots go in as 1, 2, 4, 3.
        super(root, (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (CheckBox) bindings[4]
            , (TextView) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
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
