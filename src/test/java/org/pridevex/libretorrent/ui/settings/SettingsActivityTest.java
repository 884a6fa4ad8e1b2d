/*
 * Robolectric tests that open SettingsActivity through the real menu of MainActivity, change
 * preferences on the PreferenceFragmentCompat in main_fragmentContainer, and check that
 * TorrentSaver's SettingsHolder getters and the other screens see the new values. Before each test
 * MainActivityTest.freshManager runs. openSettings keeps the manager's controller in
 * managerController so tearDown can end that activity. tearDown then stops the TorrentSaver
 * obtained for the application.
 */
package org.pridevex.libretorrent.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.preference.SeekBarPreference;
import androidx.preference.TwoStatePreference;

import com.free.movie.tube.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pridevex.libretorrent.ui.addtorrent.AddTorrentActivity;
import org.pridevex.libretorrent.ui.main.MainActivity;
import org.pridevex.libretorrent.ui.main.MainActivityTest;
import org.pridevex.libretorrent.receiver.BootReceiver;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import app.dispatch2.TorrentSaver;
import app.settings.SettingsHolder;

/** The settings screen writes what the engine's settings getters read. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Set by openSettings; it stays null in a test that never opens settings, which is why
     * tearDown checks it.
     */
    private ActivityController<MainActivity> managerController;

    @Before
    public void setUp() throws Exception {
        MainActivityTest.freshManager();
    }

    @After
    public void tearDown() {
        if (managerController != null) {
            // setup() left the activity resumed, so the lifecycle is walked back in order: pause,
            // then stop, then destroy.
            managerController.pause().stop().destroy();
        }
        TorrentSaver.getInstance(RuntimeEnvironment.getApplication()).stop();
    }

    @Test
    public void theSettingsMenuOpensThePreferencesThatTheEngineReads() {
        SettingsActivity screen = openSettings();
        PreferenceFragmentCompat page = page(screen);
        assertEquals(screen.getString(R.string.settings), screen.binding.toolbar.getTitle().toString());

        SettingsHolder settings = TorrentSaver.getInstance(screen).settings;
        TwoStatePreference anonymous = page.findPreference(screen.getString(R.string.pref_key_anonymous_mode));
        TwoStatePreference roaming = page.findPreference(screen.getString(R.string.pref_key_enable_roaming));
        // Roaming is stored as "enabled" while blockRoaming reports the opposite, so one click
        // that unchecks roaming must turn blockRoaming from false to true.
        assertFalse(settings.isAnonymousMode());
        assertTrue("roaming is allowed by default", roaming.isChecked());
        assertFalse(settings.blockRoaming());
        // performClick toggles each switch and persists it, and the getters read the result right
        // away with no other step in between.
        anonymous.performClick();
        roaming.performClick();
        assertTrue(settings.isAnonymousMode());
        assertTrue(settings.blockRoaming());

        EditTextPreference saveIn = page.findPreference(screen.getString(R.string.pref_key_save_torrents_in));
        saveIn.setText("/sdcard/Movies");
        assertEquals("a plain path is read as a file: address", "file:///sdcard/Movies", settings.getSaveTorrentsDir());
        // Adding a magnet opens the add screen, whose savePath must default to the directory just
        // stored.
        Intent add = new Intent(screen, AddTorrentActivity.class)
                .putExtra("uri", Uri.parse("magnet:?xt=urn:btih:1b9c2e4f6a8d0c3e5f7a9b1d3c5e7f9a2b4c6d8e"));
        AddTorrentActivity addScreen = Robolectric.buildActivity(AddTorrentActivity.class, add).setup().get();
        assertEquals(Uri.parse("file:///sdcard/Movies"), addScreen.savePath);
    }

    @Test
    public void theEncryptionModeAndPortRangeAreStoredAsTheEngineReadsThem() {
        SettingsActivity screen = openSettings();
        SettingsHolder settings = TorrentSaver.getInstance(screen).settings;
        ListPreference encryption = page(screen).findPreference(screen.getString(R.string.pref_key_enc_mode));
        SeekBarPreference first = page(screen).findPreference(screen.getString(R.string.pref_key_port_range_first));
        SeekBarPreference last = page(screen).findPreference(screen.getString(R.string.pref_key_port_range_second));
        // These are the defaults before any change: encryption mode 0 and a first port of 37000.
        assertEquals(0, settings.getEncryptionMode());
        assertEquals(37000, first.getValue());
        // ListPreference keeps the value as the string "1", and getEncryptionMode reads it back as
        // the int 1.
        encryption.setValue("1");
        first.setValue(6881);
        last.setValue(6889);
        assertEquals(1, settings.getEncryptionMode());
        assertEquals(6881, settings.getPortRangeStart());
        assertEquals(6889, settings.getPortRangeEnd());
        // A second screen is built directly, not through the menu. Reading "1" there shows that
        // the value was persisted and is not only held by the first widget.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("1", ((ListPreference) page(again).findPreference(screen.getString(R.string.pref_key_enc_mode))).getValue());
    }

    @Test
    public void theNotificationSoundOpensTheRingtonePickerWithTheStoredSound() {
        SettingsActivity screen = openSettings();
        Uri stored = Uri.parse("content://media/internal/audio/media/7");
        // commit writes synchronously, so the stored sound is in place before the preference is
        // clicked.
        PreferenceManager.getDefaultSharedPreferences(screen).edit()
                .putString(screen.getString(R.string.pref_key_notify_sound), stored.toString()).commit();
        PreferenceScreen root = page(screen).getPreferenceScreen();
        ((PreferenceCategory) root.getPreference(root.getPreferenceCount() - 1)).getPreference(0).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        page(screen).findPreference(screen.getString(R.string.pref_key_notify_sound)).performClick();
        // The shadow records started intents without launching them, so the picker's action and
        // existing-sound extra can be read back.
        Intent picker = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        assertEquals(stored, picker.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI));
    }

    @Test
    public void turningStartOnBootOffDisablesTheBootReceiver() {
        SettingsActivity screen = openSettings();
        TwoStatePreference autostart = page(screen).findPreference(screen.getString(R.string.pref_key_autostart));
        ComponentName receiver = new ComponentName(screen, BootReceiver.class);
        // The first click turns autostart on, enabling BootReceiver. The second click turns it
        // off, and PackageManager must then report the receiver as disabled.
        autostart.performClick();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, screen.getPackageManager().getComponentEnabledSetting(receiver));
        autostart.performClick();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, screen.getPackageManager().getComponentEnabledSetting(receiver));
    }

    /** Opens Settings from the manager's menu. */
    private SettingsActivity openSettings() {
        managerController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity manager = managerController.get();
        // clickMenuItem drives the activity's menu handling. The resulting intent is captured
        // rather than started and is checked to target SettingsActivity.
        Shadows.shadowOf(manager).clickMenuItem(R.id.settings_menu);
        Intent next = Shadows.shadowOf(manager).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        // The captured intent is passed to the new screen, so any extras the menu adds reach it.
        return Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
    }

    private static PreferenceFragmentCompat page(SettingsActivity screen) {
        return (PreferenceFragmentCompat) screen.getSupportFragmentManager().findFragmentById(R.id.main_fragmentContainer);
    }
}
