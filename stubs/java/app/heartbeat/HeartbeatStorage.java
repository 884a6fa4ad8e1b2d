// Stand-in for Firebase common's HeartBeatInfoStorage (renamed app.heartbeat.HeartbeatStorage):
// heartbeat dates per user agent, kept in a SharedPreferences file named after the persistence key.
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public final class HeartbeatStorage {
    public final SharedPreferences prefs;

    public HeartbeatStorage(Context context, String persistenceKey) {
        prefs = context.getSharedPreferences("FirebaseHeartBeat" + persistenceKey, Context.MODE_PRIVATE);
    }

    public synchronized ArrayList getAllHeartbeats() {
        ArrayList<HeartbeatEntry> entries = new ArrayList<>();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            if (e.getValue() instanceof Set) {
                entries.add(new HeartbeatEntry(e.getKey(), new ArrayList<>((Set<String>) e.getValue())));
            }
        }
        return entries;
    }

    public synchronized void deleteAllHeartbeats() {
        prefs.edit().clear().commit();
    }

    /** Records today's date (UTC) for userAgent; a date is kept once per agent. */
    public synchronized void storeHeartbeat(long millis, String userAgent) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Set<String> dates = new HashSet<>(prefs.getStringSet(userAgent, new HashSet<>()));
        dates.add(format.format(new Date(millis)));
        prefs.edit().putStringSet(userAgent, dates).commit();
    }
}
