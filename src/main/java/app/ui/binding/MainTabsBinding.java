/*
 * Finds the tabbed screen's views by id through mapBindings and hands four of them to the
 * superclass. Nothing is bound to data: the constructor and invalidateAll set bit 1 and request a
 * rebind, and executeBindings only clears the flags, so hasPendingBindings is true just until that
 * pass runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.free.movie.tube.R;
import com.google.android.material.tabs.TabLayout;

public final class MainTabsBinding extends MainTabsBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.app_bar, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.tabs, 3);
        viewIdMap.put(R.id.banner, 4);
        viewIdMap.put(R.id.viewpager, 5);
        viewIdMap.put(R.id.adbar, 6);
    }

    public long pendingFlags = -1L;

    public MainTabsBinding(View v) {
        // Seven slots: slot 0 is the LinearLayout root, and slots 1 to 6 follow viewIdMap.
        this(v, ViewDataBinding.mapBindings(null, v, 7, null, viewIdMap));
    }

    private MainTabsBinding(View v, Object[] bindings) {
        super(v, (FrameLayout) bindings[6], (TabLayout) bindings[3], (Toolbar) bindings[2], (ViewPager) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(v);
        synchronized(this) {
            // Narrowing -1 down to 1 keeps a pending bit from construction until the first pass
            // clears it.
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
