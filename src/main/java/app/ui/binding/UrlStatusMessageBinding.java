/*
 * Binds three text views found by id in a LinearLayout root and hands them to the base class.
 * There are no variables or observed fields. So mDirtyFlags is 0x1 only after construction or
 * invalidateAll, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class UrlStatusMessageBinding extends UrlStatusMessageBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static{
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold url, status and message. The constructor passes them in reverse to
        // match the base parameter order of message, status, url.
        sViewsWithIds.put(com.free.movie.tube.R.id.url, 1);
        sViewsWithIds.put(com.free.movie.tube.R.id.status, 2);
        sViewsWithIds.put(com.free.movie.tube.R.id.message, 3);
    }

    public UrlStatusMessageBinding(View root) {
        // The array size 4 covers slot 0, the root, plus the three id slots.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private UrlStatusMessageBinding(View root, Object[] sViews) {
        super(root, (TextView) sViews[3], (TextView) sViews[2], (TextView) sViews[1]);

        final LinearLayout view = (LinearLayout)sViews[0];
        view.setTag(null);

        setRootTag(root);

        synchronized (this) {

            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        // Uses the same lock as executeBindings and invalidateAll, which are the only methods that
        // write the mask after construction.
        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;
            }
            return false;
        } 
    }

    @Override
    public final void executeBindings() {

        synchronized(this) {

            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // There are no cases, so every local field id falls to default and is reported as
        // unhandled.
        switch (localFieldId) {

            default :
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
