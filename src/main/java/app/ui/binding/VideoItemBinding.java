package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.o_2;

import com.free.movie.tube.R;

/**
 * Nothing is bound here, so i() just clears the flags and p() always returns false.
 */
public final class VideoItemBinding extends VideoItemBaseBinding {

    /**
     * The name view is stored at slot 5 and passed as the TextView. The other ids map to slots 1
     * to 4 in constructor order.
     */
    public static final SparseIntArray s_viewIdIndex;
    public long mDirtyFlags = -1L;

    static {
        s_viewIdIndex = new SparseIntArray();
        s_viewIdIndex.put(R.id.main_linear, 1);
        s_viewIdIndex.put(R.id.video_frame, 2);
        s_viewIdIndex.put(R.id.video_image, 3);
        s_viewIdIndex.put(R.id.video_play, 4);
        s_viewIdIndex.put(R.id.name, 5);
    }

    public VideoItemBinding(View view) {
        Object aobj[] = o_2.n(view, 6, s_viewIdIndex);
        super(view, (LinearLayout) aobj[1], (TextView) aobj[5], (FrameLayout) aobj[2], (ImageView) aobj[3], (ImageView) aobj[4]);
        ((LinearLayout) aobj[0]).setTag(null);
        u(view);
        synchronized (this) {
            // Bit 0x1 keeps k() true until the first i() clears it.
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
