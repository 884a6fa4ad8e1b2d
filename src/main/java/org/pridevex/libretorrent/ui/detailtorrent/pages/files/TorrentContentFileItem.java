package org.pridevex.libretorrent.ui.detailtorrent.pages.files;

/** One file row of the torrent content list: the file's index in the torrent and its name. */
public class TorrentContentFileItem {
    public int index;
    public String name;
    /** The same file name, under the name the file-list callbacks read. */
    public final String B;

    public TorrentContentFileItem(int index, String name) {
        this.index = index;
        this.name = name;
        this.B = name;
    }

    public boolean isFile;
    public long size;
    /** E: the file's or folder's download priority; F: bytes received; G: availability. */
    public filetree.TorrentHandle E;
    public long F;
    public double G;

    public TorrentContentFileItem(int index, String name, boolean isFile, long size) {
        this(index, name);
        this.isFile = isFile;
        this.size = size;
    }

    /** Rows are the same file when their indexes match. */
    @Override
    public boolean equals(Object o) {
        return o instanceof TorrentContentFileItem && ((TorrentContentFileItem) o).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
