/*
 * Checks how a torrent reaches the add-torrent screen and gets stored. openFromResult opens the
 * manager with a "result" extra as a search result does, waits for the engine, and builds
 * AddTorrentActivity from the intent the manager started. The screen resolves a magnet, a bare
 * info hash or a torrent file link, and the add menu item stores the torrent in the engine's
 * repository and hands it to the session. Repository reads and makeInfo run on a separate executor
 * thread. tearDown closes any manager and stops the engine, and freshManager() resets the shared
 * state before each test.
 */
package org.pridevex.libretorrent.ui.addtorrent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
import org.pridevex.libretorrent.core.model.data.TorrentInfo;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;
import org.pridevex.libretorrent.ui.main.MainActivity;
import org.pridevex.libretorrent.ui.main.MainFragment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import app.dispatch2.TorrentSaver;
import app.ui.binding.SelectableItemBinding;
import ef.LinkInputDialog;
import torrent.TorrentFile;

/** A search result or a typed link reaches the add-torrent screen, which adds the torrent. */
@RunWith(RobolectricTestRunner.class)
public class AddTorrentActivityTest {
    private static final String HASH = "1b9c2e4f6a8d0c3e5f7a9b1d3c5e7f9a2b4c6d8e";
    /**
     * The dn value is form-encoded, so the screen shows the name with spaces in place of the plus
     * signs.
     */
    private static final String MAGNET = "magnet:?xt=urn:btih:" + HASH + "&dn=Big+Buck+Bunny+2008+1080p";
    /** The info hash of stubs/data/torrentfiles/sample-pack.torrent. */
    private static final String FILE_HASH = "6b93dcafe2c5c5a2c84d3121cd0381265e8326ff";

    /**
     * Set only by tests that open a manager, so tearDown closes it only when present.
     */
    private ActivityController<MainActivity> managerController;
    private MainActivity manager;

    @Before
    public void setUp() throws Exception {
        // Resets the manager's shared state before each test.
        org.pridevex.libretorrent.ui.main.MainActivityTest.freshManager();
    }

    @After
    public void tearDown() {
        if (managerController != null) {
            // Closed only if a test opened it; the engine is stopped either way.
            managerController.pause().stop().destroy();
        }
        engine().stop();
    }

    private static TorrentSaver engine() {
        return TorrentSaver.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
    }

    /** Opens the manager as a search result does (extra "result") and returns the add screen it starts. */
    private AddTorrentActivity openFromResult(String result) throws Exception {
        Intent fromResults = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class);
        // The manager reads this extra when created and starts the add screen from it.
        fromResults.putExtra("result", result);
        managerController = Robolectric.buildActivity(MainActivity.class, fromResults).setup();
        manager = managerController.get();
        // Waits for the running engine before reading the intent the manager started.
        assertTrue(AppTestSupport.waitFor(() -> !engine().isStopped()));
        Intent add = AppTestSupport.nextStarted(manager);
        assertEquals(AddTorrentActivity.class.getName(), add.getComponent().getClassName());
        AddTorrentActivity screen = Robolectric.buildActivity(AddTorrentActivity.class, add).setup().get();
        // Lays out the pager at a fixed size so its page views exist before the tests use the info
        // and files bindings.
        layout(screen.binding.viewPager);
        return screen;
    }

    private static void layout(View view) {
        // Both dimensions are EXACTLY, so the view takes 1080 by 1920 and its children are
        // measured and positioned within that.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static Torrent stored(String id) throws Exception {
        Torrent[] row = new Torrent[1];
        // The lookup runs on a single background thread, and get() blocks until it has returned;
        // the one-slot array carries the row out of the lambda.
        java.util.concurrent.Executors.newSingleThreadExecutor()
                .submit(() -> row[0] = engine().repository.getTorrentById(id)).get();
        return row[0];
    }

    @Test
    public void aMagnetResultIsShownAndAddedToTheList() throws Exception {
        AddTorrentActivity screen = openFromResult(MAGNET);
        // A magnet result is kept on the screen as given.
        assertEquals(Uri.parse(MAGNET), screen.uri);
        // The dn parameter fills the name field.
        assertEquals("Big Buck Bunny 2008 1080p", screen.infoBinding.inputField.getText().toString());
        assertEquals(screen.getString(R.string.torrent_hash_template, HASH), screen.infoBinding.labelText.getText().toString());
        // Opening a magnet asks the session for its metadata by hash.
        assertTrue("the metadata is asked of the session", engine().session.magnetHashes.contains(HASH));
        assertEquals("files wait for the metadata", View.VISIBLE, screen.filesBinding.progressView.getVisibility());

        // The edited name, not the dn value, is what gets stored.
        screen.infoBinding.inputField.setText("Bunny");
        Shadows.shadowOf(screen).clickMenuItem(R.id.add_torrent_menu);
        // Adding finishes the screen only after work off the main thread, so the test waits for
        // it.
        assertTrue(AppTestSupport.waitFor(screen::isFinishing));

        Torrent torrent = stored(HASH);
        assertEquals("Bunny", torrent.B);
        assertEquals(MAGNET, torrent.G);
        assertFalse("started after adding", torrent.F);
        // Once the torrent is added, the session has a task for the hash and no longer holds a
        // pending metadata request for it.
        assertTrue(AppTestSupport.waitFor(() -> engine().session.tasks.containsKey(HASH)));
        assertFalse(engine().session.magnetHashes.contains(HASH));
        MainFragment list = (MainFragment) manager.getSupportFragmentManager().findFragmentById(R.id.main_fragmentContainer);
        // The manager's list, still open behind the add screen, grows to one entry for the new
        // torrent.
        assertTrue(AppTestSupport.waitFor(() -> list.B.getItemCount() == 1));
    }

    @Test
    public void anInfoHashResultBecomesAMagnet() throws Exception {
        AddTorrentActivity screen = openFromResult(HASH);
        // A bare hash becomes a magnet with only the xt parameter, and with no dn the hash itself
        // fills the name field.
        assertEquals(Uri.parse("magnet:?xt=urn:btih:" + HASH), screen.uri);
        assertEquals(HASH, screen.infoBinding.inputField.getText().toString());
    }

    @Test
    public void aTorrentFileLinkShowsItsMetadataAndAddsTheChosenFilesToTheChosenFolder() throws Exception {
        // The result is an HTTP link to a torrent file on the local test server, which the screen
        // downloads and decodes.
        AddTorrentActivity screen = openFromResult(StubServers.start().url("torrentfiles/sample-pack.torrent"));
        // The file is fetched and decoded asynchronously; the fields below are filled once
        // metaInfo is set.
        assertTrue(AppTestSupport.waitFor(() -> screen.viewModel.metaInfo.get() != null));
        assertEquals("Sample Pack", screen.infoBinding.inputField.getText().toString());
        assertEquals(screen.getString(R.string.torrent_hash_template, FILE_HASH), screen.infoBinding.labelText.getText().toString());
        assertEquals(screen.getString(R.string.torrent_comment_template, "A sample torrent of the stand-in server"),
                screen.infoBinding.noteText.getText().toString());

        RecyclerView files = screen.filesBinding.filesList;
        assertEquals(View.VISIBLE, files.getVisibility());
        // The files list is laid out too, so its rows exist for getChildAt.
        layout(files);
        assertEquals(2, files.getAdapter().getItemCount());
        SelectableItemBinding first = DataBindingUtil.getBinding(files.getChildAt(0));
        assertEquals("Sample Pack/readme.txt", first.nameText.getText().toString());
        // Unticking the first row clears its entry in selectedFiles.
        first.selectedBox.performClick();
        assertFalse(screen.selectedFiles[0]);

        Uri folder = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AMovies");
        // The folder button starts the system tree picker; the chosen folder is fed back through
        // the shadow as the picker's result.
        screen.infoBinding.actionButton.performClick();
        Intent chooser = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, chooser.getAction());
        Shadows.shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(folder));
        assertEquals(screen.getString(R.string.torrent_save_path_template, folder.toString()),
                screen.infoBinding.captionText.getText().toString());
        screen.infoBinding.secondCheck.performClick();
        assertFalse("start after adding unchecked", screen.viewModel.observable.checked);

        // The chosen folder, the unticked file and the unchecked start box all go into the stored
        // torrent.
        Shadows.shadowOf(screen).clickMenuItem(R.id.add_torrent_menu);
        assertTrue(AppTestSupport.waitFor(screen::isFinishing));
        Torrent torrent = stored(FILE_HASH);
        assertEquals(folder, torrent.C);
        assertNull(torrent.G);
        assertTrue("added paused", torrent.F);
        assertTrue(AppTestSupport.waitFor(() -> engine().session.tasks.containsKey(FILE_HASH)));
        TorrentInfo[] info = new TorrentInfo[1];
        // makeInfo also runs on a separate thread, and get() waits for it.
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> info[0] = engine().makeInfo(torrent)).get();
        // The unticked first file comes back as IGNORE and the second keeps DEFAULT.
        assertArrayEquals(new TorrentFile[]{TorrentFile.IGNORE, TorrentFile.DEFAULT}, info[0].Q);
        assertEquals(5001200L, info[0].H);
        assertEquals(TorrentInfo.State.PAUSED, info[0].D);
    }

    @Test
    public void aMagnetsMetadataNamesTheTorrentAndItsFilesCanBeChosen() throws Exception {
        // A bare hash equal to the sample file's hash, so the screen waits for metadata that the
        // test supplies below.
        AddTorrentActivity screen = openFromResult(FILE_HASH);
        assertEquals(FILE_HASH, screen.infoBinding.inputField.getText().toString());
        byte[] data = java.nio.file.Files.readAllBytes(new java.io.File("stubs/data/torrentfiles/sample-pack.torrent").toPath());
        // Every session listener gets the file's bytes as loaded metadata for the hash, as the
        // session reports when a magnet resolves.
        for (app.dispatch2.TorrentSessionListener listener : engine().session.listeners) {
            listener.onMagnetLoaded(FILE_HASH, data);
        }
        // The delivered metadata lists two files, and the name field changes from the hash to the
        // torrent's name.
        assertTrue(AppTestSupport.waitFor(() -> screen.viewModel.metaInfo.get().J.size() == 2));
        assertEquals("Sample Pack", screen.infoBinding.inputField.getText().toString());
        RecyclerView files = screen.filesBinding.filesList;
        layout(files);
        ((SelectableItemBinding) DataBindingUtil.getBinding(files.getChildAt(0))).selectedBox.performClick();

        // The first file was unticked before adding, so it is stored as ignored, as the check
        // below shows.
        Shadows.shadowOf(screen).clickMenuItem(R.id.add_torrent_menu);
        assertTrue(AppTestSupport.waitFor(screen::isFinishing));
        Torrent torrent = stored(FILE_HASH);
        assertEquals("Sample Pack", torrent.B);
        assertTrue(AppTestSupport.waitFor(() -> engine().session.tasks.containsKey(FILE_HASH)));
        TorrentInfo[] info = new TorrentInfo[1];
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> info[0] = engine().makeInfo(torrent)).get();
        assertArrayEquals(new TorrentFile[]{TorrentFile.IGNORE, TorrentFile.DEFAULT}, info[0].Q);
    }

    @Test
    public void aLinkThatCannotBeReadAddsNothing() throws Exception {
        // The path is not on the server, so the download fails and the toast carries the HTTP
        // status.
        AddTorrentActivity screen = openFromResult(StubServers.start().url("torrentfiles/missing.torrent"));
        assertTrue(AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals(screen.getString(R.string.error_load_torrent, "HTTP 404"), ShadowToast.getTextOfLatestToast());
        // With nothing loaded, the add item shows torrent_not_loaded and the screen stays open.
        Shadows.shadowOf(screen).clickMenuItem(R.id.add_torrent_menu);
        assertEquals(screen.getString(R.string.torrent_not_loaded), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aLinkToAFileThatIsNotATorrentShowsTheError() throws Exception {
        // An RSS feed from the same server downloads fine but does not decode as a torrent.
        AddTorrentActivity screen = openFromResult(StubServers.start().url("feeds/open-movies.rss"));
        assertTrue(AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals(screen.getString(R.string.error_load_torrent, "Can't decode data: invalid bencoding"),
                ShadowToast.getTextOfLatestToast());
        // After the failure the progress bar is hidden and no metadata is set.
        assertEquals(View.GONE, screen.binding.progressBar.getVisibility());
        assertNull(screen.viewModel.metaInfo.get());
    }

    @Test
    public void theAddLinkDialogOpensTheAddScreenForAValidLinkOnly() throws Exception {
        // Opened without a "result" extra, so no add screen is started when it is created.
        managerController = Robolectric.buildActivity(MainActivity.class).setup();
        manager = managerController.get();
        manager.findViewById(R.id.add_link_fab).performClick();
        // The dialog fragment is added by a transaction that runs on the main looper.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        MainFragment list = (MainFragment) manager.getSupportFragmentManager().findFragmentById(R.id.main_fragmentContainer);
        // The dialog is a child of the list fragment and is found by its tag.
        LinkInputDialog dialogFragment = (LinkInputDialog) list.getChildFragmentManager().findFragmentByTag(LinkInputDialog.TAG);
        assertNotNull(dialogFragment);
        AlertDialog dialog = (AlertDialog) dialogFragment.getDialog();

        dialogFragment.binding.linkInput.setText("not a link");
        // Text typed into the input reaches the view model's link field.
        assertEquals("not a link", dialogFragment.viewModel.link.get());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // An invalid link puts an error on the input layout and leaves the dialog open.
        assertEquals(manager.getString(R.string.invalid_url, "not a link"), dialogFragment.binding.linkLayout.getError().toString());
        assertTrue(dialog.isShowing());

        // A bare hash passes the dialog's check.
        dialogFragment.binding.linkInput.setText(HASH);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent add = Shadows.shadowOf(manager).getNextStartedActivity();
        assertEquals(AddTorrentActivity.class.getName(), add.getComponent().getClassName());
        // The hash reaches the add screen already turned into a magnet in the "uri" extra.
        assertEquals(Uri.parse("magnet:?xt=urn:btih:" + HASH), add.getParcelableExtra("uri"));
    }
}
