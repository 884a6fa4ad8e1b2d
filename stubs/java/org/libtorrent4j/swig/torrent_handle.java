// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.torrent_handle (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

/**
 * A torrent inside the stand-in session. Its state changes on add, pause, resume, remove and
 * recheck; no peers are contacted and no data is transferred.
 */
public class torrent_handle {
    public static final status_flags_t query_name = new status_flags_t(64);

    final session owner;
    final add_torrent_params params;
    volatile boolean valid = true;
    volatile boolean paused;
    volatile torrent_status.state_t state;
    volatile boolean dirty = true;
    int maxConnections = -1;
    int maxUploads = -1;

    torrent_handle(session owner, add_torrent_params params) {
        this.owner = owner;
        this.params = params;
        this.paused = params.getPaused();
        this.state = params.ti() == null ? torrent_status.state_t.downloading_metadata : torrent_status.state_t.downloading;
    }

    public boolean is_valid() { return valid; }

    public sha1_hash info_hash() { return params.getInfo_hash(); }

    public torrent_info torrent_file() { return params.ti(); }

    public torrent_status status() { return status(query_name); }

    /**
     * The flags argument is ignored, unlike libtorrent, which fills only the requested fields;
     * progress here is 1 when seeding and 0 otherwise, not computed from downloaded pieces.
     */
    public torrent_status status(status_flags_t flags) {
        return new torrent_status(params.getName(), state, paused, state == torrent_status.state_t.seeding ? 1f : 0f);
    }

    public boolean need_save_resume_data() { return dirty; }

    public void save_resume_data() {
        if (!valid) return;
        dirty = false;
        owner.post(new save_resume_data_alert(this, params));
    }

    /** One priority per file: as added (default 4 where none was given); empty while there is no metadata. */
    public byte_vector get_file_priorities_ex() {
        byte_vector out = new byte_vector();
        torrent_info ti = params.ti();
        byte_vector given = params.get_file_priorities();
        for (int i = 0; ti != null && i < ti.num_files(); i++) {
            out.push_back(i < given.size() ? given.get(i) : (byte) 4);
        }
        return out;
    }

    /**
     * Both limits are only stored; no connections exist here for them to limit.
     */
    public void set_max_connections(int max) { maxConnections = max; }

    public void set_max_uploads(int max) { maxUploads = max; }

    public void pause() {
        if (!valid || paused) return;
        paused = true;
        params.setPaused(true);
        dirty = true;
        owner.post(new torrent_alert(torrent_alert.torrent_paused, "torrent_paused", this, "paused"));
    }

    public void resume() {
        if (!valid || !paused) return;
        paused = false;
        params.setPaused(false);
        dirty = true;
        owner.post(new torrent_alert(torrent_alert.torrent_resumed, "torrent_resumed", this, "resumed"));
    }

    public void force_recheck() {
        if (!valid || params.ti() == null) return;
        torrent_status.state_t before = state;
        // Unlike libtorrent, which checks pieces asynchronously, the state passes through
        // checking_files and back at once, posting two state_changed alerts and then
        // torrent_checked without reading any data.
        setState(torrent_status.state_t.checking_files);
        setState(before == torrent_status.state_t.checking_files ? torrent_status.state_t.downloading : before);
        owner.post(new torrent_alert(torrent_alert.torrent_checked, "torrent_checked", this, "checked"));
    }

    /** How often an announce was forced (no tracker is contacted here). */
    public volatile int reannounces;

    public void force_reannounce() { reannounces++; }

    private volatile torrent_flags_t flags = new torrent_flags_t();

    public torrent_flags_t flags() { return flags; }

    public void set_flags(torrent_flags_t f) { flags = flags.or_(f); dirty = true; }

    public void unset_flags(torrent_flags_t f) { flags = flags.and_(f.inv()); dirty = true; }

    private announce_entry_vector trackers;

    /** The torrent's trackers: those of its .torrent data until they are added to or replaced. */
    public synchronized announce_entry_vector trackers() {
        if (trackers == null) {
            trackers = new announce_entry_vector();
            torrent_info ti = params.ti();
            for (int i = 0; ti != null && i < ti.trackers().size(); i++) trackers.push_back(ti.trackers().get(i));
        }
        announce_entry_vector copy = new announce_entry_vector();
        for (int i = 0; i < trackers.size(); i++) copy.push_back(trackers.get(i));
        return copy;
    }

    public synchronized void add_tracker(announce_entry e) {
        announce_entry_vector current = trackers();
        for (int i = 0; i < current.size(); i++) if (current.get(i).getUrl().equals(e.getUrl())) return;
        current.push_back(e);
        trackers = current;
        dirty = true;
    }

    public synchronized void replace_trackers(announce_entry_vector v) {
        trackers = new announce_entry_vector();
        for (int i = 0; i < v.size(); i++) trackers.push_back(v.get(i));
        dirty = true;
    }

    /** Sets one file's priority (the torrent's metadata must be known). */
    public void file_priority_ex(int index, byte priority) {
        byte_vector current = get_file_priorities_ex();
        if (index < 0 || index >= current.size()) return;
        byte_vector next = new byte_vector();
        for (int i = 0; i < current.size(); i++) next.push_back(i == index ? priority : current.get(i));
        params.set_file_priorities(next);
        dirty = true;
    }

    /** Moves the torrent's files to the folder (here only the save path changes). */
    public void move_storage(String path) {
        if (!valid) return;
        // libtorrent moves the files asynchronously and posts storage_moved_alert; this stub posts
        // no alert.
        params.setSave_path(path);
        dirty = true;
    }

    void setState(torrent_status.state_t next) {
        torrent_status.state_t prev = state;
        state = next;
        dirty = true;
        owner.post(new state_changed_alert(this, prev, next));
    }

    public boolean op_eq(torrent_handle other) {
        return other == this || (other != null && info_hash() != null && info_hash().op_eq(other.info_hash()));
    }
}
