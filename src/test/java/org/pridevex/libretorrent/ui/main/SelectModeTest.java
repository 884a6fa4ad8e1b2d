/*
 * Exercises the torrent list's select mode: a long press on a row starts an action mode whose menu
 * deletes, force-announces, force-rechecks or selects all of the selected torrents. setUp opens
 * the manager, waits for the engine and makes a temporary download folder. addSamplePack writes
 * the sample torrent's two files into that folder and adds the torrent from its file bytes.
 * Deletion is checked on screen, in the repository, in the engine's tasks and on disk, with and
 * without the downloaded files and with the engine stopped.
 */
package org.pridevex.libretorrent.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.free.movie.tube.AppTestSupport;
import com.free.movie.tube.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.dispatch2.SaverListener;
import app.dispatch2.TorrentSaver;

/** The torrent list's select mode (long press): delete, force announce, force recheck, select all. */
@RunWith(RobolectricTestRunner.class)
public class SelectModeTest {
    /** The info hash of stubs/data/torrentfiles/sample-pack.torrent. */
    static final String FILE_HASH = "6b93dcafe2c5c5a2c84d3121cd0381265e8326ff";

    private ActivityController<MainActivity> controller;
    private MainFragment list;
    private File folder;

    @Before
    public void setUp() throws Exception {
        MainActivityTest.freshManager();
        controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        list = (MainFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.main_fragmentContainer);
        assertTrue(AppTestSupport.waitFor(() -> !engine().isStopped()));
        // A new temporary folder for each test holds the downloaded files that a delete may
        // remove.
        folder = Files.createTempDirectory("downloads").toFile();
    }

    @After
    public void tearDown() {
        // The controller is always built in setUp, so no null check is needed here.
        controller.pause().stop().destroy();
        engine().stop();
    }

    private static TorrentSaver engine() {
        return MainActivityTest.engine();
    }

    /** Adds the sample .torrent saved in folder, whose two files exist there, and waits for its row. */
    static void addSamplePack(File folder) throws Exception {
        // Both files the torrent lists are written on disk beforehand, filled with zero bytes, so
        // there is something for a delete with files to remove.
        new File(folder, "Sample Pack/video").mkdirs();
        Files.write(new File(folder, "Sample Pack/readme.txt").toPath(), new byte[1200]);
        Files.write(new File(folder, "Sample Pack/video/clip.mkv").toPath(), new byte[10]);
        // The path is relative to the working directory the tests run in.
        byte[] data = Files.readAllBytes(new File("stubs/data/torrentfiles/sample-pack.torrent").toPath());
        // No magnet URI; the torrent is added from the bytes of its .torrent file instead.
        Torrent torrent = new Torrent(FILE_HASH, null, Uri.fromFile(folder), "Sample Pack", false, System.currentTimeMillis());
        MainActivityTest.offMain(() -> engine().addTorrent(torrent, data, null));
        // Waits for the engine's task only; callers wait for the row with waitForRows.
        assertTrue(AppTestSupport.waitFor(() -> engine().session.tasks.containsKey(FILE_HASH)));
    }

    private View row(int position) {
        RecyclerView rows = list.binding.listView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows.getChildAt(position);
    }

    private void waitForRows(int count) throws InterruptedException {
        // Polls until the adapter holds exactly count rows.
        assertTrue(AppTestSupport.waitFor(() -> list.B.getItemCount() == count));
    }

    private AlertDialog deleteDialog(boolean withFiles) throws Exception {
        // The action mode's title is the number of selected rows, which is 1 after a single long
        // press.
        row(0).performLongClick();
        assertNotNull("a long press starts the select mode", list.actionMode);
        assertEquals("1", list.actionMode.getTitle().toString());
        list.actionMode.getMenu().performIdentifierAction(R.id.delete_torrent_menu, 0);
        // Running queued main-thread work shows the dialog fragment, so it can be found by its
        // tag.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        DialogFragment fragment = (DialogFragment) list.getChildFragmentManager().findFragmentByTag("delete_torrents_dialog");
        AlertDialog dialog = (AlertDialog) fragment.getDialog();
        ((CheckBox) dialog.findViewById(R.id.delete_with_downloaded_files)).setChecked(withFiles);
        return dialog;
    }

    private static Torrent stored(String id) throws Exception {
        Torrent[] row = new Torrent[1];
        MainActivityTest.offMain(() -> row[0] = engine().repository.getTorrentById(id));
        return row[0];
    }

    @Test
    public void deleteWithFilesRemovesTheTorrentAndItsDownloadedFiles() throws Exception {
        addSamplePack(folder);
        waitForRows(1);
        AlertDialog dialog = deleteDialog(true);
        assertEquals(list.getString(R.string.delete_selected_torrent),
                ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main-thread work queued by the confirm, including the end of the select mode
        // checked next.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertNull("the delete ends the select mode", list.actionMode);
        waitForRows(0);
        // Removal on disk is polled for first, then the second file is checked once.
        assertTrue(AppTestSupport.waitFor(() -> !new File(folder, "Sample Pack/video/clip.mkv").exists()));
        assertTrue(!new File(folder, "Sample Pack/readme.txt").exists());
        assertNull(stored(FILE_HASH));
        assertTrue(!engine().session.tasks.containsKey(FILE_HASH));
    }

    @Test
    public void deleteWithoutFilesKeepsTheDownloadedFiles() throws Exception {
        addSamplePack(folder);
        waitForRows(1);
        deleteDialog(false).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        waitForRows(0);
        assertNull(stored(FILE_HASH));
        // Waits, then runs queued main-thread work, so any late removal would have happened before
        // the file is checked.
        Thread.sleep(300);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(new File(folder, "Sample Pack/video/clip.mkv").exists());
    }

    @Test
    public void deleteWithFilesWhileTheEngineIsStoppedStillRemovesTheDownloadedFiles() throws Exception {
        addSamplePack(folder);
        engine().stop();
        // deleteTorrents is called directly, on a worker thread, while the engine is stopped.
        MainActivityTest.offMain(() -> engine().deleteTorrents(java.util.Collections.singletonList(FILE_HASH), true));
        // No polling here: the row and both files must already be gone when deleteTorrents
        // returns.
        assertNull(stored(FILE_HASH));
        assertTrue(!new File(folder, "Sample Pack/video/clip.mkv").exists());
        assertTrue(!new File(folder, "Sample Pack/readme.txt").exists());
    }

    @Test
    public void selectAllThenForceAnnounceAndRecheckReachEverySelectedTorrent() throws Exception {
        addSamplePack(folder);
        String magnet = MainActivityTest.HASH;
        // A second torrent, the bare magnet from the manager test, gives the list two rows.
        Torrent other = new Torrent(magnet, "magnet:?xt=urn:btih:" + magnet, Uri.fromFile(folder), "Other", false, System.currentTimeMillis());
        MainActivityTest.offMain(() -> engine().addTorrent(other, null, null));
        waitForRows(2);

        row(0).performLongClick();
        // Select all raises the title to 2 and activates the second row as well.
        list.actionMode.getMenu().performIdentifierAction(R.id.select_all_torrent_menu, 0);
        assertEquals("2", list.actionMode.getTitle().toString());
        assertTrue(row(1).isActivated());

        list.actionMode.getMenu().performIdentifierAction(R.id.force_announce_torrent_menu, 0);
        // Force announce ends the select mode; each task's handle.a.reannounces must then reach
        // exactly 1.
        assertNull(list.actionMode);
        assertTrue(AppTestSupport.waitFor(() -> engine().session.tasks.get(FILE_HASH).handle.a.reannounces == 1
                && engine().session.tasks.get(magnet).handle.a.reannounces == 1));

        // Records the ids from state changes; the copy-on-write list is read on the test thread
        // while the engine may add to it from another thread.
        List<String> changed = new CopyOnWriteArrayList<>();
        engine().addListener(new SaverListener() {
            @Override
            public void onTorrentStateChanged(String id) {
                changed.add(id);
            }
        });
        // The long press selects row 1 and the tap adds row 0 to the selection, so the title
        // counts two.
        row(1).performLongClick();
        row(0).performClick();
        assertEquals("2", list.actionMode.getTitle().toString());
        list.actionMode.getMenu().performIdentifierAction(R.id.force_recheck_torrent_menu, 0);
        assertTrue("the torrent with metadata is checked again", AppTestSupport.waitFor(() -> changed.contains(FILE_HASH)));
        // After the recheck, E.a must be empty and row 0 no longer activated.
        assertTrue(list.E.a.size() == 0 && !row(0).isActivated());
    }
}
