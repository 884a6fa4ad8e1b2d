/*
 * Base binding for a search history screen that keeps eleven of its views, among them two
 * TagLayout groups, in final public fields set once from the subclass constructor. It declares no
 * variables, and its super call registers no binding component and zero observed fields, so
 * nothing here changes after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.free.movie.tube.tag.TagLayout;

public abstract class SearchHistoryBaseBinding extends ViewDataBinding {

    // views
    final public FrameLayout adBar;
    final public ImageView deleteIcon;
    final public ImageView historyIcon;
    final public TextView infoText;
    final public NestedScrollView scrollView;
    final public ImageView searchIcon;
    final public TagLayout tagGroup;
    final public TagLayout tagGroupCat;
    final public TextView historyText;
    final public Toolbar toolbar;
    final public SearchView searchView;

    /**
     * Each argument goes to the field of the same name, so a subclass must pass its views in this
     * parameter order.
     */
    public SearchHistoryBaseBinding(View _root
        , FrameLayout adBar, ImageView deleteIcon, ImageView historyIcon, TextView infoText
        , NestedScrollView scrollView, ImageView searchIcon, TagLayout tagGroup
        , TagLayout tagGroupCat, TextView historyText, Toolbar toolbar, SearchView searchView
        ) {
        super(null, _root, 0);
        this.adBar = adBar;
        this.deleteIcon = deleteIcon;
        this.historyIcon = historyIcon;
        this.infoText = infoText;
        this.scrollView = scrollView;
        this.searchIcon = searchIcon;
        this.tagGroup = tagGroup;
        this.tagGroupCat = tagGroupCat;
        this.historyText = historyText;
        this.toolbar = toolbar;
        this.searchView = searchView;
    }

}
