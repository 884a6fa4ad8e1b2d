/*
 * Checks the home screen's buttons under Robolectric. button1 starts MovieActivity when online;
 * button2 while offline shows the no-internet alert and starts nothing. button5 opens a market
 * details page for the app's package, and button6 wraps an ACTION_SEND in a chooser. The seven
 * labels show their strings, and back shows ExitDialog instead of finishing. Each test gets a
 * fresh app, English saved and a newly set-up home activity.
 */
package com.free.movie.tube.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.free.movie.tube.AppTestSupport;
import com.free.movie.tube.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pridevex.libretorrent.MainApplication;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.ui2.ExitDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshApp();
        MainApplication.preferencesEditor.putString("lang", "en").commit();
        // setup() runs create, start and resume and makes the activity visible, so its buttons can
        // be clicked.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void moviesOpensWhenOnline() {
        home.findViewById(R.id.button1).performClick();
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(MovieActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void sectionTapOfflineShowsTheDialogAndOpensNothing() {
        // The network is removed after home is built, so the no-internet path is taken at the tap,
        // not at start-up.
        AppTestSupport.offline();
        home.findViewById(R.id.button2).performClick();
        // getLatestAlertDialog returns the most recently created alert dialog, which here is the
        // one the tap opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(R.string.no_internet), Shadows.shadowOf(dialog).getTitle().toString());
        // getNextStartedActivity returns null when no activity was started.
        assertEquals(null, Shadows.shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void rateOpensTheStorePage() {
        home.findViewById(R.id.button5).performClick();
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The URI is built from the app's own package name, so the check holds under any
        // application id.
        assertEquals("market://details?id=" + home.getPackageName(), next.getDataString());
    }

    @Test
    public void shareOffersAChooserWithTheStoreLink() {
        home.findViewById(R.id.button6).performClick();
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, next.getAction());
        // The chooser's EXTRA_INTENT holds the send intent. Only the end of its text is checked,
        // so the host part of the link is not pinned down by the test.
        Intent send = next.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + home.getPackageName()));
    }

    @Test
    public void homeShowsItsLabelsAndBackShowsTheExitDialog() {
        // Parallel arrays: the view at labels[i] must show the string at words[i].
        int[] labels = {R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.text5, R.id.text6, R.id.text7};
        int[] words = {R.string.start_movies, R.string.start_tv_shows, R.string.start_search,
                R.string.start_my_manager, R.string.start_rate_app, R.string.start_share_app, R.string.start_language};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(home.getString(words[i]), ((TextView) home.findViewById(labels[i])).getText().toString());
        }
        // Back does not finish the activity; it opens the exit dialog instead.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitDialog);
        assertTrue(dialog.isShowing());
        assertTrue(!home.isFinishing());
        // Only checks that the dialog's rate, no and exit views have some text, not which words
        // they show.
        for (int id : new int[]{R.id.rate, R.id.no, R.id.exit}) {
            assertTrue(((TextView) dialog.findViewById(id)).getText().length() > 0);
        }
    }
}
