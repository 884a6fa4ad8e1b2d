/*
 * Checks the file manager in both of the create-torrent dialog's modes: choosing a source file and
 * choosing a folder. setUp builds a small tree under external storage, a folder, a plain file and
 * a dot file, so the listing rules can be checked. open takes the intent the dialog started for a
 * result, passes it through a Parcel and launches the file manager with it. rows lays the list out
 * and reads each row's text, tap clicks a row found by that text, and the chosen path comes back
 * as the result intent's data.
 */
package org.pridevex.libretorrent.ui.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.movie.tube.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pridevex.libretorrent.ui.createtorrent.CreateTorrentTest;
import org.pridevex.libretorrent.ui.main.MainActivityTest;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import create.CreateTorrentFragment;

/** The file manager picks the create dialog's source file and the folder to save in. */
@RunWith(RobolectricTestRunner.class)
public class FileManagerDialogTest {
    private File share;

    @Before
    public void setUp() throws Exception {
        MainActivityTest.freshManager();
        share = new File(Environment.getExternalStorageDirectory(), "share");
        // The dot file never appears in any listing below, and docs is the only entry shown in
        // folder mode.
        new File(share, "docs").mkdirs();
        new File(share, "a.txt").createNewFile();
        new File(share, ".hidden").createNewFile();
    }

    /** Starts the file manager the dialog asked for, its intent passed through a Parcel as the system does. */
    private static FileManagerDialog open(CreateTorrentFragment dialog, List<Intent> started) {
        // The dialog starts the file manager for a result; the recorded request goes into started,
        // so its result can be delivered back later.
        ShadowActivity.IntentForResult next = Shadows.shadowOf(dialog.requireActivity()).getNextStartedActivityForResult();
        started.add(next.intent);
        // Writing and reading the intent through a Parcel makes its extras go through real
        // marshalling; setDataPosition(0) rewinds before the read, and recycle returns the parcel
        // to the pool.
        Parcel parcel = Parcel.obtain();
        next.intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The extras hold a FileManagerConfig, and reading them back from the parcel needs that
        // class's loader.
        delivered.setExtrasClassLoader(FileManagerConfig.class.getClassLoader());
        return Robolectric.buildActivity(FileManagerDialog.class, delivered).setup().get();
    }

    private static List<String> rows(FileManagerDialog screen) {
        RecyclerView list = screen.binding.fileList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Each row is read as a TextView, as the cast assumes; the list is laid out first so that
        // its children exist.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    private static void tap(FileManagerDialog screen, String row) {
        // indexOf gives -1 for a name that is not listed, and getChildAt(-1) returns null, so a
        // wrong name fails with a NullPointerException.
        screen.binding.fileList.getChildAt(rows(screen).indexOf(row)).performClick();
    }

    @Test
    public void theSourceFileIsPickedFromTheCreateDialogsFileButton() throws Exception {
        CreateTorrentFragment dialog = CreateTorrentTest.openDialog(null);
        // clearButton is the button that asks for a file here, while browseButton in the next test
        // asks for a folder.
        dialog.binding.clearButton.performClick();
        List<Intent> started = new ArrayList<>();
        FileManagerDialog screen = open(dialog, started);
        assertEquals(dialog.getString(com.free.movie.tube.R.string.choose_file), screen.binding.toolbar.getTitle().toString());
        // Browsing starts at the root of external storage.
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), screen.binding.curFolderPath.getText().toString());

        tap(screen, "share/");
        // The parent entry comes first, then the folder with its trailing slash, then the file;
        // .hidden is not listed.
        assertEquals(Arrays.asList("..", "docs/", "a.txt"), rows(screen));
        tap(screen, "a.txt");
        assertTrue(screen.isFinishing());
        Uri chosen = Shadows.shadowOf(screen).getResultIntent().getData();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertEquals(Uri.fromFile(new File(share, "a.txt")), chosen);

        // The recorded result is fed back to the dialog's activity, and the dialog fills its path
        // field with the file's plain path, not its file URI.
        Shadows.shadowOf(dialog.requireActivity()).receiveResult(started.get(0), Activity.RESULT_OK, Shadows.shadowOf(screen).getResultIntent());
        assertTrue(AppTestSupport.waitFor(() -> new File(share, "a.txt").getPath().equals(dialog.binding.pathInput.getText().toString())));
    }

    @Test
    public void theFolderModeListsFoldersOnlyAndReturnsTheOpenFolder() throws Exception {
        CreateTorrentFragment dialog = CreateTorrentTest.openDialog(null);
        dialog.binding.browseButton.performClick();
        FileManagerDialog screen = open(dialog, new ArrayList<>());
        tap(screen, "share/");
        // In folder mode a.txt is left out too; going into docs and back up through .. returns to
        // share.
        assertEquals(Arrays.asList("..", "docs/"), rows(screen));
        tap(screen, "docs/");
        tap(screen, "..");
        assertEquals(share.getAbsolutePath(), screen.binding.curFolderPath.getText().toString());

        // The open folder is chosen through a menu item, not by tapping a row.
        Shadows.shadowOf(screen).clickMenuItem(FileManagerDialog.SELECT_FOLDER_ITEM);
        assertTrue(screen.isFinishing());
        assertEquals(Uri.fromFile(share), Shadows.shadowOf(screen).getResultIntent().getData());
    }
}
