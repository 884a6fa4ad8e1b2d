/*
 * Exposes the piece-picker flags defined on picker_log_alert as named constants, each read once
 * when the class initializes; the constructor only passes the alert to AlertWrapperBase.
 */
package app.torrent.alerts;

import org.libtorrent4j.swig.alert;
import org.libtorrent4j.swig.picker_flags_t;
import org.libtorrent4j.swig.picker_log_alert;

/**
 * Alert wrapper for torrent alerts.
 *
 * @see AlertHandler
 */
public final class PickerFlagsHolder extends AlertWrapperBase {
    /**
     * Adds nothing to AlertWrapperBase; the flags below are static and shared by every instance.
     */
    public PickerFlagsHolder(alert alert) {
        super(alert);
    }

    /**
     * Each constant is a picker_flags_t value, to be tested against the flags a picker log alert
     * reports.
     */
    public static final picker_flags_t PARTIAL_RATIO = picker_log_alert.partial_ratio;
    public static final picker_flags_t PRIORITIZE_PARTIALS = picker_log_alert.prioritize_partials;
    public static final picker_flags_t RAREST_FIRST_PARTIALS = picker_log_alert.rarest_first_partials;
    public static final picker_flags_t RAREST_FIRST = picker_log_alert.rarest_first;
    public static final picker_flags_t REVERSE_RAREST_FIRST = picker_log_alert.reverse_rarest_first;
    public static final picker_flags_t SUGGESTED_PIECES = picker_log_alert.suggested_pieces;
    public static final picker_flags_t PRIO_SEQUENTIAL_PIECES = picker_log_alert.prio_sequential_pieces;
    public static final picker_flags_t SEQUENTIAL_PIECES = picker_log_alert.sequential_pieces;
    public static final picker_flags_t TIME_CRITICAL = picker_log_alert.time_critical;
    /**
     * An alias of the same object, so comparing with either name gives the same result.
     */
    public static final picker_flags_t TIME_CRITICAL_ALIAS = TIME_CRITICAL;
    public static final picker_flags_t RANDOM_PIECES = picker_log_alert.random_pieces;
    public static final picker_flags_t PREFER_CONTIGUOUS = picker_log_alert.prefer_contiguous;
    public static final picker_flags_t REVERSE_SEQUENTIAL = picker_log_alert.reverse_sequential;
    public static final picker_flags_t BACKUP_ONE = picker_log_alert.backup1;
    public static final picker_flags_t BACKUP_TWO = picker_log_alert.backup2;
    public static final picker_flags_t END_GAME = picker_log_alert.end_game;
    public static final picker_flags_t EXTENT_AFFINITY = picker_log_alert.extent_affinity;
}
