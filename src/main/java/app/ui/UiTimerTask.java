/*
 * Runs on the Timer's thread and posts an androidx.activity.d_2 built from itself and a per-case
 * tag (19 to 22) to the UI thread. Types 0, 1 and 2 cast object to a LanguageActivity,
 * MainActivity or SplashActivity; any other type casts it to a RewardedAdManager.
 */
package app.ui;

import com.free.movie.tube.act.LanguageActivity;
import com.free.movie.tube.act.MainActivity;
import com.free.movie.tube.act.SplashActivity;

import java.util.TimerTask;

import app.ads.RewardedAdManager;

// Timer task that posts work to the UI thread of the object it was created for; the type selects the target.
public final class UiTimerTask extends TimerTask {

    public final int type;
    public final Object object;

    public UiTimerTask(Object obj, int i) {
        type = i;
        object = obj;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0 -> {
                var runnable = new androidx.activity.d_2(this, 19);
                ((LanguageActivity) object).runOnUiThread(runnable);
            }
            case 1 -> {
                // Only this case catches exceptions; elsewhere an exception escapes run, and an
                // uncaught exception in a TimerTask ends the Timer's thread.
                try {
                    ((MainActivity) object).runOnUiThread(new androidx.activity.d_2(
                            this, 20));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            case 2 -> {
                var runnable = new androidx.activity.d_2(this, 21);
                ((SplashActivity) object).runOnUiThread(runnable);
            }
            default -> {
                var obj = (RewardedAdManager) object;
                // Incremented on the timer thread before posting, so each firing adds exactly one;
                // e.g. three firings raise it by three.
                obj.retryCount += 1;
                obj.activity
                        .runOnUiThread(
                                new androidx.activity.d_2(this, 22));
            }
        }
    }
}
