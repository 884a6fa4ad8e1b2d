// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.peer_log_alert (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

public class peer_log_alert extends torrent_alert {
    public static final int alert_type = 72;

    public enum direction_t {
        incoming_message, outgoing_message, incoming, outgoing, info;

        public int swigValue() { return ordinal(); }
    }

    private final direction_t direction;
    private final String eventType;

    public peer_log_alert(torrent_handle handle, direction_t direction, String eventType, String msg) {
        super(alert_type, "peer_log", handle, msg);
        this.direction = direction;
        this.eventType = eventType;
    }

    public direction_t getDirection() { return direction; }

    public String get_event_type() { return eventType; }

    public String log_message() { return message(); }
}
