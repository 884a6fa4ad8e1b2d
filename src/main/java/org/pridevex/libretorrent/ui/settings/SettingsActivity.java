package org.pridevex.libretorrent.ui.settings;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.TwoStatePreference;

import app.ui.binding.MainBaseBinding;

import com.free.movie.tube.R;

/**
 * The torrent manager's settings screen: a toolbar over the preference screen pref_torrent, whose
 * values the engine's settings getters and the main screen read from the default shared
 * preferences.
 */
public class SettingsActivity extends AppCompatActivity {
    public MainBaseBinding binding;

    /** The preference screen. */
    public static class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.pref_torrent, rootKey);
            // Start on boot needs the boot receiver, which is disabled while nothing needs it. The
            // receiver's state is worked out from the stored settings, so the value is stored
            // first, and false keeps the preference from storing it again.
            findPreference(getString(R.string.pref_key_autostart)).setOnPreferenceChangeListener((preference, value) -> {
                ((TwoStatePreference) preference).setChecked((Boolean) value);
                app.utils.AppUtils.updateBootReceiverState(requireContext(), (Boolean) value);
                return false;
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.lib_main);
        binding.toolbar.setTitle(R.string.settings);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_fragmentContainer, new SettingsFragment())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
