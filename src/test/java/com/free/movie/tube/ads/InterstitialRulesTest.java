/*
 * Checks when leaving the categories screen may show an interstitial. The first test uses the
 * house ads screen to measure the cooldown: one ad starts AdsActivity, then none may start until
 * interstitialCooldownSeconds have passed on the main looper's clock. The second serves a test
 * AdMob interstitial id and checks that the loaded ad is shown with no activity started. It also
 * checks that showing the ad closes the window for the next one. Both tests reach categories
 * through home's button3.
 */
package com.free.movie.tube.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.free.movie.tube.AppTestSupport;
import com.free.movie.tube.R;
import com.free.movie.tube.act.AdsActivity;
import com.free.movie.tube.act.CatActivity;
import com.free.movie.tube.act.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ads.AdLists;
import app.ads.InterstitialAdManager;

/** The interstitial's rules: the cooldown after a shown ad, and AdMob before the house screen. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialRulesTest {

    @Before
    public void setUp() throws Exception {
        // New settings per test, so the cooldown starts from a clean state.
        AppTestSupport.freshApp();
    }

    @Test
    public void afterAnAdNoneShowsUntilTheCooldownHasPassed() throws Exception {
        CatActivity categories = categories(AdTestSteps.startToHome());
        // The first interstitial is allowed, so repeated Back presses reach the coin flip that
        // starts the house screen.
        assertEquals(AdsActivity.class.getName(), AdTestSteps.backUntilStarted(categories, () -> false).getComponent().getClassName());

        int cooldown = AdLists.getInstance().interstitialCooldownSeconds;
        // Advances one second short of the cooldown; for example, with a cooldown of 30 the clock
        // moves 29 seconds, and all 60 Back presses in backUntilStarted start nothing, so it
        // returns null.
        ShadowLooper.idleMainLooper(cooldown - 1, TimeUnit.SECONDS);
        assertNull(AdTestSteps.backUntilStarted(categories, () -> false));
        // The last second completes the cooldown, so Back can start the house screen again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(AdsActivity.class.getName(), AdTestSteps.backUntilStarted(categories, () -> false).getComponent().getClassName());
    }

    @Test
    public void aLoadedAdMobAdShowsInsteadOfTheHouseScreen() throws Exception {
        // Only the interstitial gets a test id; the banner, native and open ids keep "0".
        AdTestSteps.configAdIds(null, AdTestSteps.TEST_INTERSTITIAL, null, null);
        MainActivity home = AdTestSteps.startToHome();
        // Home shows the ad loaded at the start; the next one loads once it is closed.
        ShadowLooper.idleMainLooper(AdLists.getInstance().interstitialCooldownSeconds, TimeUnit.SECONDS);
        InterstitialAdManager manager = InterstitialAdManager.getInstance();
        // Both a loaded ad and an open cooldown are needed for the Back check below to test the
        // AdMob path.
        assertTrue(manager.interstitialAd != null && manager.canShowInterstitial);

        AdLists settings = AdLists.getInstance();
        // The loop ends when the settings record a shown ad, and an AdMob interstitial starts no
        // activity, so the helper returns null instead of the AdsActivity intent.
        assertNull(AdTestSteps.backUntilStarted(categories(home), () -> settings.interstitialShown));
        assertTrue(settings.interstitialShown);
        // Its cooldown starts once it is closed.
        assertFalse(manager.canShowInterstitial);
    }

    private static CatActivity categories(MainActivity home) {
        // button3 starts the categories screen; its intent is taken from the shadow and the
        // activity is built from it.
        home.findViewById(R.id.button3).performClick();
        return Robolectric.buildActivity(CatActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
    }
}
