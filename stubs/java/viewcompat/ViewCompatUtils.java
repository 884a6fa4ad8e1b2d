// Stand-in for androidx.core ViewCompat internals (not public): its view map and the unhandled-key dispatch step.
package viewcompat;

import android.view.KeyEvent;
import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompatUtils {
    public static final WeakHashMap viewTags = new WeakHashMap();

    /**
     * Gives the event to the view's unhandled-key listeners. No listeners are registered through
     * this stand-in, so the event is never consumed here.
     */
    public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent event) {
        return false;
    }
}
