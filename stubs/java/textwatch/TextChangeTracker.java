// Stand-in for an unidentified library text helper (renamed) that wraps a TextView.
package textwatch;

import android.widget.TextView;

public class TextChangeTracker {
    public final TextView textView;

    public TextChangeTracker(TextView textView) {
        this.textView = textView;
    }
}
