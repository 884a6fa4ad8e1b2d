package ui;

import app.ads.AdClickListener;

import android.content.DialogInterface;

import com.free.movie.tube.act.SplashActivity;

/**
 * Buttons of the splash dialogs. Kind 0 is the no-network OK and kind 1 the server-error Ok: both
 * finish the splash. Kind 2 is Update: it opens the app's store page. Kinds 3 and 4 are Later on
 * the update and new-app dialogs: the start goes on as if no dialog had been shown.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final SplashActivity activity;
    public final int kind;

    public DialogClickHandler(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SplashActivity activity = this.activity;
        switch (kind) {
            case 0:
            case 1:
                activity.finish();
                return;
            case 2:
                AdClickListener.openStore(activity, activity.getPackageName());
                return;
            default:
                activity.proceedAfterConfig();
        }
    }
}
