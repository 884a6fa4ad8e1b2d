package app.ui;

import app.ads.AdClickListener;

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
            AdClickListener.openStore(activity, activity.getPackageName());
        } else {
            activity.finish();
        }
    }
}
