package util;

import android.content.Context;
import android.text.format.DateUtils;

/** Formats the torrent times (ETA, active and seeding time), given in seconds. */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    /** Seconds as "MM:SS" or "H:MM:SS". */
    public static String formatDuration(Context context, long seconds) {
        return DateUtils.formatElapsedTime(seconds);
    }
}
