/*
 * Checks the torrent details screen against one torrent added from
 * stubs/data/torrentfiles/sample-pack.torrent. setUp starts the manager, waits for TorrentSaver to
 * run, adds the torrent on a worker thread and waits until the session holds its hash. Each test
 * opens the details by tapping the list row, finds its page among the screen's fragments and
 * drives dialogs by tag. Engine and repository calls go through background, which blocks until the
 * work is done, and results that arrive later are polled with AppTestSupport.waitFor. tearDown
 * closes the details if they were opened, then the manager, then stops TorrentSaver.
 */
package org.pridevex.libretorrent.ui.detailtorrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.movie.tube.AppTestSupport;
import com.free.movie.tube.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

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
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Executors;

import app.dispatch2.TorrentSaver;
import app.ui.binding.TorrentItemBinding2;
import app.ui.binding.UrlStatusMessageBinding;
import files.FileListPresenter;
import jf.EditNameHandler;
import lf.ItemListHolder;
import mf.PiecesHolder;
import torrent.TorrentFile;
import trackers.TrackerListFragment;

/** A row's tap opens the torrent's details: info (rename, save path, sequential), state, files, trackers, peers, pieces. */
@RunWith(RobolectricTestRunner.class)
public class DetailTorrentActivityTest {
    /** The info hash of stubs/data/torrentfiles/sample-pack.torrent. */
    private static final String HASH = "6b93dcafe2c5c5a2c84d3121cd0381265e8326ff";

    /**
     * managerController is built in setUp for every test; controller and screen are set only once
     * openFromTheList runs, and they are replaced after a recreate.
     */
    private ActivityController<MainActivity> managerController;
    private ActivityController<DetailTorrentActivity> controller;
    private DetailTorrentActivity screen;

    @Before
    public void setUp() throws Exception {
        org.pridevex.libretorrent.ui.main.MainActivityTest.freshManager();
        managerController = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        // The poll comes first so the torrent is added only after the engine has started.
        assertTrue(AppTestSupport.waitFor(() -> !engine().isStopped()));
        byte[] data = Files.readAllBytes(new File("stubs/data/torrentfiles/sample-pack.torrent").toPath());
        Torrent torrent = new Torrent(HASH, null, Uri.fromFile(Files.createTempDirectory("downloads").toFile()),
                "Sample Pack", false, 1700000000000L);
        background(() -> engine().addTorrent(torrent, data, null));
        // Polling session.tasks makes sure the torrent is in the session before any test looks for
        // it.
        assertTrue(AppTestSupport.waitFor(() -> engine().session.tasks.containsKey(HASH)));
    }

    @After
    public void tearDown() {
        // controller is null in a test that never opened the details.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        managerController.pause().stop().destroy();
        engine().stop();
    }

    private static TorrentSaver engine() {
        return TorrentSaver.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
    }

    private static void background(Runnable work) throws Exception {
        // Each call runs work on a new single-thread executor and blocks on get(), so the step is
        // done before the test goes on, and its exception comes back wrapped in an
        // ExecutionException.
        Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static Torrent stored() throws Exception {
        // A one-element array carries the row out of the lambda, which can only capture
        // effectively final locals.
        Torrent[] row = new Torrent[1];
        background(() -> row[0] = engine().repository.getTorrentById(HASH));
        return row[0];
    }

    private static void layout(View view) {
        // RecyclerView makes no child rows until it is measured and laid out, so this exact 1080
        // by 1920 pass must come before any getChildAt.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Opens the details as the list does: a tap on the torrent's row. */
    private void openFromTheList() throws Exception {
        MainActivity manager = managerController.get();
        MainFragment list = (MainFragment) manager.getSupportFragmentManager().findFragmentById(R.id.main_fragmentContainer);
        // list.B must report one item before the row exists to be tapped.
        assertTrue(AppTestSupport.waitFor(() -> list.B.getItemCount() == 1));
        layout(list.binding.listView);
        list.binding.listView.getChildAt(0).performClick();
        // The row's click starts DetailTorrentActivity; its intent, popped from the manager's
        // queue, builds the controller so the screen gets the same extras.
        Intent details = Shadows.shadowOf(manager).getNextStartedActivity();
        assertEquals(DetailTorrentActivity.class.getName(), details.getComponent().getClassName());
        controller = Robolectric.buildActivity(DetailTorrentActivity.class, details).setup();
        screen = controller.get();
        // metaInfo arrives after setup() returns, hence the poll before any test reads the pages.
        assertTrue(AppTestSupport.waitFor(() -> screen.controller.data.metaInfo != null));
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T page(Class<T> type) {
        // Only fragments held directly by the activity's manager are searched, and the first one
        // of the type is returned; a page not yet added ends in an AssertionError.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        throw new AssertionError("no page " + type);
    }

    private AlertDialog dialog(FragmentManager manager, String tag) {
        // Idling the main looper lets the pending show transaction commit, so findFragmentByTag
        // finds the fragment and its dialog already exists.
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ((DialogFragment) manager.findFragmentByTag(tag)).getDialog();
    }

    private static void ok(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The idle runs whatever the click posted to the main thread before the test checks the
        // outcome.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aRowsTapShowsTheTorrentsPages() throws Exception {
        openFromTheList();
        assertEquals("Sample Pack", screen.binding.toolbar.getTitle().toString());
        // There are six tabs, and the fourth (index 3) is trackers.
        assertEquals(6, screen.binding.tabLayout.getTabCount());
        assertEquals(screen.getString(R.string.torrent_trackers), screen.binding.tabLayout.getTabAt(3).getText().toString());

        EditNameHandler info = page(EditNameHandler.class);
        info.binding.executePendingBindings();
        assertEquals("Sample Pack", info.binding.name.getText().toString());
        assertEquals(HASH, info.binding.hashSum.getText().toString());
        // The sample holds two files, which the files page also lists, with readme.txt under the
        // torrent's folder as the first row.
        assertEquals("2", info.binding.fileCount.getText().toString());
        assertEquals("A sample torrent of the stand-in server", info.binding.comment.getText().toString());

        RecyclerView files = ((app.ui.binding.TorrentFilesBinding) page(FileListPresenter.class).binding).fileList;
        layout(files);
        assertEquals(2, files.getAdapter().getItemCount());
        TorrentItemBinding2 first = androidx.databinding.DataBindingUtil.getBinding(files.getChildAt(0));
        assertEquals("Sample Pack/readme.txt", first.nameText.getText().toString());

        TrackerListFragment trackers = page(TrackerListFragment.class);
        assertTrue(AppTestSupport.waitFor(() -> trackers.adapter.getItemCount() == 1));
        assertEquals("udp://tracker.example.org:1337/announce", trackers.adapter.urls.get(0));

        ItemListHolder peers = page(ItemListHolder.class);
        assertTrue(AppTestSupport.waitFor(() -> peers.binding.emptyView.getVisibility() == View.VISIBLE));
        assertEquals(screen.getString(R.string.peer_list_empty), peers.binding.emptyView.getText().toString());

        PiecesHolder pieces = page(PiecesHolder.class);
        pieces.binding.executePendingBindings();
        // For the freshly added torrent, the pieces text starts with "0/20 ".
        assertTrue(pieces.binding.text.getText().toString().startsWith("0/20 "));
    }

    @Test
    public void theInfoPageRenamesMovesAndSetsSequentialDownload() throws Exception {
        openFromTheList();
        EditNameHandler info = page(EditNameHandler.class);
        // statusIcon's click opens the edit_name_dialog, prefilled with the current name.
        info.binding.statusIcon.performClick();
        AlertDialog dialog = dialog(info.getChildFragmentManager(), "edit_name_dialog");
        TextInputEditText name = dialog.findViewById(R.id.text_input_dialog);
        assertEquals("the dialog shows the current name", "Sample Pack", name.getText().toString());

        // An empty name keeps the dialog open with its error, and the stored row's B stays "Sample
        // Pack", so nothing was written.
        name.setText("");
        ok(dialog);
        TextInputLayout layout = dialog.findViewById(R.id.layout_text_input_dialog);
        assertTrue("the dialog stays open with its error", dialog.isShowing());
        assertEquals("The name can't be empty", String.valueOf(layout.getError()));
        assertEquals("Sample Pack", stored().B);

        // A valid name closes the dialog and reaches both the toolbar title and the stored row.
        name.setText("Samples");
        ok(dialog);
        assertFalse(dialog.isShowing());
        assertTrue(AppTestSupport.waitFor(() -> "Samples".equals(screen.binding.toolbar.getTitle().toString())));
        assertEquals("Samples", stored().B);

        // useSequentially's click must turn sequential download on in the engine;
        // isSequentialDownload is polled because the change lands later.
        info.binding.useSequentially.performClick();
        assertTrue(AppTestSupport.waitFor(() -> engine().isSequentialDownload(HASH)));

        Uri folder = Uri.fromFile(Files.createTempDirectory("moved").toFile());
        // priorityIcon's click starts the system folder picker; its result, a new temporary
        // folder, shows as the save path at once and reaches the stored row's C later, hence the
        // poll.
        info.binding.priorityIcon.performClick();
        Intent chooser = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, chooser.getAction());
        Shadows.shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(folder));
        info.binding.executePendingBindings();
        assertEquals(folder.toString(), info.binding.savePath.getText().toString());
        // stored() declares Exception, so the lambda turns a failure into an AssertionError.
        assertTrue(AppTestSupport.waitFor(() -> {
            try {
                return folder.equals(stored().C);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
    }

    @Test
    public void theFilesPageChangesThePriorityOfTheSelectedFiles() throws Exception {
        openFromTheList();
        FileListPresenter files = page(FileListPresenter.class);
        RecyclerView list = ((app.ui.binding.TorrentFilesBinding) files.binding).fileList;
        layout(list);
        // A long click on the second row starts the action mode with only that file selected.
        list.getChildAt(1).performLongClick();
        assertNotNull(files.actionMode);
        files.actionMode.getMenu().performIdentifierAction(R.id.change_priority_menu, 0);
        AlertDialog dialog = dialog(files.getChildFragmentManager(), "priority_dialog");
        ((RadioGroup) dialog.findViewById(R.id.priorities_group)).check(R.id.high_priority_radio_button);
        ok(dialog);

        TorrentInfo[] info = new TorrentInfo[1];
        // On each poll the info is rebuilt from the repository until Q[1] is TOP_PRIORITY; Q[0]
        // must still be DEFAULT, since only the second row was selected.
        assertTrue(AppTestSupport.waitFor(() -> {
            try {
                background(() -> info[0] = engine().makeInfo(engine().repository.getTorrentById(HASH)));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return info[0].Q[1] == TorrentFile.TOP_PRIORITY;
        }));
        assertEquals(TorrentFile.DEFAULT, info[0].Q[0]);
        // The list is laid out again, and the row's status text is polled until it ends with the
        // high priority label.
        layout(list);
        TorrentItemBinding2 row = androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(1));
        assertTrue(AppTestSupport.waitFor(() -> row.statusText.getText().toString().endsWith(screen.getString(R.string.file_priority_high))));
    }

    @Test
    public void trackersAreAddedFromTheMenuAndDeletedInSelectMode() throws Exception {
        openFromTheList();
        assertTrue(AppTestSupport.waitFor(() -> page(TrackerListFragment.class).adapter.getItemCount() == 1));

        Shadows.shadowOf(screen).clickMenuItem(R.id.add_trackers_menu);
        // The dialog is answered after a rotation.
        ShadowLooper.idleMainLooper();
        // recreate destroys the screen and its fragments, so screen and the trackers page are
        // looked up again, and the dialog is found in the new activity's manager.
        controller.recreate();
        screen = controller.get();
        TrackerListFragment trackers = page(TrackerListFragment.class);
        AlertDialog add = dialog(screen.getSupportFragmentManager(), "add_trackers_dialog");
        ((TextInputEditText) add.findViewById(R.id.text_input_dialog))
                .setText("http://tracker.example.com/announce\nnot a tracker\nudp://open.example.net:6969");
        // Of the three lines, "not a tracker" is dropped, so 1 + 2 = 3 trackers, with the new http
        // one at index 1 after the sample's udp tracker.
        ok(add);
        assertTrue(AppTestSupport.waitFor(() -> trackers.adapter.getItemCount() == 3));
        assertEquals("http://tracker.example.com/announce", trackers.adapter.urls.get(1));

        RecyclerView list = ((app.ui.binding.TrackerListBinding) trackers.binding).recyclerView;
        layout(list);
        // The long click on row 0 starts the selection and the click on row 2 adds to it; deleting
        // both leaves only row 1, the http tracker.
        list.getChildAt(0).performLongClick();
        list.getChildAt(2).performClick();
        trackers.actionMode.getMenu().performIdentifierAction(R.id.delete_tracker_url, 0);
        AlertDialog delete = dialog(trackers.getChildFragmentManager(), "delete_trackers_dialog");
        assertEquals(screen.getString(R.string.delete_selected_trackers),
                ((TextView) delete.findViewById(android.R.id.message)).getText().toString());
        ok(delete);
        assertTrue(AppTestSupport.waitFor(() -> trackers.adapter.getItemCount() == 1));
        layout(list);
        UrlStatusMessageBinding left = androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("http://tracker.example.com/announce", left.url.getText().toString());
    }

    @Test
    public void theScreenClosesWhenItsTorrentIsDeleted() throws Exception {
        openFromTheList();
        assertFalse(screen.isFinishing());
        // Deleting through the engine, not through the screen, must still make the screen finish.
        background(() -> engine().deleteTorrents(java.util.Collections.singletonList(HASH), false));
        assertTrue(AppTestSupport.waitFor(screen::isFinishing));
    }
}
