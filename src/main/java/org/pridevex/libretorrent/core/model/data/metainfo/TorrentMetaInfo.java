package org.pridevex.libretorrent.core.model.data.metainfo;

import java.util.ArrayList;

/**
 * What a torrent's metainfo says. A torrentName, B sha1Hash, C comment, D createdBy,
 * E torrentSize, F creationDate, G fileCount, H pieceLength, I numPieces, J fileList
 * (BencodeFileItem).
 */
public class TorrentMetaInfo {
    public String A = "";
    public String B = "";
    public String C = "";
    public String D = "";
    public long E;
    public long F;
    public int G;
    public int H;
    public int I;
    public ArrayList J = new ArrayList();

    public TorrentMetaInfo() {
    }

    /** Reads bencoded .torrent data; data that does not decode throws IllegalArgumentException. */
    public TorrentMetaInfo(byte[] data) {
        org.libtorrent4j.swig.byte_vector vector = com.bumptech.glide.e_2.c(data);
        org.libtorrent4j.swig.bdecode_node node = new org.libtorrent4j.swig.bdecode_node();
        org.libtorrent4j.swig.error_code error = new org.libtorrent4j.swig.error_code();
        if (org.libtorrent4j.swig.bdecode_node.bdecode(vector, node, error) != 0) {
            throw new IllegalArgumentException("Can't decode data: " + error.message());
        }
        error.clear();
        org.libtorrent4j.swig.torrent_info info = new org.libtorrent4j.swig.torrent_info(node, error);
        if (error.value() != 0) {
            throw new IllegalArgumentException("Can't decode data: " + error.message());
        }
        A = info.name();
        B = info.info_hash().to_hex();
        C = info.comment();
        D = info.creator();
        E = info.total_size();
        F = info.creation_date() * 1000L;
        G = info.num_files();
        H = info.piece_length();
        I = info.num_pieces();
        for (int i = 0; i < G; i++) {
            J.add(new BencodeFileItem(info.file_path(i), i, info.file_size(i)));
        }
    }
}
