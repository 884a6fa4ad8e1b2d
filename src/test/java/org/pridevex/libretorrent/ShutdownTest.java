/*
 * Covers the ways the torrent engine, reached through the TorrentSaver singleton, stops or starts.
 * The engine stops from the manager's shutdown menu item, from the Shutdown action of its
 * notification while keep-alive is on, and on closing the manager while keep-alive is off. It
 * starts on a boot broadcast when start-on-boot is set. Each test starts from
 * MainActivityTest.freshManager(), and openManager() opens the manager and waits for a running
 * engine. tearDown stops the engine after every test so the singleton does not carry a running
 * engine into the next one.
 */
package org.pridevex.libretorrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.TwoStatePreference;

import com.free.movie.tube.AppTestSupport;
import com.free.movie.tube.R;
import com.free.movie.tube.receivers.NotificationReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pridevex.libretorrent.receiver.BootReceiver;
import org.pridevex.libretorrent.ui.main.MainActivity;
import org.pridevex.libretorrent.ui.main.MainActivityTest;
import org.pridevex.libretorrent.ui.settings.SettingsActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.dispatch2.TorrentNotifier;
import app.dispatch2.TorrentSaver;

/** Shutdown from the menu and from the engine's notification, keep-alive, start on boot. */
@RunWith(RobolectricTestRunner.class)
public class ShutdownTest {
    /**
     * Kept so tests can drive the manager's lifecycle after openManager().
     */
    private ActivityController<MainActivity> controller;
    private MainActivity manager;

    @Before
    public void setUp() throws Exception {
        // Resets the manager's shared state before each test.
        MainActivityTest.freshManager();
    }

    @After
    public void tearDown() {
        // Runs even when the test already stopped the engine, so stop() is called on an already
        // stopped engine too.
        engine().stop();
    }

    private static TorrentSaver engine() {
        // The instance the screens and receivers use, so the test sees the state they change.
        return TorrentSaver.getInstance(RuntimeEnvironment.getApplication());
    }

    private static Notification engineNotification() {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the posted notification with the engine's id; null means none is currently posted
        // under that id.
        return Shadows.shadowOf(notifications).getNotification(TorrentNotifier.ENGINE_NOTIFICATION_ID);
    }

    private void openManager() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        manager = controller.get();
        // The engine starts asynchronously after the manager opens, so the tests wait until it
        // reports running.
        assertTrue(AppTestSupport.waitFor(() -> !engine().isStopped()));
    }

    @Test
    public void theShutdownMenuStopsTheEngineAndClosesTheManager() throws Exception {
        openManager();
        assertNotNull("the running engine shows its notification", engineNotification());
        // The shadow invokes the menu item as a tap would.
        Shadows.shadowOf(manager).clickMenuItem(R.id.shutdown_app_menu);
        assertTrue(engine().isStopped());
        assertTrue(manager.isFinishing());
        // Stopping also removes the engine's notification.
        assertNull(engineNotification());
    }

    @Test
    public void keepAliveKeepsTheEngineUntilTheNotificationsShutdown() throws Exception {
        openManager();
        // With keep-alive on by default, destroying the manager leaves the engine running.
        controller.pause().stop().destroy();
        assertFalse("keep-alive is on by default", engine().isStopped());

        Notification notification = engineNotification();
        // The notification's first action carries the shutdown label.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.shutdown), notification.actions[0].title.toString());
        // Sends the action's PendingIntent as a tap would; its broadcast is handled on the main
        // looper, hence the idle.
        notification.actions[0].actionIntent.send();
        ShadowLooper.idleMainLooper();
        assertTrue(engine().isStopped());
        // Besides stopping the engine, handling the action starts the manager with
        // NOTIFY_ACTION_SHUTDOWN_APP.
        Intent closing = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NotificationReceiver.NOTIFY_ACTION_SHUTDOWN_APP, closing.getAction());
        // A screen finished in onCreate goes on to onDestroy only.
        MainActivity closed = Robolectric.buildActivity(MainActivity.class, closing).create().get();
        // A manager created with that action finishes itself during onCreate.
        assertTrue(closed.isFinishing());
    }

    @Test
    public void withoutKeepAliveClosingTheManagerStopsTheEngine() throws Exception {
        // Keep-alive is turned off before openManager(), so the manager opens with it already off.
        MainApplication.preferencesEditor.putBoolean(
                RuntimeEnvironment.getApplication().getString(R.string.pref_key_keep_alive), false).commit();
        openManager();
        controller.pause().stop().destroy();
        // Without keep-alive, the engine is stopped as soon as destroy() returns, with no wait.
        assertTrue(engine().isStopped());
    }

    @Test
    public void startOnBootEnablesTheBootReceiverWhichStartsTheEngine() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ComponentName receiver = new ComponentName(app, BootReceiver.class);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The settings page is the PreferenceFragmentCompat held in main_fragmentContainer.
        PreferenceFragmentCompat page = (PreferenceFragmentCompat) settings.getSupportFragmentManager()
                .findFragmentById(R.id.main_fragmentContainer);
        TwoStatePreference autostart = page.findPreference(app.getString(R.string.pref_key_autostart));
        // Turning autostart on enables the BootReceiver component in the package manager.
        autostart.performClick();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager().getComponentEnabledSetting(receiver));

        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // With autostart on, the boot broadcast starts the engine, which comes up asynchronously.
        assertTrue(AppTestSupport.waitFor(() -> !engine().isStopped()));
        // Stopped so the second broadcast starts from a stopped engine.
        engine().stop();

        // The second click turns autostart off again.
        autostart.performClick();
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals("with nothing to start, the receiver turns itself off",
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.getPackageManager().getComponentEnabledSetting(receiver));
        // There is no event to wait on for a start that must not happen, so a fixed pause comes
        // before the check that the engine stayed stopped.
        Thread.sleep(200);
        assertTrue(engine().isStopped());
    }
}
