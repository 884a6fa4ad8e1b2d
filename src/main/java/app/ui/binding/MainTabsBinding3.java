/*
 * Binds the main tabbed screen: the toolbar, tab layout, view pager and ad bar, each looked up by
 * id, plus the LinearLayout root. The constructor maps five slots, passes them to
 * MainTabsBaseBinding2 in that constructor's parameter order, clears the root layout's tag and
 * stores the binding on the root. The single dirty bit it sets is cleared by executeBindings,
 * which binds nothing else, and is set again only by invalidateAll.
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

public final class MainTabsBinding3 extends MainTabsBaseBinding2  {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.toolbar, 1);
        viewIndexMap.put(R.id.tab_layout, 2);
        viewIndexMap.put(R.id.fragment_viewpager, 3);
        viewIndexMap.put(R.id.adbar, 4);
    }

    public MainTabsBinding3(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIndexMap));
    }
    private MainTabsBinding3(View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slots 4, 0, 3, 2, 1.
        super(root, (FrameLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (ViewPager) bindings[3]
            , (TabLayout) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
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
