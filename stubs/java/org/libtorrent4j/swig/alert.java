// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.alert (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

/** An alert as the stand-in session posts it: a type code, a name and a message. */
public class alert {
    private final int type;
    private final String what;
    private final String message;

    public alert(int type, String what, String message) {
        this.type = type;
        this.what = what;
        this.message = message;
    }

    public int type() { return type; }

    public String what() { return what; }

    public String message() { return message; }

    private static <T> T as(alert a, Class<T> c) { return c.isInstance(a) ? c.cast(a) : null; }

    public static file_error_alert cast_to_file_error_alert(alert a) { return as(a, file_error_alert.class); }
    public static torrent_error_alert cast_to_torrent_error_alert(alert a) { return as(a, torrent_error_alert.class); }
    public static metadata_failed_alert cast_to_metadata_failed_alert(alert a) { return as(a, metadata_failed_alert.class); }
    public static read_piece_alert cast_to_read_piece_alert(alert a) { return as(a, read_piece_alert.class); }
    public static portmap_log_alert cast_to_portmap_log_alert(alert a) { return as(a, portmap_log_alert.class); }
    public static log_alert cast_to_log_alert(alert a) { return as(a, log_alert.class); }
    public static dht_log_alert cast_to_dht_log_alert(alert a) { return as(a, dht_log_alert.class); }
    // Alert kinds the stand-in session never posts keep the base type.
    public static alert cast_to_tracker_error_alert(alert a) { return a; }
    /**
     * Each of these returns its argument unchanged, whatever kind it is, so it never gives null;
     * libtorrent4j's real casts return the matching subclass, or null when the alert is of another
     * kind.
     */
    public static alert cast_to_scrape_failed_alert(alert a) { return a; }
    public static alert cast_to_tracker_announce_alert(alert a) { return a; }
    public static alert cast_to_peer_ban_alert(alert a) { return a; }
    public static alert cast_to_peer_error_alert(alert a) { return a; }
    public static alert cast_to_invalid_request_alert(alert a) { return a; }
    public static alert cast_to_request_dropped_alert(alert a) { return a; }
    public static alert cast_to_block_finished_alert(alert a) { return a; }
    public static alert cast_to_storage_moved_alert(alert a) { return a; }
    public static alert cast_to_torrent_delete_failed_alert(alert a) { return a; }
    public static alert cast_to_torrent_checked_alert(alert a) { return a; }
    public static alert cast_to_external_ip_alert(alert a) { return a; }
    public static alert cast_to_listen_succeeded_alert(alert a) { return a; }
    public static alert cast_to_dht_announce_alert(alert a) { return a; }
    public static alert cast_to_cache_flushed_alert(alert a) { return a; }
    public static alert cast_to_lsd_peer_alert(alert a) { return a; }
    public static alert cast_to_incoming_connection_alert(alert a) { return a; }
    public static alert cast_to_dht_immutable_item_alert(alert a) { return a; }
    public static alert cast_to_i2p_alert(alert a) { return a; }
    public static alert cast_to_lsd_error_alert(alert a) { return a; }
    public static alert cast_to_file_renamed_alert(alert a) { return a; }
    public static alert cast_to_dht_live_nodes_alert(alert a) { return a; }
    public static alert cast_to_block_uploaded_alert(alert a) { return a; }
    public static alert cast_to_dht_direct_response_alert(alert a) { return a; }
    public static alert cast_to_session_error_alert(alert a) { return a; }
    public static alert cast_to_dht_sample_infohashes_alert(alert a) { return a; }
    public static alert cast_to_file_rename_failed_alert(alert a) { return a; }
}
