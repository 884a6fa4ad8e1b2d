package u;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preference helpers of the torrent manager's settings.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * Stores a boolean under the key named by the string resource keyRes and applies the edit.
     */
    public static void g(Context context, int keyRes, SharedPreferences.Editor editor, boolean value) {
        editor.putBoolean(context.getString(keyRes), value);
        editor.apply();
    }
}
