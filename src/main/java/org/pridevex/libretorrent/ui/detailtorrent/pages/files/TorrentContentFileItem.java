package org.pridevex.libretorrent.ui.detailtorrent.pages.files;

/** One file row of the torrent content list: the file's index in the torrent and its name. */
public class TorrentContentFileItem {
    public int index;
    public String name;

    public TorrentContentFileItem(int index, String name) {
        this.index = index;
        this.name = name;
    }

    public boolean isFile;
    public long size;
    /** The file's or folder's download priority. */
    public filetree.TorrentHandle priority;
    public long receivedBytes;
    public double availability;

    public TorrentContentFileItem(int index, String name, boolean isFile, long size) {
        this(index, name);
        this.isFile = isFile;
        this.size = size;
    }
}
