package app.session;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import app.alerts.AlertEntry;

/**
 * The session log: its category filters (guarded by lock) and the listener told of each alert.
 * applyChanges publishes the current filter set to readers.
 */
public class SessionStore {
    public final ReentrantLock lock = new ReentrantLock();
    public final Map<String, TorrentHandle> filters = new HashMap<>();
    public volatile Map<String, TorrentHandle> activeFilters = new HashMap<>();
    public AlertListener alertListener;

    public interface AlertListener {
        void onAlert(AlertEntry entry);
    }

    public void applyChanges() {
        lock.lock();
        try {
            activeFilters = new HashMap<>(filters);
        } finally {
            lock.unlock();
        }
    }
}
