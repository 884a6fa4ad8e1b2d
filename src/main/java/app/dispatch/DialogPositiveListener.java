package app.dispatch;

import android.content.DialogInterface;

import app.ads.RewardedAdManager;
import app.ui.UiTimerTask;

import java.util.Timer;

/**
 * "Watch" of the unlock-HD dialog (kind 3): shows the loader and polls every second
 * (UiTimerTask -> d_2 kind 22) until a rewarded ad is ready, then shows it; it gives up with a
 * toast after more than 8 tries.
 */
public final class DialogPositiveListener implements DialogInterface.OnClickListener {
    public final RewardedAdManager manager;
    public final int kind;

    public DialogPositiveListener(RewardedAdManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        manager.loaderHelper.show();
        manager.retryCount = 0;
        if (manager.timer != null) {
            manager.timer.cancel();
            manager.timer = null;
        }
        manager.timer = new Timer();
        manager.timer.scheduleAtFixedRate(new UiTimerTask(manager, 3), 1000, 1000);
    }
}
