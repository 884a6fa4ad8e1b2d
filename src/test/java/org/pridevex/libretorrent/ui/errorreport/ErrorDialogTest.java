/*
 * Fails the create dialog's view model with an IOException and follows the error report through to
 * the share chooser. The dialog comes from CreateTorrentTest.openDialog with no starting screen.
 * stateData is set twice to the same FAILED ProgressState to check that a repeated failure shows a
 * single dialog. The report's message, its collapsed details with the stack trace, and the typed
 * comment are then checked through to the ACTION_SEND text.
 */
package org.pridevex.libretorrent.ui.errorreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.free.movie.tube.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pridevex.libretorrent.ui.createtorrent.CreateTorrentTest;
import org.pridevex.libretorrent.ui.main.MainActivityTest;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

import app.dispatch.ErrorDialog;
import create.CreateTorrentFragment;
import createtorrent.ProgressState;
import net.cachapa.expandablelayout.ExpandableLayout;

/** An unexpected creation error opens the error report dialog; "report" sends the comment and details. */
@RunWith(RobolectricTestRunner.class)
public class ErrorDialogTest {

    @Before
    public void setUp() throws Exception {
        MainActivityTest.freshManager();
    }

    @Test
    public void anUnexpectedErrorIsReportedWithTheUsersComment() {
        CreateTorrentFragment dialog = CreateTorrentTest.openDialog(null);
        ProgressState failed = new ProgressState(ProgressState.FAILED, new IOException("Input/output error"));
        dialog.viewModel.stateData.setValue(failed);
        // Each setValue is followed by an idle, so the observer runs and any dialog transaction
        // commits before the next value.
        ShadowLooper.idleMainLooper();
        dialog.viewModel.stateData.setValue(failed);
        ShadowLooper.idleMainLooper();
        // All child fragments are counted, so the error report must be the only one.
        assertEquals("one report dialog for a repeated error", 1, dialog.getChildFragmentManager().getFragments().size());

        ErrorDialog report = (ErrorDialog) dialog.getChildFragmentManager().findFragmentByTag("error_report_dialog");
        AlertDialog shown = (AlertDialog) report.getDialog();
        // The message is the error_create_torrent string, then a colon, then the exception's
        // message.
        assertEquals(dialog.getString(R.string.error_create_torrent) + ": Input/output error",
                ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
        ExpandableLayout details = shown.findViewById(R.id.expandable_layout);
        assertEquals(View.GONE, details.getVisibility());
        shown.findViewById(R.id.expansion_header).performClick();
        assertEquals(View.VISIBLE, details.getVisibility());
        // The trace is the second view in the expanded layout's first child, and it starts with
        // the exception's toString.
        String trace = ((TextView) ((ViewGroup) details.getChildAt(0)).getChildAt(1)).getText().toString();
        assertTrue(trace.startsWith("java.io.IOException: Input/output error"));

        ((TextView) shown.findViewById(R.id.comment)).setText("It failed while creating");
        shown.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The positive button starts a chooser wrapping ACTION_SEND, whose text is the comment, a
        // blank line, and then details that include the trace.
        Intent chooser = Shadows.shadowOf(dialog.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("It failed while creating\n\n"));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(trace));
    }
}
