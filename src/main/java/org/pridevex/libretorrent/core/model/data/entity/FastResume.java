package org.pridevex.libretorrent.core.model.data.entity;

/**
 * A FastResume row of the AppDatabase: the bencoded resume data (B) of the torrent with id A.
 */
public class FastResume {
    public String A;
    public byte[] B;

    public FastResume(String torrentId, byte[] data) {
        this.A = torrentId;
        this.B = data;
    }
}
