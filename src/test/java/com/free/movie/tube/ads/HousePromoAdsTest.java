/*
 * Follows the house promos through each slot while all ad ids stay "0". After startToHome has
 * waited for the promo images to be cached, the test taps the two home bars, the categories frame
 * and the AdsActivity image. It checks the address each tap opened and then closes the ads screen.
 * tapPromo does each tap and reads back the data of the next started intent, so every tap has to
 * be followed by a started activity.
 */
package com.free.movie.tube.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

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

/** With the config's ad ids all "0": the house promos, cached at the start, fill every slot. */
@RunWith(RobolectricTestRunner.class)
public class HousePromoAdsTest {

    @Before
    public void setUp() throws Exception {
        // New settings per test, so the config's "0" ids apply.
        AppTestSupport.freshApp();
    }

    @Test
    public void cachedPromosFillTheSlotsAndTheAdsScreenOpensTheStore() throws Exception {
        MainActivity home = AdTestSteps.startToHome();
        // The two home bars hold different promos, so their taps open different store pages.
        assertEquals("market://details?id=com.example.trailers", tapPromo(home, home.binding.adbar));
        assertEquals("market://details?id=com.example.movieguide", tapPromo(home, home.binding.adbar2));

        home.findViewById(R.id.button3).performClick();
        CatActivity categories = Robolectric.buildActivity(CatActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        // Opening or leaving the screen shows the interstitial on a coin flip: here the house ads screen.
        Intent toAds = AdTestSteps.backUntilStarted(categories, () -> false);
        // With no AdMob interstitial, the screen started on Back is the house AdsActivity.
        assertEquals(AdsActivity.class.getName(), toAds.getComponent().getClassName());
        // The categories frame's promo is read after the Back loop, and it opens the same page as
        // the second home bar.
        assertEquals("market://details?id=com.example.movieguide", tapPromo(categories, categories.binding.adFrame));
        AdsActivity ads = Robolectric.buildActivity(AdsActivity.class, toAds).setup().get();
        // The ads screen sets its image after setup, so the tap waits for a drawable to be
        // present.
        assertTrue(AppTestSupport.waitFor(() -> ads.binding.imageView.getDrawable() != null));
        // The ImageView is passed as a plain View so tapPromo taps it directly instead of taking a
        // FrameLayout child.
        assertEquals("market://details?id=com.example.tvtracker", tapPromo(ads, (View) ads.binding.imageView));
        ads.binding.closeView.performClick();
        assertTrue(ads.isFinishing());
    }

    /** Taps the promo image in the slot and returns the address the tap opened. */
    private static String tapPromo(android.app.Activity screen, View slot) {
        // Home and categories slots are FrameLayouts holding the image; the ads screen passes the
        // image itself.
        View image = slot instanceof FrameLayout ? ((FrameLayout) slot).getChildAt(0) : slot;
        assertTrue(image instanceof ImageView);
        image.performClick();
        // The data string of the started intent is the address the promo tap asked to open.
        return Shadows.shadowOf(screen).getNextStartedActivity().getDataString();
    }
}
