/*
 * Finds the native ad layout's views by id, with ids from both this app's resources and the
 * com.unity3d.ads library, and passes them to the superclass. The root view is the NativeAdView
 * itself. No data is bound: bit 1 is the only flag used, set at construction and by invalidateAll
 * and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.free.movie.tube.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdBinding extends NativeAdBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ad, 1);
        viewIdMap.put(R.id.icon_linear, 2);
        viewIdMap.put(com.unity3d.ads.R.id.icon, 3);
        viewIdMap.put(R.id.title_linear, 4);
        viewIdMap.put(com.unity3d.ads.R.id.title, 5);
        viewIdMap.put(R.id.body, 6);
        viewIdMap.put(R.id.action, 7);
    }

    public long pendingFlags = -1L;

    public NativeAdBinding(View v) {
        // Eight slots: slot 0 is the root, and slots 1 to 7 follow viewIdMap.
        this(v, ViewDataBinding.mapBindings(null, v, 8, null, viewIdMap));
    }

    private NativeAdBinding(View v, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 (R.id.ad) becomes titleView, slot 5
        // becomes titleLayoutView, and slot 0 becomes nativeAdView.
        super(v, (Button) bindings[7], (TextView) bindings[1], (TextView) bindings[6], (ImageView) bindings[3], (LinearLayout) bindings[2], (NativeAdView) bindings[0], (TextView) bindings[5]);
        // Because nativeAdView is the root from slot 0, this clears the root's own tag.
        nativeAdView.setTag(null);
        setRootTag(v);
        synchronized(this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
