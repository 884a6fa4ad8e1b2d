// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.picker_log_alert (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

public class picker_log_alert extends torrent_alert {
    public static final int alert_type = 80;
    public static final picker_flags_t partial_ratio = new picker_flags_t(1L << 0);
    public static final picker_flags_t prioritize_partials = new picker_flags_t(1L << 1);
    public static final picker_flags_t rarest_first_partials = new picker_flags_t(1L << 2);
    public static final picker_flags_t rarest_first = new picker_flags_t(1L << 3);
    public static final picker_flags_t reverse_rarest_first = new picker_flags_t(1L << 4);
    public static final picker_flags_t suggested_pieces = new picker_flags_t(1L << 5);
    public static final picker_flags_t prio_sequential_pieces = new picker_flags_t(1L << 6);
    public static final picker_flags_t sequential_pieces = new picker_flags_t(1L << 7);
    public static final picker_flags_t reverse_pieces = new picker_flags_t(1L << 8);
    public static final picker_flags_t time_critical = new picker_flags_t(1L << 9);
    public static final picker_flags_t random_pieces = new picker_flags_t(1L << 10);
    public static final picker_flags_t prefer_contiguous = new picker_flags_t(1L << 11);
    public static final picker_flags_t reverse_sequential = new picker_flags_t(1L << 12);
    public static final picker_flags_t backup1 = new picker_flags_t(1L << 13);
    public static final picker_flags_t backup2 = new picker_flags_t(1L << 14);
    public static final picker_flags_t end_game = new picker_flags_t(1L << 15);
    public static final picker_flags_t extent_affinity = new picker_flags_t(1L << 16);

    public picker_log_alert(torrent_handle handle, String msg) { super(alert_type, "picker_log", handle, msg); }
}
