package torrent;

import alerts.AlertWrapper;

/** Receives the session's alerts of the types it lists. */
public interface SessionAlertListener {
    /** Native alert type codes this listener wants; null means all. */
    int[] alertTypes();

    void onAlert(AlertWrapper alertWrapper);
}
