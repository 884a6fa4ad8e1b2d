/*
 * Binds a search screen with an app bar, toolbar, search view, result list and ad bar under a
 * LinearLayout root. The constructor fills six slots through viewIndexMap, passes four of them to
 * SearchListBaseBinding, clears the root tag and registers the binding on the root before
 * requesting a rebind. executeBindings has no expressions to evaluate and only resets the dirty
 * bits that hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.free.movie.tube.R;
import com.google.android.material.appbar.AppBarLayout;

public final class SearchAppBarBinding extends SearchListBaseBinding  {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.app_bar, 1);
        viewIndexMap.put(R.id.toolbar, 2);
        viewIndexMap.put(R.id.search_view, 3);
        viewIndexMap.put(R.id.recyclerview, 4);
        viewIndexMap.put(R.id.adbar, 5);
    }

    public SearchAppBarBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIndexMap));
    }
    private SearchAppBarBinding(View root, Object[] bindings) {
        // Slots go to the base as adBar, recyclerView, searchView and toolbar, that is 5, 4, 3, 2;
        // a view of another type under one of those ids fails the cast here.
        super(root, (FrameLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (SearchView) bindings[3]
            , (Toolbar) bindings[2]
            );
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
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
