package app.ui;

import androidx.appcompat.widget.q2_2;
import androidx.appcompat.widget.r2_2;

import com.free.movie.tube.act.SearchActivityOld;

import app.adapter.SearchAdapter;

import filter.MultiSearchFilter;

public final class OldSearchListener implements q2_2, r2_2 {

    public final SearchActivityOld activity;

    public OldSearchListener(SearchActivityOld searchActivity) {

        this.activity = searchActivity;
    }

    @Override
    public final boolean k(String query) {
        // Queries under two characters, such as "a", are not filtered and return false. A null
        // query throws.
        if (query.length() < 2) {
            return false;
        }
        SearchAdapter adapter = this.activity.resultAdapter;

        new MultiSearchFilter(adapter).filter(query);
        return true;
    }

    @Override
    public final void q(String query) {
        // Only clears focus. The submitted query itself is not used.
        this.activity.searchBinding.searchView.clearFocus();
    }
}
