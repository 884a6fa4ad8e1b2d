/*
 * Checks which view fills each ad slot for the ad ids served in the remote config. Filling ids put
 * AdMob views in the home bar and in the categories frame, and unfilled ids leave house promo
 * images there. For the id "0" no request is made at all, yet the managers still count as done.
 * Each test starts from freshApp(), sets the ids through AdTestSteps before the splash runs, and
 * reaches the categories screen through home's button3.
 */
package com.free.movie.tube.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.free.movie.tube.AppTestSupport;
import com.free.movie.tube.R;
import com.free.movie.tube.act.AdsActivity;
import com.free.movie.tube.act.CatActivity;
import com.free.movie.tube.act.MainActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.ads.AdLists;
import app.ads.AppOpenAdHolder;
import app.ads.BannerAdManager;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;

/** The fallback order: an AdMob ad where its id fills, else the house promo. */
@RunWith(RobolectricTestRunner.class)
public class AdFallbackTest {

    /**
     * A well-formed ad unit id whose requests return no ad, used wherever a request must happen
     * but must end in the fallback.
     */
    private static final String UNFILLED = "ca-app-pub-1111111111111111/2222222222";

    @Before
    public void setUp() throws Exception {
        // freshApp() makes new settings, so no ad state from an earlier test carries over.
        AppTestSupport.freshApp();
    }

    @Test
    public void idsThatFillShowAdMobAds() throws Exception {
        // The interstitial is null here, so it keeps the config's "0"; only the banner, native and
        // app-open slots get filling test ids.
        AdTestSteps.configAdIds(AdTestSteps.TEST_BANNER, null, AdTestSteps.TEST_NATIVE, AdTestSteps.TEST_OPEN);
        // The splash goes on only once its app-open ad has been shown and closed.
        MainActivity home = AdTestSteps.startToHome();
        // The app-open ad loaded for the splash stays in AppOpenAdHolder after it has been shown.
        assertNotNull(AppOpenAdHolder.getInstance().appOpenAd);

        // The home bar's first child is whatever the native manager placed, here a NativeAdView
        // because the native id filled.
        View nativeAd = home.binding.adbar.getChildAt(0);
        assertTrue(nativeAd instanceof NativeAdView);
        assertEquals("Test Ad", ((TextView) nativeAd.findViewById(R.id.ad_headline)).getText().toString());
        CatActivity categories = categories(home);
        // The banner view is added to the frame from main-looper work, so the looper is drained
        // before the check.
        ShadowLooper.idleMainLooper();
        assertTrue(categories.binding.adFrame.getChildAt(0) instanceof AdView);
    }

    @Test
    public void idsThatDoNotFillFallBackToTheHousePromos() throws Exception {
        AdTestSteps.configAdIds(UNFILLED, UNFILLED, UNFILLED, UNFILLED);
        MainActivity home = AdTestSteps.startToHome();

        // With no native ad, the home bar holds the promo ImageView instead.
        assertTrue(home.binding.adbar.getChildAt(0) instanceof ImageView);
        CatActivity categories = categories(home);
        ShadowLooper.idleMainLooper();
        assertTrue(categories.binding.adFrame.getChildAt(0) instanceof ImageView);
        // The supplier always returns false, so only a started activity ends the Back loop, and
        // with no AdMob interstitial that activity is the house AdsActivity.
        assertEquals(AdsActivity.class.getName(), AdTestSteps.backUntilStarted(categories, () -> false).getComponent().getClassName());
    }

    @Test
    public void anIdOfZeroAsksAdMobForNothing() throws Exception {
        // No configAdIds call, so every id stays the config's "0".
        MainActivity home = AdTestSteps.startToHome();
        FrameLayout slot = new FrameLayout(home);
        // With the banner id "0" the promo image is placed at once, with no looper idling.
        BannerAdManager.getInstance().loadBanner(home, slot);
        assertTrue(slot.getChildAt(0) instanceof ImageView);
        // Setting a real id on the same slot makes loadBanner put an AdView in it even before any
        // response is processed.
        AdLists.getInstance().bannerAdId = UNFILLED;
        BannerAdManager.getInstance().loadBanner(home, slot);
        assertTrue(slot.getChildAt(0) instanceof AdView);

        // The splash's requests with "0": no interstitial, native or app-open ad, yet each is done.
        assertTrue(InterstitialAdManager.getInstance().interstitialReady);
        assertNull(InterstitialAdManager.getInstance().interstitialAd);
        assertNull(NativeAdManager.getInstance().nativeAd);
        assertTrue(AppOpenAdHolder.getInstance().loaded);
        assertNull(AppOpenAdHolder.getInstance().appOpenAd);
    }

    private static CatActivity categories(MainActivity home) {
        // button3 starts the categories screen; its intent is taken from the shadow and the
        // activity is built from it.
        home.findViewById(R.id.button3).performClick();
        return Robolectric.buildActivity(CatActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
    }
}
