// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.state_changed_alert (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

public class state_changed_alert extends torrent_alert {
    public static final int alert_type = 28;
    private final torrent_status.state_t prev;
    private final torrent_status.state_t state;

    public state_changed_alert(torrent_handle handle, torrent_status.state_t prev, torrent_status.state_t state) {
        super(alert_type, "state_changed", handle, prev + " -> " + state);
        this.prev = prev;
        this.state = state;
    }

    public torrent_status.state_t getPrev_state() { return prev; }

    public torrent_status.state_t getState() { return state; }
}
