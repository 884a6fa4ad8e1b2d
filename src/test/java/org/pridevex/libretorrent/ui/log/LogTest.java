/*
 * Opens the journal from the torrent manager's menu and checks that session log entries are
 * collected only after recording is switched on. It then saves them through a create-document
 * request. Torrents are added straight through the engine on a worker thread, and the journal list
 * is read by laying out its first row. Saving is simulated by registering a byte stream for the
 * chosen content URI and delivering the picker's result back to the activity. tearDown stops the
 * engine and clears sessionLogging, which lives on the shared engine.
 */
package org.pridevex.libretorrent.ui.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.free.movie.tube.AppTestSupport;
import com.free.movie.tube.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;
import org.pridevex.libretorrent.ui.main.MainActivity;
import org.pridevex.libretorrent.ui.main.MainActivityTest;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

import app.dispatch2.TorrentSaver;

/** The journal from the manager's menu lists the session log while it records, and saves it. */
@RunWith(RobolectricTestRunner.class)
public class LogTest {
    /**
     * OTHER is added before recording starts and HASH after it, so only HASH's entry should reach
     * the list.
     */
    private static final String HASH = "1b9c2e4f6a8d0c3e5f7a9b1d3c5e7f9a2b4c6d8e";
    private static final String OTHER = "2c0d3f5a7b9e1d4f6a8b0c2e4d6f8a0b3c5d7e9f";

    private ActivityController<MainActivity> managerController;

    @Before
    public void setUp() throws Exception {
        MainActivityTest.freshManager();
    }

    @After
    public void tearDown() {
        if (managerController != null) {
            managerController.pause().stop().destroy();
        }
        engine().stop();
        // sessionLogging is cleared after the stop so that a later test does not start with it on.
        engine().session.settings.sessionLogging = false;
    }

    private static TorrentSaver engine() {
        return TorrentSaver.getInstance(RuntimeEnvironment.getApplication());
    }

    private static void add(String hash, String name) throws Exception {
        // A bare magnet, not paused, with no torrent file data, added on a worker thread and
        // waited for.
        Torrent torrent = new Torrent(hash, "magnet:?xt=urn:btih:" + hash, Uri.parse("file:///sdcard/Download"),
                name, false, System.currentTimeMillis());
        Executors.newSingleThreadExecutor().submit(() -> engine().addTorrent(torrent, null, null)).get();
    }

    private static String row(LogActivity log, int id) {
        log.list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        log.list.layout(0, 0, 1080, 1920);
        // Only the first row is read; the assertions below expect it to be the entry for the added
        // torrent.
        return ((TextView) log.list.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void theJournalListsTheSessionLogWhileRecordingAndSavesIt() throws Exception {
        managerController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity manager = managerController.get();
        // The engine must be running before the journal is opened from the menu.
        assertTrue(AppTestSupport.waitFor(() -> !engine().isStopped()));
        Shadows.shadowOf(manager).clickMenuItem(R.id.log_menu);
        Intent next = Shadows.shadowOf(manager).getNextStartedActivity();
        assertEquals(LogActivity.class.getName(), next.getComponent().getClassName());
        LogActivity log = Robolectric.buildActivity(LogActivity.class, next).setup().get();

        add(OTHER, "Not recorded");
        // Once OTHER is in the session's tasks, a short sleep gives any entry time to arrive
        // before the list is checked to be still empty.
        assertTrue(AppTestSupport.waitFor(() -> engine().session.tasks.containsKey(OTHER)));
        Thread.sleep(300);
        assertEquals("nothing is kept while not recording", 0, log.list.getAdapter().getItemCount());

        // Turns recording on from the journal's own menu.
        Shadows.shadowOf(log).clickMenuItem(R.id.record_log_menu);
        add(HASH, "Big Buck Bunny");
        assertTrue(AppTestSupport.waitFor(() -> log.list.getAdapter().getItemCount() > 0));
        assertEquals("TORRENT_LOG", row(log, R.id.tag));
        assertEquals("added Big Buck Bunny", row(log, R.id.msg));

        Shadows.shadowOf(log).clickMenuItem(R.id.save_log_menu);
        Intent create = Shadows.shadowOf(log).getNextStartedActivity();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        // No real picker runs: the test chooses the document URI, registers an output stream for
        // it with the shadow content resolver, and delivers it as the picker's result.
        Uri chosen = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Asession_log.txt");
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(chosen, file);
        Shadows.shadowOf(log).receiveResult(create, Activity.RESULT_OK, new Intent().setData(chosen));
        // The success toast quotes the URI, and the saved text holds the tag and the message
        // joined by a space.
        String saved = log.getString(R.string.journal_save_log_success, chosen.toString());
        assertTrue(AppTestSupport.waitFor(() -> saved.equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(new String(file.toByteArray(), StandardCharsets.UTF_8).contains("TORRENT_LOG added Big Buck Bunny"));
    }
}
