/*
 * Launch screen. It records screen size, typeface and an adaptive banner size in the shared
 * AdLists settings, applies a saved language as the locale, and then branches on connectivity.
 * When online, it runs a chain of remote-config Tasks whose completion is delivered on the main
 * thread to an ActionDispatcher holding an AdLoader2. When offline, it shows a dialog that cannot
 * be cancelled. proceedAfterConfig chooses between showing an app-open ad, moving on through
 * openNextScreen, or polling through a one-second timer. The dialog helpers share one styling
 * pattern.
 */
package com.free.movie.tube.act;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.ads.AdLists;
import app.ads.AppOpenAdHolder;
import app.ads.InterstitialAdManager;
import app.ui.binding.SplashBaseBinding;
import app.callbacks.ActionDispatcher;
import app.dispatch.CallbackDispatcher;
import app.task2.AdLoader2;
import ui.DialogClickHandler;
import ui.LinkDialogListener;
import app.ui.MultiFunctionCallback;
import app.ui.UiTimerTask;

import com.free.movie.tube.R;
import com.free.movie.tube.all.BaseActivity;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import db.ContentCallbackAdapter;

import app.callbacks.j_2;

import configstore.RemoteConfigFetchRunner;

import h8.g_2;

import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.Executor;

import org.pridevex.libretorrent.MainApplication;

import pf.f_2;

import remoteconfig.RemoteConfigFetcher;

import t9.a_2;
import t9.h;
import t9.k_2;

public class SplashActivity extends BaseActivity {
    /**
     * Base used in sums such as DEFAULT_VALUE + 502; each such expression equals its second
     * operand.
     */
    public static final int DEFAULT_VALUE = 0;
    public final AdLists settings = AdLists.getInstance();
    public Timer timer;
    public int position = DEFAULT_VALUE + 502;
    public int type = 0;
    public String query = null;
    public boolean enabled = false;

    /**
     * Routes to LanguageActivity when MainApplication.a() is empty, otherwise to MainActivity;
     * each branch finishes the splash so back cannot return to it.
     */
    public final void openNextScreen() {
        if (MainApplication.a().equals("")) {
            Intent intent = new Intent(SplashActivity.this, LanguageActivity.class);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashBaseBinding splashBinding = (SplashBaseBinding) DataBindingUtil.setContentView(this, R.layout.splash_activity);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Other screens size their views from these pixel values (TVDetailActivity scales by
        // screenWidth / 720), so they must be stored before those screens open.
        settings.screenHeight = displayMetrics.heightPixels;
        settings.screenWidth = displayMetrics.widthPixels;
        // The shared typeface is built here; every dialog below, and other screens, read
        // settings.typeface.
        settings.typeface = Typeface.createFromAsset(getAssets(), settings.fontPath);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the width to dp for the adaptive banner: 1080 px at density 2.625 gives 411.43,
        // truncated to 411.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        settings.adaptiveBannerSize = adSize;
        // Applies the stored language code as the resources' locale, so resources resolved
        // afterwards use that language.
        if (!MainApplication.a().equals("")) {
            String languageToLoad = MainApplication.a();
            Locale locale = new Locale(languageToLoad);
            Resources resources = getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration config = resources.getConfiguration();
            config.locale = locale;
            resources.updateConfiguration(config, dm);

        }
        // commit() writes synchronously before the method continues.
        MainApplication.preferencesEditor.putBoolean("MAIN", false).commit();
        if (AdLists.isNetworkAvailable(this)) {
            // The AdLoader2 is given the same position/type/query/enabled values that this
            // activity's fields start with, plus this activity and the callback.
            CallbackDispatcher configCallback = new CallbackDispatcher(this, 16);
            AdLoader2 configLoader = new AdLoader2();
            configLoader.settings = AdLists.getInstance();
            configLoader.position = DEFAULT_VALUE + 502;
            configLoader.type = DEFAULT_VALUE + 0;
            configLoader.ratio = 1.0;
            configLoader.query = null;
            configLoader.enabled = false;
            configLoader.delay = 1.0;
            configLoader.activity = this;
            configLoader.adHolder = configCallback;

            // Apply the remote config settings, then fetch and activate the config.
            k_2 remoteConfig = (k_2) g_2.c().b(k_2.class);
            RemoteConfigFetcher remoteConfigFetcher = remoteConfig.c();

            // The 10 set on the first h is copied into a second h, and only the second one is
            // passed to a_2.
            h riverBuilder = new h();
            long minimumFetchInterval = RemoteConfigFetchRunner.i;
            riverBuilder.a = 10L;

            h updatedRiverBuilder = new h();
            updatedRiverBuilder.a = riverBuilder.a;

            a_2 remoteConfigTask = new a_2(
                    remoteConfigFetcher,
                    0,
                    updatedRiverBuilder);

            Executor executor = remoteConfigFetcher.b;
            // The returned Task is not kept, so the fetch chain below is not sequenced after it.
            Tasks.call(executor, remoteConfigTask);

            RemoteConfigFetchRunner canc = remoteConfigFetcher.e;
            // Uses the interval stored in preferences, falling back to RemoteConfigFetchRunner.i
            // when none is stored.
            long sharedPref = canc.prefs.preferences.getLong("minimum_fetch_interval_in_seconds", minimumFetchInterval);

            // Copies the header map before adding the fetch-type header, so the shared canc.h map
            // is left unchanged.
            HashMap<String, String> alll = new HashMap<>(canc.h);
            alll.put("X-Firebase-RC-Fetch-Type", "BASE/1");

            Task installationIdTask = canc.e.b();

            j_2 fetchTask = new j_2(canc, sharedPref, alll);

            // The fetch step (j_2) only starts once the installation-id task finishes, and runs on
            // canc.c.
            Task fetchedConfigTask = installationIdTask.continueWithTask(canc.c, fetchTask);

            // Each onSuccessTask step runs only if the previous one succeeded; a failure anywhere
            // skips the rest and fails activatedTask.
            Task fallbackTask = fetchedConfigTask.onSuccessTask(
                    p8.i_2.INSTANCE,
                    new f_2(23)
            );

            Task activatedTask = fallbackTask.onSuccessTask(executor, new t9.b_2(
                    remoteConfigFetcher
            ));

            ActionDispatcher updateConfigCallback = new ActionDispatcher(configLoader, 11,
                    remoteConfigFetcher);

            Executor executorWell = TaskExecutors.MAIN_THREAD;
            // The completion listener runs on the main thread for both success and failure; the
            // failure listener below also runs on failure only.
            activatedTask.addOnCompleteListener(executorWell, updateConfigCallback);

            MultiFunctionCallback onError = new MultiFunctionCallback(18);
            activatedTask.addOnFailureListener(executorWell, onError);

        } else {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Not cancelable, so the OK button, handled by DialogClickHandler with 0, is the only
            // way to dismiss the dialog.
            builder.setCancelable(false);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            builder.setTitle("No Internet Connection");
            builder.setMessage("Please check your internet connection and try again");
            builder.setPositiveButton("OK", new DialogClickHandler(this, DEFAULT_VALUE));

            AlertDialog dialog = builder.create();
            dialog.show();
            // The title is looked up by name in the android package, after show(), when the
            // dialog's views exist.
            TextView titleView = (dialog).findViewById(getResources().getIdentifier("alertTitle", "id", "android"));
            titleView.setTypeface(settings.typeface);
            TextView messageView = (dialog).findViewById(android.R.id.message);
            messageView.setTypeface(settings.typeface);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTypeface(settings.typeface);
        }
    }

    /**
     * A howMuchImpo of 0 adds a Later button; any other value leaves only Go, and with cancel
     * disabled the user must tap Go.
     */
    public final void showNewAppDialog(int howMuchImpo, String fileUrl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("New App!");
        builder.setMessage("There is new upgraded app available, Please install that app and enjoy app!");
        builder.setPositiveButton("Go", new LinkDialogListener(this, fileUrl));
        // The titles and messages in these dialogs are literal strings, so the locale applied in
        // onCreate does not change them.
        if (howMuchImpo == DEFAULT_VALUE + 0) {
            builder.setNegativeButton("Later", new DialogClickHandler(this, 4));
        }

        AlertDialog dialog = builder.create();
        dialog.show();
        TextView titleView = (dialog).findViewById(getResources().getIdentifier("alertTitle", "id", "android"));
        titleView.setTypeface(settings.typeface);
        TextView messageView = (dialog).findViewById(android.R.id.message);
        messageView.setTypeface(settings.typeface);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTypeface(settings.typeface);
    }

    public final void showServerErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("Server Error!!");
        builder.setMessage("There was a problem in our server, Please try again after some time!");
        builder.setPositiveButton("Ok", new DialogClickHandler(this, 1));

        AlertDialog dialog = builder.create();
        dialog.show();
        TextView titleView = (dialog).findViewById(getResources().getIdentifier("alertTitle", "id", "android"));
        titleView.setTypeface(settings.typeface);
        TextView messageView = (dialog).findViewById(android.R.id.message);
        messageView.setTypeface(settings.typeface);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTypeface(settings.typeface);
    }

    /**
     * Same pattern as showNewAppDialog: Later (handler 3) appears only when howMuchImpo is 0, and
     * Update uses handler 2.
     */
    public final void showUpdateDialog(int howMuchImpo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("Update");
        builder.setMessage("There is new version of this application available, Please update now.");
        builder.setPositiveButton("Update", new DialogClickHandler(this, 2));
        if (howMuchImpo == DEFAULT_VALUE + 0) {
            builder.setNegativeButton("Later", new DialogClickHandler(this, 3));
        }

        AlertDialog dialog = builder.create();
        dialog.show();
        TextView titleView = (dialog).findViewById(getResources().getIdentifier("alertTitle", "id", "android"));
        titleView.setTypeface(settings.typeface);
        TextView messageView = (dialog).findViewById(android.R.id.message);
        messageView.setTypeface(settings.typeface);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTypeface(settings.typeface);
    }

    /**
     * With ads enabled, a loaded app-open ad is shown with a ContentCallbackAdapter attached. A
     * loaded holder with no ad moves on through the registered callback, and an unloaded holder
     * starts polling. With ads disabled, the screen moves on only if the interstitial is ready;
     * otherwise it polls.
     */
    public final void proceedAfterConfig() {
        if (settings.adsEnabled) {
            if (AppOpenAdHolder.getInstance().loaded) {
                AppOpenAdHolder ompList = AppOpenAdHolder.getInstance();
                if (ompList.loaded) {
                    if (ompList.appOpenAd != null) {
                        ContentCallbackAdapter oppping = new ContentCallbackAdapter(ompList, 5);
                        ompList.appOpenAd.setFullScreenContentCallback(oppping);
                        ompList.appOpenAd.show(this);
                    } else {
                        if (ompList.callback != null) {
                            ((SplashActivity) ompList.callback.target).openNextScreen();
                        }
                    }
                }
            } else {
                startWaitTimer();
            }
        } else {
            InterstitialAdManager intppping = InterstitialAdManager.getInstance();
            if (intppping.interstitialReady) {
                openNextScreen();
            } else {
                startWaitTimer();
            }
        }
    }

    public final void startWaitTimer() {
        // Cancels any earlier timer first, so at most one polling timer is kept.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        // The first run comes after 1000 ms, then runs repeat every 1000 ms on the Timer's own
        // background thread.
        timer.schedule(new UiTimerTask(this, 2), DEFAULT_VALUE + 1000, 1000);
    }

    /**
     * Empty and never calls super, so the back key does nothing on this screen.
     */
    @Override
    public final void onBackPressed() {

    }
}
