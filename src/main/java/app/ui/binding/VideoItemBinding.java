/*
 * Binds a video item layout with no observed data. The constructor finds five views by id and
 * marks one dirty bit. executeBindings only clears it, so callers work with the views directly
 * through the inherited fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.free.movie.tube.R;

public final class VideoItemBinding extends VideoItemBaseBinding {

    public static final SparseIntArray s_viewIdIndex;
    public long mDirtyFlags = -1L;

    static {
        s_viewIdIndex = new SparseIntArray();
        // Maps five views by resource id to slots 1 to 5; slot 0 is the root layout.
        s_viewIdIndex.put(R.id.main_linear, 1);
        s_viewIdIndex.put(R.id.video_frame, 2);
        s_viewIdIndex.put(R.id.video_image, 3);
        s_viewIdIndex.put(R.id.video_play, 4);
        s_viewIdIndex.put(R.id.name, 5);
    }

    public VideoItemBinding(View view) {
        // The count of 6 covers the root plus the five id-mapped views.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, s_viewIdIndex));
    }

    private VideoItemBinding(View view, Object aobj[]) {
        // Slots are passed in the base constructor's order, so the name view from slot 5 comes
        // second, not last.
        super(view, (LinearLayout) aobj[1], (TextView) aobj[5], (FrameLayout) aobj[2], (ImageView) aobj[3], (ImageView) aobj[4]);
        ((LinearLayout) aobj[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // One bit keeps hasPendingBindings true until the first pass clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // No view values are computed, so a pass only resets the dirty state.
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
        // Nothing is registered, so every change notice returns false.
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
        // Declares no variables, so every id returns false.
        return false;
    }
}
