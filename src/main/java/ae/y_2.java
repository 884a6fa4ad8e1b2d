package ae;

import org.libtorrent4j.swig.peer_log_alert;

/** Direction of a peer log line; A is the native value. */
public enum y_2 {
    INCOMING_MESSAGE(peer_log_alert.direction_t.incoming_message.swigValue()),
    OUTGOING_MESSAGE(peer_log_alert.direction_t.outgoing_message.swigValue()),
    INCOMING(peer_log_alert.direction_t.incoming.swigValue()),
    OUTGOING(peer_log_alert.direction_t.outgoing.swigValue()),
    INFO(peer_log_alert.direction_t.info.swigValue()),
    UNKNOWN(-1);

    public final int A;

    y_2(int value) {
        A = value;
    }
}
