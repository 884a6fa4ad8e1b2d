package session;

import java.util.concurrent.ConcurrentLinkedQueue;

import alerts.AlertListener;

/**
 * Tells its listeners when the torrent session has alerts (androidx.activity.d_2 kind 26); a
 * listener may be added or removed while the others are told.
 */
public class AlertDispatcher {
    public final ConcurrentLinkedQueue<AlertListener> listeners = new ConcurrentLinkedQueue<>();

    public void addListener(AlertListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AlertListener listener) {
        listeners.remove(listener);
    }
}
