/*
 * Binds a torrent row under a RelativeLayout root. The constructor maps six slots by id, passes
 * five views to TorrentItemBaseBinding, clears the root tag, stores the binding on the root and
 * queues a rebind. With nothing bound by expression, executeBindings only clears the dirty bit
 * that hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.free.movie.tube.R;

public final class TorrentItemBinding2 extends TorrentItemBaseBinding  {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        // The icon id comes from another library's R class; the rest come from the app's R class.
        viewIndexMap.put(com.unity3d.ads.R.id.icon, 1);
        viewIndexMap.put(R.id.name, 2);
        viewIndexMap.put(R.id.progress, 3);
        viewIndexMap.put(R.id.status, 4);
        viewIndexMap.put(R.id.priority, 5);
    }

    public TorrentItemBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIndexMap));
    }
    private TorrentItemBinding2(View root, Object[] bindings) {
        // Slot 5, the view with id priority, is passed as selectedBox, so that view must be a
        // CheckBox or this cast fails.
        super(root, (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (CheckBox) bindings[5]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[4]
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
