/*
 * Tests the torrent manager's screen and supplies helpers that the other screen tests call:
 * freshManager resets the app and its singletons, engine returns the shared engine, and offMain
 * runs work on a worker thread and waits for it. Each test opens MainActivity and waits for the
 * engine to start with it. It then adds a magnet through the engine and polls the single row for
 * its status text. Rows are read through their data bindings after a forced layout, and pause
 * state is checked both on screen and in the repository.
 */
package org.pridevex.libretorrent.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.movie.tube.AppTestSupport;
import com.free.movie.tube.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pridevex.libretorrent.MainApplication;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.dispatch2.MultiCallback;
import app.dispatch2.TorrentSaver;
import app.ui.binding.TorrentItemBinding3;

/** The torrent manager's screen, its list, pause/resume all and per row. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** A magnet of the stand-in session: no peers, so it stays downloading its metadata. */
    static final String HASH = "1b9c2e4f6a8d0c3e5f7a9b1d3c5e7f9a2b4c6d8e";

    /**
     * Null until open runs; tearDown skips the lifecycle calls in that case.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity manager;

    @Before
    public void setUp() throws Exception {
        freshManager();
        // English strings so the status and title assertions match; commit writes synchronously
        // before the activity reads it.
        MainApplication.preferencesEditor.putString("lang", "en").commit();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Stopped after every test, since the engine outlives the activity as a singleton.
        engine().stop();
    }

    /** Clears the manager's singletons too (engine, its database, settings, file system), as a new process has them. */
    public static void freshManager() throws Exception {
        // freshApp runs first; then each listed static field is set to null, so the next access
        // builds a new object.
        AppTestSupport.freshApp();
        clear(TorrentSaver.class, "instance");
        clear(MultiCallback.class, "instance");
        clear(org.pridevex.libretorrent.core.storage.AppDatabase.class, "INSTANCE");
        clear(prefs.AppSettingsProvider.class, "settings");
        clear(app.docs.CommonUtils.class, "imageLoader");
    }

    private static void clear(Class<?> type, String name) throws Exception {
        // getDeclaredField finds fields of any visibility declared on that class itself;
        // setAccessible lets a private one be written, and null works as the target only because
        // these fields are static. A wrong name throws NoSuchFieldException and fails setUp.
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, null);
    }

    static TorrentSaver engine() {
        return TorrentSaver.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
    }

    /** Runs engine work off the main thread, as the app does (the database refuses the main thread). */
    static void offMain(Runnable work) throws Exception {
        // get blocks until the work ends and rethrows any failure wrapped in an
        // ExecutionException, so an error in the engine fails the calling test.
        Future<?> done = Executors.newSingleThreadExecutor().submit(work);
        done.get();
    }

    private MainActivity open(Intent intent) throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        manager = controller.get();
        assertTrue("the engine starts with the screen", AppTestSupport.waitFor(() -> !engine().isStopped()));
        return manager;
    }

    private RecyclerView list() {
        // The manager's list lives in MainFragment, in the activity's main container.
        return ((MainFragment) manager.getSupportFragmentManager()
                .findFragmentById(R.id.main_fragmentContainer)).binding.listView;
    }

    private TorrentItemBinding3 row(int position) {
        RecyclerView list = list();
        // Lays the list out at a fixed size so that rows exist, then returns the data binding of
        // the chosen child.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(position));
    }

    private boolean rowStatus(String status) {
        RecyclerView list = list();
        // True only when exactly one row exists and its status text matches, so a missing row or a
        // second torrent keeps waitFor polling.
        return list.getAdapter().getItemCount() == 1 && status.equals(row(0).statusView.getText().toString());
    }

    private void addMagnet(boolean paused) throws Exception {
        // The magnet carries the display name; paused decides whether the torrent is stored
        // already paused, which the restore test uses.
        Torrent torrent = new Torrent(HASH, "magnet:?xt=urn:btih:" + HASH + "&dn=Big+Buck+Bunny", Uri.parse("file:///sdcard/Download"),
                "Big Buck Bunny", paused, System.currentTimeMillis());
        offMain(() -> engine().addTorrent(torrent, null, null));
    }

    @Test
    public void homeMyManagerOpensTheManagerWithItsListOfTorrents() throws Exception {
        // Starts from the app's home screen, a different class also named MainActivity, and checks
        // that its My Manager button starts the manager.
        com.free.movie.tube.act.MainActivity home =
                Robolectric.buildActivity(com.free.movie.tube.act.MainActivity.class).setup().get();
        home.binding.btnMyManager.performClick();
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        open(next);
        assertEquals("Download Manager", manager.binding.toolbar.getTitle().toString());
        assertNotNull(manager.binding.toolbar.getMenu().findItem(R.id.pause_all_menu));
        // countItems checks that the pause-all item is in the menu exactly once.
        assertEquals(1, countItems(R.id.pause_all_menu));
        // Opening the manager leaves the MAIN preference set to true.
        assertTrue(MainApplication.preferences.getBoolean("MAIN", false));
        TextView empty = manager.findViewById(R.id.empty_view_torrent_list);
        assertEquals(View.VISIBLE, empty.getVisibility());

        addMagnet(false);
        // With no peers to fetch metadata from, the status stays on downloading metadata, which
        // gives a steady text to wait for.
        assertTrue(AppTestSupport.waitFor(() -> rowStatus(manager.getString(R.string.torrent_status_downloading_metadata))));
        TorrentItemBinding3 row = row(0);
        assertEquals("Big Buck Bunny", row.nameView.getText().toString());
        assertEquals(0, row.progressBar.getProgress());
        // Zero speeds and peer counts are shown in these formats.
        assertEquals("↓ 0 B/s | ↑ 0 B/s", row.downloadUploadSpeed.getText().toString());
        assertEquals("0/0", row.peersView.getText().toString());
        assertEquals(View.GONE, empty.getVisibility());
        assertTrue(AppTestSupport.waitFor(
                () -> manager.getString(R.string.torrent_added).equals(ShadowToast.getTextOfLatestToast())));
    }

    private int countItems(int id) {
        // Walks the toolbar menu by index and counts each item with the given id, since findItem
        // stops at the first match.
        int n = 0;
        for (int i = 0; i < manager.binding.toolbar.getMenu().size(); i++) {
            if (manager.binding.toolbar.getMenu().getItem(i).getItemId() == id) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void torrentsOfTheDatabaseAreRestoredWhenTheEngineStarts() throws Exception {
        // Added paused while the engine is still stopped, so when the screen opens the torrent has
        // to be restored from the database.
        addMagnet(true);
        assertTrue(engine().isStopped());
        open(new Intent());
        assertTrue(AppTestSupport.waitFor(() -> rowStatus(manager.getString(R.string.torrent_status_paused))));
        // The restored task keeps its paused state in the engine, not only in the row's text.
        assertTrue(engine().session.tasks.get(HASH).isPaused());
    }

    @Test
    public void pauseAllAndResumeAllFromTheMenu() throws Exception {
        open(new Intent());
        addMagnet(false);
        assertTrue(AppTestSupport.waitFor(() -> rowStatus(manager.getString(R.string.torrent_status_downloading_metadata))));

        Shadows.shadowOf(manager).clickMenuItem(R.id.pause_all_menu);
        assertTrue(AppTestSupport.waitFor(() -> rowStatus(manager.getString(R.string.torrent_status_paused))));
        Torrent[] stored = new Torrent[1];
        offMain(() -> stored[0] = engine().repository.getTorrentById(HASH));
        // Pause all is checked in the repository as well as on screen; resume all must clear the
        // same flag below.
        assertTrue("the pause is the user's, kept on the row", stored[0].F);

        Shadows.shadowOf(manager).clickMenuItem(R.id.resume_all_menu);
        assertTrue(AppTestSupport.waitFor(() -> rowStatus(manager.getString(R.string.torrent_status_downloading_metadata))));
        offMain(() -> stored[0] = engine().repository.getTorrentById(HASH));
        assertFalse(stored[0].F);
    }

    @Test
    public void theRowsPauseButtonPausesAndResumesItsTorrent() throws Exception {
        open(new Intent());
        addMagnet(false);
        assertTrue(AppTestSupport.waitFor(() -> rowStatus(manager.getString(R.string.torrent_status_downloading_metadata))));

        row(0).pauseButton.performClick();
        assertTrue(AppTestSupport.waitFor(() -> rowStatus(manager.getString(R.string.torrent_status_paused))));
        // While the torrent is paused, the same button's content description offers resume.
        assertEquals(manager.getString(R.string.resume), row(0).pauseButton.getContentDescription());

        row(0).pauseButton.performClick();
        assertTrue(AppTestSupport.waitFor(() -> rowStatus(manager.getString(R.string.torrent_status_downloading_metadata))));
    }
}
