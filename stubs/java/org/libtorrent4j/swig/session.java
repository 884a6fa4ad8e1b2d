// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.session (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The libtorrent session, kept in memory: torrents are added, paused, resumed, rechecked and
 * removed, and each change is posted as an alert for pop_alerts. There is no network.
 */
public class session {
    public static final remove_flags_t delete_files = new remove_flags_t(1);

    private final Map<sha1_hash, torrent_handle> torrents = new ConcurrentHashMap<>();
    private final List<alert> queue = new ArrayList<>();
    private ip_filter filter = new ip_filter();
    private volatile boolean paused;
    private volatile boolean aborted;

    public session(session_params params) {}

    void post(alert a) {
        synchronized (queue) {
            queue.add(a);
            queue.notifyAll();
        }
    }

    public torrent_handle add_torrent(add_torrent_params params, error_code ec) {
        sha1_hash hash = params.getInfo_hash();
        if (hash == null) {
            ec.set(libtorrent_errors.missing_info_hash.swigValue(), "missing info-hash");
            return null;
        }
        torrent_handle existing = torrents.get(hash);
        if (existing != null) {
            ec.set(libtorrent_errors.duplicate_torrent.swigValue(), "torrent already exists in session");
            return existing;
        }
        torrent_handle h = new torrent_handle(this, params);
        torrents.put(hash, h);
        post(new torrent_alert(torrent_alert.add_torrent, "add_torrent", h, "added " + params.getName()));
        post(new torrent_log_alert(h, "added " + params.getName()));
        post(new state_changed_alert(h, torrent_status.state_t.checking_resume_data, h.state));
        if (h.paused) {
            post(new torrent_alert(torrent_alert.torrent_paused, "torrent_paused", h, "paused"));
        }
        return h;
    }

    public void async_add_torrent(add_torrent_params params) { add_torrent(params, new error_code()); }

    public torrent_handle find_torrent(sha1_hash hash) {
        torrent_handle h = hash == null ? null : torrents.get(hash);
        return h;
    }

    public List<torrent_handle> get_torrents() { return new ArrayList<>(torrents.values()); }

    public void remove_torrent(torrent_handle h, remove_flags_t flags) {
        if (h == null || torrents.remove(h.info_hash()) == null) return;
        h.valid = false;
        post(new torrent_alert(torrent_alert.torrent_removed, "torrent_removed", h, "removed"));
        post(new torrent_log_alert(h, "removed"));
    }

    public void pop_alerts(alert_ptr_vector out) {
        synchronized (queue) {
            out.addAll(queue);
            queue.clear();
        }
    }

    /** Waits up to millis for an alert; returns the first pending one without removing it, or null. */
    public alert wait_for_alert_ms(long millis) throws InterruptedException {
        synchronized (queue) {
            if (queue.isEmpty() && !aborted) queue.wait(millis);
            return queue.isEmpty() ? null : queue.get(0);
        }
    }

    public void set_ip_filter(ip_filter f) { filter = f; }

    public ip_filter get_ip_filter() { return filter; }

    public void pause() { paused = true; }

    public void resume() { paused = false; }

    public boolean is_paused() { return paused; }

    public void abort() {
        aborted = true;
        synchronized (queue) {
            queue.notifyAll();
        }
    }
}
