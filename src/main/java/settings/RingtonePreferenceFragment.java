/*
 * Shows the notification settings page and stores the notification sound the user picks.
 * onCreatePreferences loads the page, gets the process-wide SettingsHolder and sets an
 * ActionDispatcher as the sound preference's click handler. The picker's result comes back to
 * onActivityResult, which writes the sound under the notify-sound key.
 */
package settings;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.preference.PreferenceFragmentCompat;

import app.callbacks.ActionDispatcher;
import app.settings.SettingsHolder;

import com.free.movie.tube.R;

/**
 * The notification settings page (pref_notification, opened from the torrent manager's settings):
 * tapping the sound opens the ringtone picker (ActionDispatcher.onPreferenceClick, request code 1),
 * which returns here, and the chosen sound is stored ("" for silent).
 */
public class RingtonePreferenceFragment extends PreferenceFragmentCompat {
    /**
     * Set in onCreatePreferences; while it is null, onActivityResult passes every result to the
     * superclass.
     */
    public SettingsHolder settings;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_notification, rootKey);
        settings = prefs.AppSettingsProvider.getSettingsHolder(requireContext());
        findPreference(getString(R.string.pref_key_notify_sound))
                .setOnPreferenceClickListener(new ActionDispatcher(this, 0, settings));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 1 with result data is handled here, whatever its result code, and a
        // null picked URI is stored as "". The key is read through the holder's primary as a
        // Context and written through its secondary as SharedPreferences, and apply() saves the
        // change asynchronously.
        if (requestCode == 1 && data != null && settings != null) {
            Uri ringtone = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            String key = ((android.content.Context) settings.primary).getString(R.string.pref_key_notify_sound);
            ((android.content.SharedPreferences) settings.secondary).edit()
                    .putString(key, ringtone != null ? ringtone.toString() : "").apply();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
