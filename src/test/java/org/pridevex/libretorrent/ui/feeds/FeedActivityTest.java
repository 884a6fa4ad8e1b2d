/*
 * Drives the feed screens end to end under Robolectric. Each test resets the app's singletons,
 * opens the feed list from the torrent manager's menu, and adds a channel through the add-feed
 * screen pointed at a local stub server. It then waits on background fetches and database reads.
 * Channel and item rows are read through their data bindings after a forced layout. Downloads are
 * confirmed by looking the two known info hashes up in the engine's repository on a worker thread,
 * and tearDown stops both the manager activity and the shared engine.
 */
package org.pridevex.libretorrent.ui.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.free.movie.tube.AppTestSupport;
import com.free.movie.tube.R;
import com.free.movie.tube.StubServers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;
import org.pridevex.libretorrent.ui.addfeed.AddFeedActivity;
import org.pridevex.libretorrent.ui.addtorrent.AddTorrentActivity;
import org.pridevex.libretorrent.ui.main.MainActivity;
import org.pridevex.libretorrent.ui.main.MainActivityTest;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Executors;

import app.dispatch2.TorrentSaver;
import app.feeds.FeedListFragment;
import app.ui.binding.IndicatorItemBinding;
import app.ui.binding.ItemPubMenuBinding;
import feed.FeedItemsFragment;

/** Feed channels (add, edit, delete, refresh, auto-download filter) and their items. */
@RunWith(RobolectricTestRunner.class)
public class FeedActivityTest {
    /** The info hashes of the feed's first two items (stubs/data/feeds/open-movies.rss). */
    private static final String BUNNY = "1b9c2e4f6a8d0c3e5f7a9b1d3c5e7f9a2b4c6d8e";
    /**
     * Together with BUNNY, these are the two hashes whose presence or absence in the repository
     * shows which items a channel's filter let through.
     */
    private static final String SINTEL = "2c0d3f5a7b9e1d4f6a8b0c2e4d6f8a0b3c5d7e9f";

    /**
     * Kept so tearDown can take the manager through pause, stop and destroy; it stays null until
     * openFeeds builds it.
     */
    private ActivityController<MainActivity> managerController;
    /**
     * The feed activity started from the manager's intent; its shadow is later asked which
     * activities the feed screens started.
     */
    private FeedActivity feeds;

    @Before
    public void setUp() throws Exception {
        // Resets singletons first, so engine, database and settings left by an earlier test do not
        // leak into this one.
        MainActivityTest.freshManager();
        // Forces English so the assertions on row and dialog text match; commit writes
        // synchronously, before any activity reads the preference.
        org.pridevex.libretorrent.MainApplication.preferencesEditor.putString("lang", "en").commit();
    }

    @After
    public void tearDown() {
        if (managerController != null) {
            managerController.pause().stop().destroy();
        }
        // The engine is a process-wide singleton, so it is stopped even if no activity was opened.
        engine().stop();
    }

    private static TorrentSaver engine() {
        return TorrentSaver.getInstance(RuntimeEnvironment.getApplication());
    }

    private static Torrent stored(String id) throws Exception {
        // A one-element array lets the lambda hand its result out; submit(...).get() blocks until
        // the lookup on the worker thread finishes and rethrows any failure wrapped in an
        // ExecutionException.
        Torrent[] row = new Torrent[1];
        Executors.newSingleThreadExecutor().submit(() -> row[0] = engine().repository.getTorrentById(id)).get();
        // Null means the repository has no row for that hash, which is how the tests tell that an
        // item was not downloaded.
        return row[0];
    }

    /** The manager's menu opens the feeds screen, as from home → My Manager → Feeds. */
    private FeedListFragment openFeeds() throws Exception {
        // setup() runs create, start, resume and visible, so the options menu exists before
        // clickMenuItem is called.
        managerController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity manager = managerController.get();
        Shadows.shadowOf(manager).clickMenuItem(R.id.feed_menu);
        // Robolectric records started activities instead of launching them, so the intent is taken
        // from the shadow and launched by hand on the next lines.
        Intent next = Shadows.shadowOf(manager).getNextStartedActivity();
        assertEquals(FeedActivity.class.getName(), next.getComponent().getClassName());
        feeds = Robolectric.buildActivity(FeedActivity.class, next).setup().get();
        // The channel list sits in the feed activity's main container; the items fragment later
        // replaces it in that same container.
        return (FeedListFragment) feeds.getSupportFragmentManager().findFragmentById(R.id.main_fragmentContainer);
    }

    /** The add button's screen, filled in and saved. */
    private void addChannel(FeedListFragment list, String url, boolean autoDownload, String filter, boolean regex, boolean notNow) {
        // The add button starts AddFeedActivity instead of opening a dialog in place, so the
        // screen is built from the recorded intent.
        list.binding.addButton.performClick();
        Intent add = Shadows.shadowOf(feeds).getNextStartedActivity();
        assertEquals(AddFeedActivity.class.getName(), add.getComponent().getClassName());
        AddFeedActivity screen = Robolectric.buildActivity(AddFeedActivity.class, add).setup().get();
        // urlUserInput2 takes the feed address and urlUserInput the channel name, as the edit test
        // confirms by reading both back.
        screen.binding.urlUserInput2.setText(url);
        screen.binding.urlUserInput.setText("Open Movies");
        if (autoDownload) {
            // executePendingBindings makes the views bound to the checkbox state update now,
            // before the filter text is typed in.
            screen.binding.checkbox.performClick();
            screen.binding.executePendingBindings();
            screen.binding.sourceInput.setText(filter);
            // regex ticks the second checkbox; the edit test uses it with the pattern ^sintel.
            if (regex) {
                screen.binding.userCheckbox.performClick();
            }
            // notNow clicks the radio button; the third test shows that this leaves every item
            // read and downloads none of them.
            if (notNow) {
                screen.binding.radioButton.performClick();
            }
        }
        // Saving through the dialog's positive button must finish the screen; the channel then
        // reaches the list fragment asynchronously.
        screen.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(screen.isFinishing());
    }

    private static View layout(RecyclerView view) {
        // A RecyclerView creates its child views only during layout, and nothing lays it out here
        // unless asked, so it is measured and laid out at a fixed 1080 by 1920 pixels before its
        // children are read.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    private static IndicatorItemBinding channelRow(FeedListFragment list) {
        layout(list.binding.recyclerView);
        // Child 0 is the only channel row, since each test adds a single channel; getBinding
        // returns the binding attached when the adapter inflated that row.
        return DataBindingUtil.getBinding(list.binding.recyclerView.getChildAt(0));
    }

    /** Unread items are shown in bold. */
    private static boolean bold(ItemPubMenuBinding row) {
        // The style is compared exactly with BOLD, so a bold-italic title would count as not bold.
        return row.titleView.getTypeface().getStyle() == android.graphics.Typeface.BOLD;
    }

    private static ItemPubMenuBinding itemRow(FeedItemsFragment items, int position) {
        layout(items.binding.recyclerView);
        // position is a child index after layout; with three items all rows are on screen, so it
        // matches the adapter position.
        return DataBindingUtil.getBinding(items.binding.recyclerView.getChildAt(position));
    }

    @Test
    public void aChannelIsAddedFetchedAndItsMatchingItemDownloaded() throws Exception {
        FeedListFragment list = openFeeds();
        // With no channels yet, the list shows its empty text.
        assertEquals(View.VISIBLE, list.binding.emptyText.getVisibility());
        String url = StubServers.start().url("feeds/open-movies.rss");
        // Filter 1080p as plain text, not a regular expression, with downloading right away.
        addChannel(list, url, true, "1080p", false, false);

        // Waits for the single row and for that channel's D to leave 0, so the rows below are read
        // only after that change has reached the list.
        assertTrue(AppTestSupport.waitFor(() -> list.adapter.getItemCount() == 1 && list.channels.get(0).D != 0));
        IndicatorItemBinding row = channelRow(list);
        assertEquals("Open Movies", row.nameText.getText().toString());
        assertEquals(url, row.urlText.getText().toString());
        // After this fetch the error line stays hidden; the second test shows it visible after a
        // failed fetch.
        assertEquals(View.GONE, row.errorText.getVisibility());
        // Any exception from the lookup counts as not found yet, so waitFor keeps polling instead
        // of failing inside the lambda.
        assertTrue("only the item passing the filter is downloaded", AppTestSupport.waitFor(() -> {
            try {
                return stored(BUNNY) != null;
            } catch (Exception e) {
                return false;
            }
        }));
        assertEquals("Big Buck Bunny 1080p", stored(BUNNY).B);
        // The second hash must stay absent, since only the first item matched the filter.
        assertNull(stored(SINTEL));

        // Tapping a channel swaps in its items fragment; executePendingTransactions commits the
        // swap now, so findFragmentById returns the new fragment.
        row.getRoot().performClick();
        feeds.getSupportFragmentManager().executePendingTransactions();
        FeedItemsFragment items = (FeedItemsFragment) feeds.getSupportFragmentManager().findFragmentById(R.id.main_fragmentContainer);
        // The feed served by the stub holds three items, and all of them are listed whatever the
        // filter.
        assertTrue(AppTestSupport.waitFor(() -> items.binding.recyclerView.getAdapter().getItemCount() == 3));
        assertEquals("Open Movies", items.binding.toolbar.getTitle().toString());
        assertEquals("Big Buck Bunny 1080p", itemRow(items, 0).titleView.getText().toString());
        // Downloading an item marks it read, so the first row loses its bold title while the
        // untouched second row stays bold.
        assertFalse("the downloaded item is read", bold(itemRow(items, 0)));
        assertTrue(bold(itemRow(items, 1)));

        // The row menu: mark read, mark unread, open the article.
        itemRow(items, 1).menuButton.performClick();
        // The menu of the popup opened by the row's button is driven directly;
        // performIdentifierAction runs the same item handler as a tap.
        items.popup.getMenu().performIdentifierAction(R.id.mark_as_read_menu, 0);
        assertTrue(AppTestSupport.waitFor(() -> !bold(itemRow(items, 1))));
        itemRow(items, 1).menuButton.performClick();
        items.popup.getMenu().performIdentifierAction(R.id.mark_as_unread_menu, 0);
        assertTrue(AppTestSupport.waitFor(() -> bold(itemRow(items, 1))));
        itemRow(items, 1).menuButton.performClick();
        items.popup.getMenu().performIdentifierAction(R.id.open_article_menu, 0);
        // Opening the article starts a VIEW intent for the item's link, and the wait below shows
        // that it also marks the item read.
        Intent article = Shadows.shadowOf(feeds).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, article.getAction());
        assertEquals(Uri.parse("https://example.org/open-movies/sintel"), article.getData());
        assertTrue(AppTestSupport.waitFor(() -> !bold(itemRow(items, 1))));
        itemRow(items, 2).menuButton.performClick();
        items.popup.getMenu().performIdentifierAction(R.id.open_article_menu, 0);
        assertNull("an item without a link opens nothing", Shadows.shadowOf(feeds).getNextStartedActivity());

        // A tap downloads: the add screen gets the item's magnet.
        itemRow(items, 2).getRoot().performClick();
        Intent download = Shadows.shadowOf(feeds).getNextStartedActivity();
        assertEquals(AddTorrentActivity.class.getName(), download.getComponent().getClassName());
        // Only the magnet's prefix is compared; the add screen receives the magnet as a Uri extra
        // named uri.
        assertTrue(download.<Uri>getParcelableExtra("uri").toString().startsWith("magnet:?xt=urn:btih:3d1e4a6b"));
    }

    @Test
    public void theSelectModeEditsRefreshesAndDeletesChannels() throws Exception {
        FeedListFragment list = openFeeds();
        // The fetch of this address fails, which the error check below depends on; auto-download
        // stays off.
        String missing = StubServers.start().url("feeds/missing.rss");
        addChannel(list, missing, false, null, false, false);
        // Waits for the first channel's H to become non-null, which is when its row shows the
        // error line.
        assertTrue(AppTestSupport.waitFor(() -> list.adapter.getItemCount() == 1 && list.channels.get(0).H != null));
        assertEquals("a failed fetch shows its error", View.VISIBLE, channelRow(list).errorText.getVisibility());

        // A long press starts the action mode whose menu edits, refreshes or deletes the selected
        // channel.
        channelRow(list).getRoot().performLongClick();
        assertNotNull(list.actionMode);
        list.actionMode.getMenu().performIdentifierAction(R.id.edit_feed_channel_menu, 0);
        Intent edit = Shadows.shadowOf(feeds).getNextStartedActivity();
        assertEquals(AddFeedActivity.ACTION_EDIT_FEED, edit.getAction());
        AddFeedActivity screen = Robolectric.buildActivity(AddFeedActivity.class, edit).setup().get();
        // The edit screen loads the stored channel asynchronously, so the address field is polled
        // until it holds the failing address.
        assertTrue(AppTestSupport.waitFor(() -> missing.equals(screen.binding.urlUserInput2.getText().toString())));
        assertEquals("Open Movies", screen.binding.urlUserInput.getText().toString());
        String url = StubServers.start().url("feeds/open-movies.rss");
        // The channel is pointed at the working feed, with auto-download on and a regular
        // expression filter this time, where the first test used plain text.
        screen.binding.urlUserInput2.setText(url);
        screen.binding.checkbox.performClick();
        screen.binding.executePendingBindings();
        screen.binding.sourceInput.setText("^sintel");
        screen.binding.userCheckbox.performClick();
        screen.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Polls the first channel until the saved address appears in it.
        assertTrue(AppTestSupport.waitFor(() -> url.equals(list.channels.get(0).B)));

        channelRow(list).getRoot().performLongClick();
        // Saving the edit downloads nothing by itself; the refresh fetches again, and H going back
        // to null is the reverse of the failed state seen above.
        list.actionMode.getMenu().performIdentifierAction(R.id.refresh_feed_channel_menu, 0);
        assertTrue(AppTestSupport.waitFor(() -> list.channels.get(0).H == null));
        assertTrue("the regular expression picks Sintel", AppTestSupport.waitFor(() -> {
            try {
                return stored(SINTEL) != null;
            } catch (Exception e) {
                return false;
            }
        }));
        // The first item no longer passes the new filter, so it stays absent even after the
        // refresh.
        assertNull(stored(BUNNY));

        channelRow(list).getRoot().performLongClick();
        list.actionMode.getMenu().performIdentifierAction(R.id.delete_feed_channel_menu, 0);
        // The delete question is a dialog fragment in the list's child fragment manager; executing
        // pending transactions creates it, so getDialog returns a dialog.
        list.getChildFragmentManager().executePendingTransactions();
        Dialog dialog = list.deleteFeedsDialog.getDialog();
        assertEquals(feeds.getString(R.string.delete_selected_channel),
                ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Running queued main-thread work first proves that the dialog stays up until it is
        // answered.
        ShadowLooper.idleMainLooper();
        assertTrue("shown, the question waits for an answer", dialog.isShowing());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming removes the channel asynchronously and also closes the dialog.
        assertTrue(AppTestSupport.waitFor(() -> list.adapter.getItemCount() == 0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aChannelAddedWithoutDownloadingNowKeepsItsItemsReadAndDownloadsNothing() throws Exception {
        FeedListFragment list = openFeeds();
        // Auto-download on, with an empty filter and the not-now option chosen.
        addChannel(list, StubServers.start().url("feeds/open-movies.rss"), true, "", false, true);
        assertTrue(AppTestSupport.waitFor(() -> list.adapter.getItemCount() == 1 && list.channels.get(0).D != 0));
        channelRow(list).getRoot().performClick();
        feeds.getSupportFragmentManager().executePendingTransactions();
        FeedItemsFragment items = (FeedItemsFragment) feeds.getSupportFragmentManager().findFragmentById(R.id.main_fragmentContainer);
        assertTrue(AppTestSupport.waitFor(() -> items.binding.recyclerView.getAdapter().getItemCount() == 3));
        // All three rows are read, although none of them was downloaded.
        for (int i = 0; i < 3; i++) {
            assertFalse(bold(itemRow(items, i)));
        }
        // Neither known hash reaches the repository.
        assertNull(stored(BUNNY));
        assertNull(stored(SINTEL));
    }
}
