package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.o_2;

import com.free.movie.tube.R;

/**
 * Nothing is bound here: i() only clears the dirty flag, and p() ignores every change.
 */
public final class MainActivityBinding extends MainBaseBinding {

    /**
     * Ids map to the slots the constructor casts; toolbar at 1 is read as aobj[1]. Slot 0 is the
     * LinearLayout.
     */
    public static final SparseIntArray s_viewIdIndex;
    public long mDirtyFlags = -1L;

    static {
        s_viewIdIndex = new SparseIntArray();
        s_viewIdIndex.put(R.id.toolbar, 1);
        s_viewIdIndex.put(R.id.main_frame, 2);
        s_viewIdIndex.put(R.id.main_fragmentContainer, 3);
        s_viewIdIndex.put(R.id.adbar, 4);
    }

    public MainActivityBinding(View view) {
        Object aobj[] = o_2.n(view, 5, s_viewIdIndex);
        super(view, (FrameLayout) aobj[4], (FrameLayout) aobj[3], (FrameLayout) aobj[2], (Toolbar) aobj[1]);
        ((LinearLayout) aobj[0]).setTag(null);
        u(view);
        synchronized (this) {
            // Bit 0x1 makes k() report pending work until the first i() clears it.
            mDirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final void i() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean p(int i, int j, Object obj) {
        return false;
    }
}
