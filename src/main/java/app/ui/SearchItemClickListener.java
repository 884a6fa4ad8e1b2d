/*
 * When a recent-keyword tag is tapped, takes the keyword at that index from the activity's
 * recentKeywords list and passes it to saveRecentKeyword; both modes do the same, and an index
 * outside the list makes get throw.
 */
package app.ui;

import com.free.movie.tube.act.SearchActivity;

import tagui.TagSelectListener;

public final class SearchItemClickListener implements TagSelectListener {

    public final int mode;
    public final SearchActivity activity;

    public SearchItemClickListener(SearchActivity searchActivity, int i) {
        this.mode = i;
        this.activity = searchActivity;
    }

    @Override
    public final void onTagSelected(int i) {
        switch (this.mode) {
            case 0:
                this.activity.saveRecentKeyword((String) this.activity.recentKeywords.get(i));
                break;
            default:
                this.activity.saveRecentKeyword((String) this.activity.recentKeywords.get(i));
                break;
        }
    }
}
