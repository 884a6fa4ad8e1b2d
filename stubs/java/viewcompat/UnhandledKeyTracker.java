// Stand-in for androidx.core ViewCompat.UnhandledKeyEventManager (not public): the per-view record of unhandled-key dispatch.
package viewcompat;

import android.util.SparseArray;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyTracker {
    public static final ArrayList trackedViews = new ArrayList();

    public WeakHashMap viewsWithListeners;
    public SparseArray capturedKeys;
    public Reference lastDispatchedEvent;
}
