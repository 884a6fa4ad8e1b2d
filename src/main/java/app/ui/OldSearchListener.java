/*
 * Drives the older search screen: a query change of two or more characters filters the activity's
 * result adapter through a MultiSearchFilter, and a submit only drops the search view's focus.
 */
package app.ui;

import androidx.appcompat.widget.SearchView;

import com.free.movie.tube.act.SearchActivityOld;

import app.adapter.SearchAdapter;

import app.search.MultiSearchFilter;

public final class OldSearchListener implements SearchView.OnCloseListener, SearchView.OnQueryTextListener {

    public final SearchActivityOld activity;

    public OldSearchListener(SearchActivityOld searchActivity) {

        this.activity = searchActivity;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        // One-character and empty queries return false and leave the current results as they are;
        // e.g. "a" is ignored, while "ab" filters.
        if (query.length() < 2) {
            return false;
        }
        SearchAdapter adapter = this.activity.resultAdapter;

        new MultiSearchFilter(adapter).filter(query);
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        this.activity.searchBinding.searchView.clearFocus();
        return true;
    }

    @Override
    public final boolean onClose() {
        return false;
    }
}
