/*
 * Base binding for list-based search screens that keeps the ad bar, result list, search view and
 * toolbar in final fields set once by the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBaseBinding extends ViewDataBinding {

    // views
    final public FrameLayout adBar;
    final public RecyclerView recyclerView;
    final public SearchView searchView;
    final public Toolbar toolbar;

    public SearchListBaseBinding(View _root
        , FrameLayout adBar, RecyclerView recyclerView, SearchView searchView, Toolbar toolbar
        ) {
        // No binding component and no observed fields are registered.
        super(null, _root, 0);
        this.adBar = adBar;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

}
