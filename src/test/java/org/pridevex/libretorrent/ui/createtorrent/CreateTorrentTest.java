/*
 * Drives the create-torrent flow under Robolectric. A screen is started and its
 * CreateTorrentFragment dialog is fetched with openDialog. Each click that starts the file manager
 * is answered with answer, and the positive button saves a .torrent file. setUp calls
 * MainActivityTest.freshManager and makes an empty share/movie/extras tree on external storage,
 * which each test fills and reads back. The tests check, in turn, the saved bytes in bencoded form
 * with one piece hash, the torrent that start-seeding adds to TorrentSaver, and the errors shown
 * for bad input; openDialog and answer are public static so the error report test can reuse them.
 */
package org.pridevex.libretorrent.ui.createtorrent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;

import com.free.movie.tube.AppTestSupport;
import com.free.movie.tube.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo;
import org.pridevex.libretorrent.ui.filemanager.FileManagerConfig;
import org.pridevex.libretorrent.ui.filemanager.FileManagerDialog;
import org.pridevex.libretorrent.ui.main.MainActivity;
import org.pridevex.libretorrent.ui.main.MainActivityTest;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;

import app.dispatch.ErrorDialog;
import app.dispatch2.TorrentSaver;
import create.CreateTorrentFragment;

/** The manager's menu opens the create dialog, which saves a .torrent of the chosen folder. */
@RunWith(RobolectricTestRunner.class)
public class CreateTorrentTest {
    /**
     * Only the first test sets this, reaching the manager through the home screen; tearDown takes
     * null to mean it was never built.
     */
    private ActivityController<MainActivity> managerController;
    private File share;

    @Before
    public void setUp() throws Exception {
        MainActivityTest.freshManager();
        share = new File(Environment.getExternalStorageDirectory(), "share");
        // mkdirs makes share, movie and extras in one call, so the tests can write straight into
        // these folders.
        new File(share, "movie/extras").mkdirs();
    }

    @After
    public void tearDown() {
        // Only the test that built the manager tears it down and stops TorrentSaver here.
        if (managerController != null) {
            managerController.pause().stop().destroy();
            TorrentSaver.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).stop();
        }
    }

    /** The create screen's dialog, started by the given screen (null: started directly). */
    public static CreateTorrentFragment openDialog(Activity from) {
        // With null the activity is started from the application context; otherwise the intent is
        // the one that from's last click started, popped off Robolectric's queue so a later call
        // sees the next one.
        Intent intent = from == null ? new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CreateTorrentActivity.class)
                : Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(CreateTorrentActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, so the dialog fragment is
        // added and shown before it is looked up by tag.
        CreateTorrentActivity screen = Robolectric.buildActivity(CreateTorrentActivity.class, intent).setup().get();
        return (CreateTorrentFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(CreateTorrentActivity.TAG_CREATE_TORRENT_DIALOG);
    }

    /** Answers the file manager the dialog started, with the given file or folder. */
    public static Intent answer(CreateTorrentFragment dialog, File chosen) {
        Activity screen = dialog.requireActivity();
        // This must come right after the click that started the file manager: each call pops one
        // for-result request off the queue, and with none queued the .intent access throws.
        Intent fileManager = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(FileManagerDialog.class.getName(), fileManager.getComponent().getClassName());
        // The dialog's result callback gets RESULT_OK and chosen as a file Uri, as if the user had
        // picked it.
        Shadows.shadowOf(screen).receiveResult(fileManager, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        // The request is returned so a caller can check the FileManagerConfig it carried.
        return fileManager;
    }

    @Test
    public void theMenusCreateTorrentSavesATorrentOfTheChosenFolder() throws Exception {
        // 40000 bytes of 7 give the video known content for the piece hash rebuilt at the end;
        // skip.log is there to be dropped by the ".log" typed into tagsInput later.
        byte[] video = new byte[40000];
        Arrays.fill(video, (byte) 7);
        Files.write(new File(share, "movie/film.mkv").toPath(), video);
        Files.write(new File(share, "movie/extras/notes.txt").toPath(), "notes".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(share, "movie/extras/skip.log").toPath(), "log".getBytes(StandardCharsets.UTF_8));

        com.free.movie.tube.act.MainActivity home =
                Robolectric.buildActivity(com.free.movie.tube.act.MainActivity.class).setup().get();
        // The home screen's manager button starts the manager MainActivity, and that intent is
        // built into managerController.
        home.binding.btnMyManager.performClick();
        managerController = Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup();
        // The create_torrent_menu item starts CreateTorrentActivity from the manager, and
        // openDialog takes it from the manager's queue.
        Shadows.shadowOf(managerController.get()).clickMenuItem(R.id.create_torrent_menu);
        CreateTorrentFragment dialog = openDialog(managerController.get());
        assertTrue(dialog.dialog.isShowing());

        dialog.binding.browseButton.performClick();
        Intent chooser = answer(dialog, new File(share, "movie"));
        // The first request must be in DIR_CHOOSER_MODE, so the browse button picks folders rather
        // than files.
        assertEquals(FileManagerDialog.DIR_CHOOSER_MODE,
                ((FileManagerConfig) chooser.getParcelableExtra(FileManagerDialog.TAG_CONFIG)).selectionMode);
        // The path input is filled asynchronously after the result, hence the poll until it shows
        // the chosen folder's path.
        assertTrue(AppTestSupport.waitFor(() -> new File(share, "movie").getPath().equals(dialog.binding.pathInput.getText().toString())));

        dialog.binding.tagsInput.setText(".log");
        dialog.binding.labelInput.setText("udp://tracker.example.org:6969/announce\nhttp://tracker2.example.org/announce");
        dialog.binding.trackerInput.setText("http://seed.example.org/files/");
        dialog.binding.nameInput.setText("Made for the test");
        dialog.binding.firstLastBox.setChecked(true);
        // Selection 1 has to reach the view model as pieceSizeIndex 1 before saving, and the saved
        // file's expected 16384 matches that choice.
        dialog.binding.spinnerPriority.setSelection(1);
        assertTrue(AppTestSupport.waitFor(() -> dialog.viewModel.params.pieceSizeIndex == 1));

        // The positive button starts a second file manager request for where to save; answering
        // with share puts movie.torrent there, named after the chosen folder.
        dialog.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        answer(dialog, share);
        File saved = new File(share, "movie.torrent");
        // Saving runs in the background; the activity finishing marks its end, and the toast then
        // names the saved path.
        assertTrue(AppTestSupport.waitFor(() -> dialog.activity.isFinishing()));
        assertEquals(dialog.activity.getString(R.string.torrent_saved_to, saved.getPath()), ShadowToast.getTextOfLatestToast());

        byte[] data = Files.readAllBytes(saved.toPath());
        TorrentMetaInfo info = new TorrentMetaInfo(data);
        // The expected 2 matches the two files left after skip.log is dropped, 40005 is the
        // 40000-byte video plus the 5 bytes of "notes", and 3 is 40005 split at 16384: two full
        // blocks plus 7237 bytes.
        assertEquals("movie", info.A);
        assertEquals("Made for the test", info.C);
        assertEquals(2, info.G);
        assertEquals(40005, info.E);
        assertEquals(16384, info.H);
        assertEquals(3, info.I);
        // ISO-8859-1 maps each byte to one char, so indexOf positions in text are byte offsets in
        // data; bencoded strings carry their length, 39 for the udp URL and 36 for the http one,
        // and both trackers sit in one inner list.
        String text = new String(data, StandardCharsets.ISO_8859_1);
        assertTrue(text.contains("13:announce-listll39:udp://tracker.example.org:6969/announce"
                + "36:http://tracker2.example.org/announceee"));
        assertTrue(text.contains("8:url-list30:http://seed.example.org/files/"));
        // The url-list entry is trackerInput's 30-character URL; with firstLastBox checked, the
        // file is expected to carry private set to 1.
        assertTrue(text.contains("7:privatei1e"));
        // Files go in name order (extras/notes.txt, then film.mkv): the first piece is the notes
        // and the video's first 16379 bytes.
        MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
        sha1.update("notes".getBytes(StandardCharsets.UTF_8));
        sha1.update(video, 0, 16379);
        // 11 is the length of "6:pieces60:", so pieces points at the first of three 20-byte SHA-1
        // digests (60 bytes); that first digest covers 5 + 16379 = 16384 bytes.
        int pieces = text.indexOf("6:pieces60:") + 11;
        assertArrayEquals(sha1.digest(), Arrays.copyOfRange(data, pieces, pieces + 20));
    }

    @Test
    public void startSeedingAddsTheCreatedTorrentWithItsContentFolderAsSavePath() throws Exception {
        // 20000 zero bytes give movie content to seed, while extras stays empty.
        Files.write(new File(share, "movie/film.mkv").toPath(), new byte[20000]);
        CreateTorrentFragment dialog = openDialog(null);
        dialog.binding.browseButton.performClick();
        answer(dialog, new File(share, "movie"));
        dialog.binding.startBox.setChecked(true);
        dialog.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        answer(dialog, new File(share, "movie/extras"));
        assertTrue(AppTestSupport.waitFor(() -> dialog.activity.isFinishing()));

        TorrentSaver engine = TorrentSaver.getInstance(dialog.activity);
        java.util.List<org.pridevex.libretorrent.core.model.data.entity.Torrent> list =
                java.util.concurrent.Executors.newSingleThreadExecutor().submit(engine::getTorrentList).get();
        assertEquals(1, list.size());
        org.pridevex.libretorrent.core.model.data.entity.Torrent added = list.get(0);
        assertEquals("movie", added.B);
        // The .torrent went into movie/extras, yet the added torrent is expected to hold share,
        // the parent of the chosen movie folder.
        assertEquals(Uri.fromFile(share), added.C);
    }

    @Test
    public void badTrackerUrlsAndEmptyFoldersAreShownAndNothingIsSaved() throws Exception {
        CreateTorrentFragment dialog = openDialog(null);
        // With no path chosen, the click puts the invalid_url error, formatted with an empty URL,
        // on the path field.
        dialog.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(() -> dialog.binding.pathLayout.getError() != null);
        assertEquals(dialog.getString(R.string.invalid_url, ""), dialog.binding.pathLayout.getError().toString());

        // clearButton's click is answered like the browse button's, so answer takes its file
        // manager request.
        dialog.binding.clearButton.performClick();
        File empty = new File(share, "empty");
        empty.mkdirs();
        answer(dialog, empty);
        // An ftp URL is rejected, and the error on urlLayout names it.
        dialog.binding.labelInput.setText("ftp://tracker.example.org");
        dialog.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        answer(dialog, share);
        assertTrue(AppTestSupport.waitFor(() -> dialog.binding.urlLayout.getError() != null));
        assertEquals(dialog.getString(R.string.invalid_url, "ftp://tracker.example.org"), dialog.binding.urlLayout.getError().toString());

        // With the labels cleared, the empty folder gets through to creation, which fails with
        // folder_is_empty in an ErrorDialog; the positive button stays visible and no
        // empty.torrent is written.
        dialog.binding.labelInput.setText("");
        dialog.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        answer(dialog, share);
        assertTrue(AppTestSupport.waitFor(() -> dialog.getChildFragmentManager().findFragmentByTag("open_path_error_dialog") != null));
        ErrorDialog error = (ErrorDialog) dialog.getChildFragmentManager().findFragmentByTag("open_path_error_dialog");
        assertEquals(dialog.getString(R.string.folder_is_empty), error.requireArguments().getString("message"));
        assertEquals(android.view.View.VISIBLE, dialog.dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        assertTrue(!new File(share, "empty.torrent").exists());
    }
}
