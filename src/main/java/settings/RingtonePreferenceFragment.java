package settings;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.settings.SettingsHolder;

import com.free.movie.tube.R;

/**
 * The notification settings page: the ringtone picker it opens (request code 1) returns here, and
 * the chosen sound is stored ("" for silent).
 */
public class RingtonePreferenceFragment extends Fragment {
    public SettingsHolder settings;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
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
