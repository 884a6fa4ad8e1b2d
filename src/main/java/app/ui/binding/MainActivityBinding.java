/*
 * Binds the main screen layout (toolbar, main frame, fragment container and bar container) with no
 * observed data. The constructor finds the views by id and marks one dirty bit. executeBindings
 * only clears that bit, so the dirty state serves just to report a pending first bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.free.movie.tube.R;

public final class MainActivityBinding extends MainBaseBinding {

    public static final SparseIntArray s_viewIdIndex;
    public long mDirtyFlags = -1L;

    static {
        s_viewIdIndex = new SparseIntArray();
        // Maps four views by resource id to slots 1 to 4; slot 0 is the root layout.
        s_viewIdIndex.put(R.id.toolbar, 1);
        s_viewIdIndex.put(R.id.main_frame, 2);
        s_viewIdIndex.put(R.id.main_fragmentContainer, 3);
        s_viewIdIndex.put(R.id.adbar, 4);
    }

    public MainActivityBinding(View view) {
        // The count of 5 covers the root plus the four id-mapped views.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, s_viewIdIndex));
    }

    private MainActivityBinding(View view, Object aobj[]) {
        super(view, (FrameLayout) aobj[4], (FrameLayout) aobj[3], (FrameLayout) aobj[2], (Toolbar) aobj[1]);
        ((LinearLayout) aobj[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // A single bit is enough to make hasPendingBindings report true until the first
            // executeBindings pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is written to the views here: the fields are held for code outside the binding,
        // so a pass only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        // Nothing is registered for observation, so every change notice is ignored.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
