package com.free.movie.tube;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Shared steps of the app's tests: a fresh app state, the stand-in servers, no network, waiting. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * Robolectric keeps static fields between the tests of one run, so the app's singletons are
     * cleared before each test, as a new process would have them.
     */
    public static void freshApp() throws Exception {
        clear("app.ads.AdLists", "instance");
        clear("app.ads.AppOpenAdHolder", "instance");
        clear("app.ads.InterstitialAdManager", "instance");
        clear("app.ads.NativeAdManager", "instance");
        clear("app.ads.BannerAdManager", "instance");
        clear("h8.g_2", "defaultApp");
        StubServers.start();
    }

    private static void clear(String className, String field) throws Exception {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    public static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Runs the main looper, letting background work (config fetch, consent) post back, until done. */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(25);
        }
        return false;
    }

    /** The next activity the given one started, after waiting for it. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }
}
