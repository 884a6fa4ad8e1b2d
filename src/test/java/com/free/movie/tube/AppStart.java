/*
 * Drives the app under Robolectric from its launcher SplashActivity through the chain of
 * activities each screen starts, and prints every screen's visible texts without asserting.
 * StubServers is started first so the app's URL properties point at loopback. Each round runs
 * queued main-thread work, sleeps, idles the looper, then takes the next started intent and builds
 * that activity as the new current screen.
 */
package com.free.movie.tube;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.free.movie.tube.act.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start, as its host starts it: the stand-in servers on loopback, then the launcher
 * activity. Prints each screen it reaches and the texts it shows. Run with
 * mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServers.start();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The loop is capped at 20 rounds, so it ends even when screens keep starting others or a
        // screen starts none. The current screen is replaced only when it starts a non-ad
        // activity.
        for (int step = 0; step < 20 && screen != null; step++) {
            Robolectric.flushForegroundThreadScheduler();
            // The real sleep gives background threads time to post their results back before the
            // main looper is idled.
            Thread.sleep(500);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            android.content.Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
            // An AdsActivity intent is reported but not followed, so the loop keeps polling the
            // same screen for whatever it launches next.
            if (next != null && next.getComponent().getClassName().endsWith(".AdsActivity")) {
                System.out.println("Interstitial shown over " + screen.getClass().getName());
            } else if (next != null) {
                print(screen);
                // The class named in the intent is loaded by name and built with that intent, so
                // its extras reach the new screen.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
                screen = controller.get();
            }
        }
        // The last screen reached is printed once more after the loop ends.
        print(screen);
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + activity.getClass().getName() + " " + texts);
    }

    private static void collect(View view, List<String> texts) {
        // Only visible TextViews with non-empty text are kept; buttons count too, because they
        // extend TextView.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // The walk is depth-first from the decor view, so texts are listed in view-tree order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
