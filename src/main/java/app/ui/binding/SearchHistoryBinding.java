/*
 * Binds the search history layout. Fourteen slots are filled from the root and thirteen ids,
 * eleven of them are handed to SearchHistoryBaseBinding, then the root's tag is cleared, the
 * binding is stored on the root and a rebind is queued. There are no variables or observed fields,
 * so executeBindings only clears the dirty bit that the constructor or invalidateAll set and that
 * hasPendingBindings reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.free.movie.tube.R;
import com.free.movie.tube.tag.TagLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class SearchHistoryBinding extends SearchHistoryBaseBinding  {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.app_bar, 1);
        viewIndexMap.put(R.id.toolbar, 2);
        viewIndexMap.put(R.id.view_search, 3);
        viewIndexMap.put(R.id.search, 4);
        viewIndexMap.put(R.id.banner, 5);
        viewIndexMap.put(R.id.icon_history, 6);
        viewIndexMap.put(R.id.text_history, 7);
        viewIndexMap.put(R.id.icon_delete, 8);
        viewIndexMap.put(R.id.scrollView, 9);
        viewIndexMap.put(R.id.tag_group, 10);
        // Unlike the other ids, this one is taken from another library's R class.
        viewIndexMap.put(com.unity3d.ads.R.id.info, 11);
        viewIndexMap.put(R.id.tag_group_cat, 12);
        viewIndexMap.put(R.id.adbar, 13);
    }

    public SearchHistoryBinding(View root) {
        // Fourteen slots: the root at 0 plus ids 1 to 13 from viewIndexMap.
        this(root, ViewDataBinding.mapBindings(null, root, 14, null, viewIndexMap));
    }
    private SearchHistoryBinding(View root, Object[] bindings) {
        // Slots are reordered to fit the base constructor; for example id search (slot 4) becomes
        // searchIcon, view_search (slot 3) becomes searchView and text_history (slot 7) becomes
        // historyText.
        super(root, (FrameLayout) bindings[13]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (TextView) bindings[11]
            , (NestedScrollView) bindings[9]
            , (ImageView) bindings[4]
            , (TagLayout) bindings[10]
            , (TagLayout) bindings[12]
            , (TextView) bindings[7]
            , (Toolbar) bindings[2]
            , (SearchView) bindings[3]
            );
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        ImageView banner = (ImageView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                // This overrides the all-ones field initializer, which runs after super returns,
                // leaving one bit for the first executeBindings to clear.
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
