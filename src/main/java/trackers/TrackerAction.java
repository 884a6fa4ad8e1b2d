/*
 * Joins the list it receives into newline-separated text and starts a chooser for a plain-text
 * ACTION_SEND intent from the fragment.
 */
package trackers;

import android.content.Intent;

import com.free.movie.tube.R;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Receives the selected tracker URLs of a TrackerListFragment. Kind 0 shares them, one per line,
 * through the system chooser.
 */
public class TrackerAction implements Consumer<List> {
    public final TrackerListFragment fragment;
    public final int kind;

    public TrackerAction(TrackerListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(List urls) {
        // An empty list has nothing to share, and a detached fragment can't start activities or
        // resolve strings, so both cases return early.
        if (urls.isEmpty() || !fragment.isAdded()) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (Object url : urls) {
            // The break goes only between entries, so a list of a and b gives a, one line break,
            // then b, with nothing trailing.
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(url);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "url");
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.share_via)));
    }
}
