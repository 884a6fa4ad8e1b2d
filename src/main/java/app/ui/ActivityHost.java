package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.free.movie.tube.act.MainActivity;

/**
 * Holds the home screen for the exit dialog and the interstitial callback. onExitChoice(true) is
 * the exit dialog's rate button, onExitChoice(false) its exit button.
 */
public final class ActivityHost {
    public final MainActivity activity;

    public ActivityHost(MainActivity activity) {
        this.activity = activity;
    }

    public final void onExitChoice(boolean rate) {
        MainActivity activity = this.activity;
        if (rate) {
            // As the home screen's Rate button: the store app first, else the web store page.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            }
        } else {
            activity.finish();
        }
    }
}
