package dao;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.ads.AdLists;

import com.free.movie.tube.R;

/**
 * The loading dialog (layout "loading", style Theme_Transparent) shown while a page, a search or a
 * torrent link loads. The show/hide methods go by several names at their callers.
 */
public class AdHandler {

    public final Activity activity;
    public final Dialog dialog;

    public AdHandler(Activity activity) {
        this.activity = activity;
        AdLists settings = AdLists.getInstance();
        dialog = new Dialog(activity, R.style.Theme_Transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.loading);
        dialog.setCancelable(false);
        // Box and spinner sizes as in VideoActivity: 300/1280 and 100/1280 of the screen width.
        FrameLayout linear = dialog.findViewById(R.id.main_linear);
        ProgressBar progress = dialog.findViewById(R.id.progressBar);
        int size = settings.screenWidth * 300 / 1280;
        linear.setLayoutParams(new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        size = settings.screenWidth * 100 / 1280;
        progress.setLayoutParams(new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
    }

    /** Shows the loading dialog. */
    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /** Hides the loading dialog. */
    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void initAds() {
        show();
    }

    public void loadAd() {
        show();
    }

    public void showProgress() {
        show();
    }

    public void hide() {
        dismiss();
    }

    public void hideProgress() {
        dismiss();
    }

    /**
     * The same name also stands for the measurement script engine's evaluator (as a ScriptEnv's
     * evaluator, support.AppUtils); evaluating a term gives the value it stands for.
     */
    public com.google.android.gms.internal.measurement.p_2 evaluate(script.ScriptEnv env,
            com.google.android.gms.internal.measurement.p_2 term) {
        return term;
    }
}
