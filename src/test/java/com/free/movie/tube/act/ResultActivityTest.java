/*
 * Exercises the torrent result list end to end against stub servers. setUp starts a fresh app,
 * saves English and runs the splash screen, so the remote config is loaded before any test opens
 * ResultActivity. Each test builds the activity from an intent and waits in open() until the list
 * adapter exists. It then reads rows through labels(), row(), tap() and badge(). started() and
 * nextStarted() report the next screen opened, skipping ad interstitials.
 */
package com.free.movie.tube.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.free.movie.tube.AppTestSupport;
import com.free.movie.tube.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pridevex.libretorrent.MainApplication;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter.ResultViewHolder;
import app.ads.AdLists;
import app.results.ResultItem;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    private static final String MANAGER = org.pridevex.libretorrent.ui.main.MainActivity.class.getName();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshApp();
        // With a saved language the splash goes home instead of to the language picker, and the
        // assertion below depends on that.
        MainApplication.preferencesEditor.putString("lang", "en").commit();
        // The app's start: the splash screen fetches the remote config (search address, blocked
        // words, ad ids) and opens home.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), AppTestSupport.nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void aUserSearchListsTheRowsWithoutBlockedNamesAndAnAdRow() throws Exception {
        Intent toSearch = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("CAT", 0);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, toSearch).setup().get();
        // Passing true submits the query, so SearchActivity starts ResultActivity; open() checks
        // that the started intent targets it.
        search.binding.searchView.setQuery("big buck bunny", true);
        ResultActivity results = open(started(search));

        // An ad row sits at index 2, after the first two results; the shorter list in the next
        // test also has it at index 2.
        assertEquals(Arrays.asList("Big Buck Bunny 2008 1080p BluRay x264", "Big Buck Bunny 2008 480p WEB",
                "list_ads_google", "Big Buck Bunny 2008 720p WEBRip", "Big Buck Bunny 2008 2160p UHD"), labels(results));
        assertFalse(results.presenter.dialog.isShowing());
        // Rows 0 and 4 show the lock badge; badge() compares the resource the drawable was created
        // from.
        assertEquals(R.drawable.tag_lock, badge(results, 0));
        assertEquals(R.drawable.tag_lock, badge(results, 4));
    }

    @Test
    public void aDetailPageSearchKeepsBlockedNames() throws Exception {
        // Unlike search(), this intent carries no SHOW extra, and the expected rows include the
        // CAMRip entry.
        ResultActivity results = open(new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra("NAME", "sintel"));
        assertEquals(Arrays.asList("Sintel 2010 720p BluRay", "Sintel 2010 CAMRip", "list_ads_google"), labels(results));
    }

    @Test
    public void noResultsShowsAToastAndNoList() throws Exception {
        // Built directly rather than with open(), which would wait for an adapter that is never
        // set here.
        ResultActivity results = Robolectric.buildActivity(ResultActivity.class, search("no such film")).setup().get();
        assertTrue(AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null));
        assertEquals(results.getString(R.string.no_result_found), ShadowToast.getTextOfLatestToast());
        assertNull(results.binding.recyclerView.getAdapter());
    }

    @Test
    public void aWatchedRewardedAdUnlocksTheQuerysHdRows() throws Exception {
        // This test sets a rewarded ad id before opening; the next test does not, and it expects
        // the wait to end in a toast.
        AdLists.getInstance().rewardedAdId = "ca-app-pub-3940256099942544/5224354917";
        ResultActivity results = open(search("tears of steel"));

        // On a locked row the first tap asks to unlock with an alert instead of opening anything.
        tap(results, 0);
        AlertDialog unlock = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(results.getString(R.string.unlock_hd_desc), Shadows.shadowOf(unlock).getMessage().toString());
        unlock.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until MainApplication.b turns false for this query; "sintel" is still expected
        // true below, so the change holds for this query alone.
        assertTrue(AppTestSupport.waitFor(() -> !MainApplication.b("tears of steel")));
        // After unlocking, row 0 shows the plain tag badge and a second tap opens the torrent
        // manager.
        assertEquals(R.drawable.tag, badge(results, 0));

        tap(results, 0);
        assertEquals(MANAGER, started(results).getComponent().getClassName());
        assertTrue(MainApplication.b("sintel"));
    }

    @Test
    public void withNoRewardedAdTheWaitEndsInAToastAndRowsStayLocked() throws Exception {
        ResultActivity results = open(search("tears of steel"));
        tap(results, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the posted work, so the loader dialog is showing when
        // checked next.
        ShadowLooper.idleMainLooper();
        assertTrue(results.config.loaderHelper.dialog.isShowing());

        // Calls waitFor up to 60 times and stops once any toast exists, so the wait can outlast a
        // single waitFor timeout.
        for (int i = 0; i < 60 && ShadowToast.getLatestToast() == null; i++) {
            AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        }
        assertEquals(results.getString(R.string.no_video), ShadowToast.getTextOfLatestToast());
        assertTrue(MainApplication.b("tears of steel"));
        // null from started() means nothing but interstitials was opened.
        assertNull(started(results));
    }

    @Test
    public void aRowWithAMagnetCopiesItAndOpensTheManager() throws Exception {
        ResultActivity results = open(search("sintel"));
        tap(results, 0);
        // started() is read at once because for a row that already has a magnet the manager is
        // started within the tap.
        Intent manager = started(results);
        // The same magnet is expected both as the "result" extra and on the clipboard.
        String magnet = "magnet:?xt=urn:btih:6a4b7d9e1f3c5b8d0e2a4f6c8e0b2d5f7a9c1e3b&dn=Sintel+2010+720p+BluRay";
        assertEquals(MANAGER, manager.getComponent().getClassName());
        assertEquals(magnet, manager.getStringExtra("result"));
        assertEquals(magnet, clipboard());
    }

    @Test
    public void aRowWithoutAMagnetFetchesItFromItsPage() throws Exception {
        ResultActivity results = open(search("elephants dream"));
        tap(results, 0);
        // nextStarted() polls, since here the magnet comes from fetching the row's page after the
        // tap returns.
        Intent manager = nextStarted(results);
        String magnet = "magnet:?xt=urn:btih:0e8f1b3c5d7a9f2b4c6e8d0a2c4f6b9d1e3a5c7f&dn=Elephants+Dream+2006+720p";
        assertEquals(magnet, manager.getStringExtra("result"));
        assertEquals(magnet, clipboard());
        // The presenter's dialog is expected to be closed again once the fetch is done.
        assertFalse(results.presenter.dialog.isShowing());
    }

    @Test
    public void aPageWithoutAMagnetAsksToTryAgain() throws Exception {
        ResultActivity results = open(search("big buck bunny 720p"));
        tap(results, 0);
        // When the fetched page holds no magnet, an alert with the try-again message appears and
        // nothing is started.
        assertTrue(AppTestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        assertEquals(results.getString(R.string.please_try_again),
                Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(started(results));
    }

    /** The next screen the activity opened, passing over the interstitials it may show on entry. */
    private static Intent started(android.app.Activity activity) {
        Intent next;
        do {
            // Each call pops one intent from Robolectric's queue of started activities.
            // AdsActivity intents are dropped, and the loop ends at the first other intent or at
            // null once the queue is empty.
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent().getClassName().equals(AdsActivity.class.getName()));
        return next;
    }

    private static Intent nextStarted(android.app.Activity activity) throws InterruptedException {
        // A one-element array lets the lambda store the intent it found; if waitFor gives up, the
        // method returns null.
        Intent[] next = new Intent[1];
        AppTestSupport.waitFor(() -> (next[0] = started(activity)) != null);
        return next[0];
    }

    /** The intent SearchActivity sends for a typed query. */
    private static Intent search(String query) {
        // SHOW false matches the extra SearchActivity puts on its intent, as SearchActivityTest
        // checks.
        return new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra("SHOW", false).putExtra("NAME", query);
    }

    private static ResultActivity open(Intent intent) throws Exception {
        // Fails fast when the intent targets another screen, for example if a submitted search
        // started something else.
        assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
        ResultActivity results = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        // The adapter is expected only once results have loaded, so this wait is the signal that
        // rows exist.
        assertTrue(AppTestSupport.waitFor(() -> results.binding.recyclerView.getAdapter() != null));
        return results;
    }

    private static List<String> labels(ResultActivity results) {
        List<String> labels = new ArrayList<>();
        // results holds untyped items and each one is cast to ResultItem, ad rows included; an ad
        // row's label is "list_ads_google".
        for (Object item : results.results) {
            labels.add(((ResultItem) item).label);
        }
        return labels;
    }

    private static ResultViewHolder row(ResultActivity results, int position) {
        RecyclerView list = results.binding.recyclerView;
        // Measuring and laying out at an exact 100000-pixel height gives the RecyclerView room to
        // bind these short lists, so findViewHolderForAdapterPosition finds even position 4
        // instead of returning null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 100000);
        return (ResultViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static void tap(ResultActivity results, int position) {
        // Clicks the row's item layout; this throws NullPointerException if no holder is bound at
        // that position.
        row(results, position).binding.itemLayout.performClick();
    }

    private static int badge(ResultActivity results, int position) {
        // getCreatedFromResId returns the drawable resource id the badge was set from, which the
        // tests compare with R.drawable.tag or tag_lock.
        return Shadows.shadowOf(row(results, position).binding.badgeIcon.getDrawable()).getCreatedFromResId();
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip; this throws if nothing was copied.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
