/*
 * Handles two search-screen clicks chosen by mode: mode 0 opens a confirmation dialog about
 * deleting search history, and any other mode records the typed query as the last and a recent
 * keyword.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import app.dispatch.DialogConfirmListener;
import app.dispatch.DialogDismissListener;

import com.free.movie.tube.R;
import com.free.movie.tube.act.SearchActivity;

public final class SearchClickListener implements View.OnClickListener {

    public final int mode;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity searchActivity, int i) {
        this.mode = i;
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {

        var activity = this.activity;
        switch (this.mode) {
            case 0:
                int i = SearchActivity.DEFAULT_CATEGORY;
                // The dialog can be cancelled; yes is handled by DialogConfirmListener in mode 2
                // with this activity, and no by DialogDismissListener in mode 3.
                var builder = new AlertDialog.Builder(activity);
                builder.setCancelable(true);
                builder.setTitle(activity.getString(R.string.delete_history));
                builder.setMessage(activity.getString(R.string.are_you_history));
                builder.setPositiveButton(activity.getString(R.string.yes),
                        new DialogConfirmListener(activity, 2));
                builder.setNegativeButton(activity.getString(R.string.no),
                        new DialogDismissListener(3));
                builder.create().show();
                break;
            default:
                int j = SearchActivity.DEFAULT_CATEGORY;
                // Any exception while reading or saving the query is printed and swallowed rather
                // than thrown from the click.
                try {
                    // An empty query is skipped, so no blank keyword is saved.
                    if (activity.binding.searchView.getQuery().toString().length() > 0) {
                        activity.lastQuery = activity.binding.searchView.getQuery().toString();
                        activity.binding.searchView.clearFocus();
                        activity.saveRecentKeyword(activity.lastQuery);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
        }
    }
}
