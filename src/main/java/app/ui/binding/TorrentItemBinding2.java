package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.o_2;

import com.free.movie.tube.R;

/**
 * Binds one torrent row layout with no variables. Binding only clears the pending bit.
 */
public final class TorrentItemBinding2 extends TorrentItemBaseBinding  {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(com.unity3d.ads.R.id.icon, 1);
        viewIndexMap.put(R.id.name, 2);
        viewIndexMap.put(R.id.progress, 3);
        viewIndexMap.put(R.id.status, 4);
        // The priority view lands in slot 5, which is cast to the CheckBox selectedBox. The
        // layout's priority view must therefore be a CheckBox or construction throws.
        viewIndexMap.put(R.id.priority, 5);
    }

    public TorrentItemBinding2(View root) {
        // The size of 6 is the five mapped ids plus the root slot.
        this(root, o_2.n(root, 6, viewIndexMap));
    }
    private TorrentItemBinding2(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (CheckBox) bindings[5]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[4]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        u(root);
        synchronized(this) {
                // This overrides the all-ones initializer, which has already run by now, with the
                // first-pass bit.
                dirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean k() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean p(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }


    @Override
    public final void i() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
