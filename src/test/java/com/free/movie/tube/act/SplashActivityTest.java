/*
 * Tests where the splash screen leads after it loads the remote config, with each test starting
 * from AppTestSupport.freshApp(). A saved language decides between the language picker and home. A
 * config that reports an error status keeps the splash open behind a non-cancelable dialog. With
 * no network, a blocking dialog's button finishes the splash.
 */
package com.free.movie.tube.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.free.movie.tube.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pridevex.libretorrent.MainApplication;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshApp();
    }

    @Test
    public void firstRunWithNetworkOpensLanguageChoice() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no saved language the splash opens the language choice and finishes itself.
        Intent next = AppTestSupport.nextStarted(splash);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void savedLanguageOpensHome() throws Exception {
        MainApplication.preferencesEditor.putString("lang", "fr").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = AppTestSupport.nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void serverErrorStatusShowsItsDialogAndStays() throws Exception {
        Path data = Files.createTempDirectory("config");
        // In the stub file the status has escaped quotes, so the search text is \"status\":200;
        // swapping 200 for 503 makes the served config report a server error.
        String config = Files.readString(Path.of("stubs/data/remote-config.json"), StandardCharsets.UTF_8)
                .replace("\\\"status\\\":200", "\\\"status\\\":503");
        Files.writeString(data.resolve("remote-config.json"), config);
        // Port 0 lets the stub server pick a free port, and its URL then replaces the config
        // address through the remote.config.url property.
        StubServer server = StubServer.start(0, data.toFile());
        System.setProperty("remote.config.url", server.url("remote-config.json"));
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertTrue(AppTestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // The dialog title is found by the platform's alertTitle id, since AlertDialog has no
            // public getter for it.
            assertEquals("Server Error!!", ((TextView) dialog.findViewById(splash.getResources()
                    .getIdentifier("alertTitle", "id", "android"))).getText().toString());
            assertFalse(org.robolectric.Shadows.shadowOf(dialog).isCancelable());
            // peekNextStartedActivity leaves the queue untouched, and null means the splash
            // started nothing.
            assertEquals(null, org.robolectric.Shadows.shadowOf(splash).peekNextStartedActivity());
        } finally {
            // Runs even when an assertion fails, so the server is stopped and the written file
            // removed.
            server.stop();
            new File(data.toFile(), "remote-config.json").delete();
        }
    }

    @Test
    public void withoutNetworkABlockingDialogShows() throws Exception {
        // Offline is set before the activity is built, so the splash starts without a network.
        AppTestSupport.offline();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(org.robolectric.Shadows.shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the button's work completes before isFinishing is checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(splash.isFinishing());
    }
}
