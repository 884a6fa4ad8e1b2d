/*
 * Runs on the dialog's button click and works directly on the SearchActivity's database helper,
 * keyword field, tag adapter and binding, so the helper and binding must be set up before the
 * dialog is shown.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.view.View;

import com.free.movie.tube.act.SearchActivity;

/**
 * "Yes" of the delete-history dialog (kind 2): deletes every recent keyword and switches the
 * search screen to its empty-history state.
 */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final SearchActivity activity;
    public final int kind;

    public DialogConfirmListener(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A null where clause deletes every row of the recent table; the list is then reloaded so
        // recentKeywords matches the emptied table.
        activity.dbHelper.getWritableDatabase().delete("recent", null, null);
        activity.recentKeywords = activity.dbHelper.getRecentKeywords();
        // The tag adapter can be null, in which case only the views below are switched.
        if (activity.tagAdapter != null) {
            activity.tagAdapter.items.clear();
            activity.tagAdapter.notifyDataSetChanged();
        }
        activity.binding.scrollView.setVisibility(View.GONE);
        activity.binding.infoText.setVisibility(View.VISIBLE);
        dialog.dismiss();
    }
}
