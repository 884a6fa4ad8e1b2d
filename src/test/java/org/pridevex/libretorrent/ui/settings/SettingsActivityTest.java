package org.pridevex.libretorrent.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.TwoStatePreference;

import com.free.movie.tube.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pridevex.libretorrent.ui.addtorrent.AddTorrentActivity;
import org.pridevex.libretorrent.ui.main.MainActivity;
import org.pridevex.libretorrent.ui.main.MainActivityTest;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import app.dispatch2.TorrentSaver;
import app.settings.SettingsHolder;

/** Job 23: the settings screen writes what the engine's settings getters read. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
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
        TorrentSaver.getInstance(RuntimeEnvironment.getApplication()).stop();
    }

    @Test
    public void theSettingsMenuOpensThePreferencesThatTheEngineReads() {
        managerController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity manager = managerController.get();
        Shadows.shadowOf(manager).clickMenuItem(R.id.settings_menu);
        Intent next = Shadows.shadowOf(manager).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        PreferenceFragmentCompat page = (PreferenceFragmentCompat) screen.getSupportFragmentManager()
                .findFragmentById(R.id.main_fragmentContainer);
        assertEquals(screen.getString(R.string.settings), screen.binding.toolbar.getTitle().toString());

        SettingsHolder settings = TorrentSaver.getInstance(screen).settings;
        TwoStatePreference anonymous = page.findPreference(screen.getString(R.string.pref_key_anonymous_mode));
        TwoStatePreference roaming = page.findPreference(screen.getString(R.string.pref_key_enable_roaming));
        assertFalse(settings.isAnonymousMode());
        assertTrue("roaming is allowed by default", roaming.isChecked());
        assertFalse(settings.blockRoaming());
        anonymous.performClick();
        roaming.performClick();
        assertTrue(settings.isAnonymousMode());
        assertTrue(settings.blockRoaming());

        EditTextPreference saveIn = page.findPreference(screen.getString(R.string.pref_key_save_torrents_in));
        saveIn.setText("/sdcard/Movies");
        assertEquals("a plain path is read as a file: address", "file:///sdcard/Movies", settings.getSaveTorrentsDir());
        Intent add = new Intent(screen, AddTorrentActivity.class)
                .putExtra("uri", Uri.parse("magnet:?xt=urn:btih:1b9c2e4f6a8d0c3e5f7a9b1d3c5e7f9a2b4c6d8e"));
        AddTorrentActivity addScreen = Robolectric.buildActivity(AddTorrentActivity.class, add).setup().get();
        assertEquals(Uri.parse("file:///sdcard/Movies"), addScreen.savePath);
    }
}
