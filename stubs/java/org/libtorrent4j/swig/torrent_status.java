// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.torrent_status (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

/** A snapshot of one torrent's state. No transfer runs here, so counters stay 0. */
public class torrent_status {
    public enum state_t {
        unused_enum_for_backwards_compatibility, checking_files, downloading_metadata, downloading, finished,
        seeding, unused_enum_for_backwards_compatibility_allocating, checking_resume_data;

        public int swigValue() { return ordinal(); }
    }

    private final String name;
    private final state_t state;
    private final boolean paused;
    private final float progress;

    public torrent_status(String name, state_t state, boolean paused, float progress) {
        this.name = name;
        this.state = state;
        this.paused = paused;
        this.progress = progress;
    }

    public String getName() { return name; }

    public state_t getState() { return state; }

    public boolean getPaused() { return paused; }

    public float getProgress() { return progress; }

    public long getTotal_done() { return 0L; }

    public long getTotal_wanted() { return 0L; }

    public long getAll_time_upload() { return 0L; }

    public int getDownload_payload_rate() { return 0; }

    public int getUpload_payload_rate() { return 0; }

    public int getNum_peers() { return 0; }

    public int getList_peers() { return 0; }
}
