package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.o_2;

import com.free.movie.tube.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds a plain app bar layout. BaseBinding has no view fields, so nothing is kept after
 * construction.
 */
public final class AppBarBinding extends BaseBinding  {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.app_bar, 1);
        viewIndexMap.put(R.id.toolbar, 2);
    }

    public AppBarBinding(View root) {
        // The size of 3 is the two mapped ids plus the root slot.
        this(root, o_2.n(root, 3, viewIndexMap));
    }
    private AppBarBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // These casts only check the view types. The locals go out of scope when the constructor
        // ends.
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        Toolbar toolbar = (Toolbar) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        u(root);
        synchronized(this) {
                // Replaces the all-ones initial value with the first-pass bit.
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
