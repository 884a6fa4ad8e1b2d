package com.free.movie.tube.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.startup.InitializationProvider;

import com.free.movie.tube.AppTestSupport;
import com.free.movie.tube.act.MainActivity;
import com.free.movie.tube.act.SplashActivity;
import com.free.movie.tube.all.OpenAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pridevex.libretorrent.MainApplication;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.AdLists;

/** App-open ads on return to the foreground (OpenAds, created by MainApplication). */
@RunWith(RobolectricTestRunner.class)
public class OpenAdsTest {

    @Test
    public void aReturnToTheAppLoadsTheAdAndTheNextReturnShowsIt() throws Exception {
        AppTestSupport.freshApp();
        AdTestSteps.configAdIds(null, null, null, AdTestSteps.TEST_OPEN);
        // A device installs the manifest's providers before the application starts (Robolectric
        // does not): androidx.startup then starts the process lifecycle that OpenAds observes.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.free.movie.tube.androidx-startup");
        OpenAds openAds = openAds();

        MainApplication.preferencesEditor.putString("lang", "en").commit();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent toHome = AppTestSupport.nextStarted(splash.get());
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, toHome).setup();
        splash.pause().stop().destroy();
        // The splash's own app-open ad was shown; OpenAds stays idle while the splash is in front.
        assertNull(openAds.appOpenAd);

        leaveAndReturn(home);
        assertTrue(AppTestSupport.waitFor(() -> openAds.appOpenAd != null));
        AppOpenAd loaded = openAds.appOpenAd;
        leaveAndReturn(home);
        // Shown and closed: a fresh ad is loaded for the next return.
        assertTrue(AppTestSupport.waitFor(() -> openAds.appOpenAd != null && openAds.appOpenAd != loaded));
        assertFalse(openAds.isShowingAd);
    }

    private static void leaveAndReturn(ActivityController<MainActivity> screen) {
        screen.pause().stop();
        // The process lifecycle reports the app stopped 700 ms after its last screen paused.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.restart().resume();
    }

    /**
     * The OpenAds the application registered. freshApp() made new settings after the application
     * was created; in one process OpenAds holds the same settings the splash fills.
     */
    private static OpenAds openAds() throws Exception {
        Field callbacks = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        callbacks.setAccessible(true);
        for (Object callback : (List<?>) callbacks.get(RuntimeEnvironment.getApplication())) {
            if (callback instanceof OpenAds) {
                Field adConfig = OpenAds.class.getField("adConfig");
                adConfig.setAccessible(true);
                adConfig.set(callback, AdLists.getInstance());
                return (OpenAds) callback;
            }
        }
        throw new AssertionError("MainApplication registered no OpenAds");
    }
}
