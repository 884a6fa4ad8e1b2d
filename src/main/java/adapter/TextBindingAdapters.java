package adapter;

import android.widget.TextView;

import java.util.Locale;

/** Binding adapter of the torrent detail numbers (share ratio, availability). */
public final class TextBindingAdapters {
    private TextBindingAdapters() {
    }

    /** Shows the number with three decimals. */
    public static void setDoubleText(TextView view, double value) {
        view.setText(String.format(Locale.getDefault(), "%.3f", value));
    }
}
