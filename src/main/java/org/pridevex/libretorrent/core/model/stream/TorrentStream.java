package org.pridevex.libretorrent.core.model.stream;

/**
 * A file of a torrent being streamed, as parcel.TypedParcelCreator kind 10 reads it. A stream id,
 * B torrent id, C file index, D first piece of the file, E last piece of the file, F size of the
 * last piece, G file offset in the torrent, H file size, I piece length.
 */
public class TorrentStream {
    public String A;
    public String B;
    public int C;
    public int D;
    public int E;
    public int F;
    public long G;
    public long H;
    public int I;
}
