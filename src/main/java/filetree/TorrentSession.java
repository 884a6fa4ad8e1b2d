package filetree;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A node of a torrent's file tree: a folder (children by name) or a file (index in the torrent,
 * size). Each node has a priority, and a file also the bytes received and its availability; a
 * folder reports the sums over its children.
 */
public class TorrentSession {
    public final int index;
    public final String name;
    public final long size;
    public final boolean isFile;
    public final TorrentSession parent;
    public final Map<String, TorrentSession> children = new LinkedHashMap<>();
    public TorrentHandle priority;
    public long receivedBytes;
    public double availability;
    public long downloadedBytes;

    /** A root node. */
    public TorrentSession(String name) {
        this(-1, name, 0L, 0, null);
    }

    /** A folder node under parent. */
    public TorrentSession(String name, TorrentSession parent) {
        this(-1, name, 0L, 0, parent);
    }

    /** A node; type 1 makes it a file, anything else a folder. */
    public TorrentSession(int index, String name, long size, int type, TorrentSession parent) {
        this.index = index;
        this.name = name;
        this.size = size;
        this.isFile = type == 1;
        this.parent = parent;
    }

    public TorrentSession getChild(String name) {
        return children.get(name);
    }

    /** A file's size, or for a folder the sum of its children's sizes. */
    public long size() {
        if (isFile) {
            return size;
        }
        long total = 0;
        for (TorrentSession child : children.values()) {
            total += child.size();
        }
        return total;
    }

    /** Bytes received of a file, or for a folder the sum over its children. */
    public long receivedBytes() {
        if (isFile) {
            return receivedBytes;
        }
        long total = 0;
        for (TorrentSession child : children.values()) {
            total += child.receivedBytes();
        }
        return total;
    }

    /** A file's availability, or for a folder the lowest known availability of its children. */
    public double availability() {
        if (isFile) {
            return availability;
        }
        double lowest = -1;
        for (TorrentSession child : children.values()) {
            double value = child.availability();
            if (value >= 0 && (lowest < 0 || value < lowest)) {
                lowest = value;
            }
        }
        return lowest;
    }

    /**
     * Sets this node's priority; with updateChildren a folder passes it down to every node below,
     * and with updateParent the folders above become mixed when their children now differ.
     */
    public void apply(TorrentHandle priority, boolean updateParent, boolean updateChildren) {
        this.priority = priority;
        if (updateChildren && !isFile) {
            for (TorrentSession child : children.values()) {
                child.apply(priority, false, true);
            }
        }
        if (updateParent && parent != null) {
            parent.childPriorityChanged();
        }
    }

    private void childPriorityChanged() {
        TorrentHandle common = null;
        boolean mixed = false;
        for (TorrentSession child : children.values()) {
            TorrentHandle p = child.priority;
            if (common == null) {
                common = p;
            } else if (p == null || p.type != common.type || p.value != common.value) {
                mixed = true;
            }
        }
        priority = mixed || common == null ? new TorrentHandle(TorrentHandle.TYPE_MIXED) : common;
        if (parent != null) {
            parent.childPriorityChanged();
        }
    }
}
