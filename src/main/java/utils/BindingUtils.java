package utils;

import android.text.format.Formatter;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

/** Binding adapters of the torrent-manager screens: dates and file sizes as text. */
public final class BindingUtils {
    private BindingUtils() {
    }

    /** Shows the time (milliseconds since the epoch) as a date and time of the default locale. */
    public static void formatDate(TextView view, long date) {
        view.setText(DateFormat.getDateTimeInstance().format(new Date(date)));
    }

    /**
     * Shows the size in bytes as a readable size ("1.5 MB"); with a format (e.g. "Free space: %1$s")
     * the size is put into it.
     */
    public static void formatFileSize(TextView view, long size, String format) {
        String sizeText = Formatter.formatFileSize(view.getContext(), size);
        view.setText(format == null ? sizeText : String.format(format, sizeText));
    }
}
