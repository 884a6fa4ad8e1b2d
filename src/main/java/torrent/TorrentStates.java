/*
 * Maps libtorrent's native torrent_status state codes to Java constants, with UNKNOWN at -1 for
 * any code none of the others carries; fromSwig turns a raw code back into a constant.
 */
package torrent;

import org.libtorrent4j.swig.torrent_status;

/** A torrent's state as libtorrent reports it. */
public enum TorrentStates {
    CHECKING_FILES(torrent_status.state_t.checking_files.swigValue()),
    DOWNLOADING_METADATA(torrent_status.state_t.downloading_metadata.swigValue()),
    DOWNLOADING(torrent_status.state_t.downloading.swigValue()),
    FINISHED(torrent_status.state_t.finished.swigValue()),
    SEEDING(torrent_status.state_t.seeding.swigValue()),
    CHECKING_RESUME_DATA(torrent_status.state_t.checking_resume_data.swigValue()),
    UNKNOWN(-1);

    public final int swigValue;

    TorrentStates(int swigValue) {
        this.swigValue = swigValue;
    }

    /** Values with no state map to UNKNOWN. */
    public static TorrentStates fromSwig(int value) {
        // Linear scan in declaration order that returns the first constant with that code; for
        // example fromSwig(-1) returns UNKNOWN through its own value.
        for (TorrentStates state : values()) {
            if (state.swigValue == value) {
                return state;
            }
        }
        return UNKNOWN;
    }
}
