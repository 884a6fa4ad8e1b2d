/*
 * Shows an app open ad each time the whole app returns to the foreground, loading or reloading one
 * as needed. The constructor registers the object both for per-activity callbacks, which track the
 * activity to show on, and as a process lifecycle observer, whose ON_START drives onStart. Ad,
 * load time and showing flags are shared fields, updated here and by the load and content
 * callbacks.
 */
package com.free.movie.tube.all;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import db.ContentCallbackAdapter;

import java.util.Date;

import app.ads.AdLists;
import app.ads.OpenAdsLoadCallback;

import org.pridevex.libretorrent.MainApplication;

public class OpenAds implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public final AdLists adConfig = AdLists.getInstance();
    public final MainApplication application;
    /**
     * Non-null only after a load succeeds; together with loadTime it decides whether onStart shows
     * or reloads.
     */
    public AppOpenAd appOpenAd = null;
    public Activity currentActivity;
    public OpenAdsLoadCallback loadCallback;
    /**
     * Epoch milliseconds of the last successful load, compared against a 14,400,000 ms window.
     */
    public long loadTime = 0;
    public boolean isShowingAd = false;

    public OpenAds(MainApplication myApplication) {
        application = myApplication;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        // A loaded app open ad is reused for up to four hours
        if (appOpenAd == null || !(new Date().getTime() - loadTime < (3600000 * 4))) {
            loadCallback = new OpenAdsLoadCallback(this);
            AdRequest request = new AdRequest.Builder().build();
            String openAdId = adConfig.openAdId;
            // A configured id of the string "0" makes no request, so appOpenAd stays null.
            if (openAdId.equals("0"))
                return;
            AppOpenAd.load(application, openAdId, request, loadCallback);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // The "MAIN" preference defaults to true, so ads run unless it was stored as false.
        if (MainApplication.preferences.getBoolean("MAIN", true)) {
            // Example: an ad loaded 5 hours ago gives 18,000,000 ms, not below 14,400,000, so the
            // else branch reloads instead of showing.
            if (!isShowingAd && appOpenAd != null && (new Date().getTime() - loadTime < (3600000 * 4))) {
                // Skips showing while another full-screen ad is flagged as visible, without
                // reloading.
                if (!adConfig.isAdShowing) {
                    ContentCallbackAdapter fullScreenContentCallback = new ContentCallbackAdapter(this, 3);
                    appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                    appOpenAd.show(currentActivity);
                }
            } else {
                loadAd();
            }
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Clears the reference whichever activity is destroyed, so onStart has no activity until
        // the next start or resume.
        currentActivity = null;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
