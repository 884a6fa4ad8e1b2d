// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.torrent_info (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The metadata of a .torrent file, read from its bencoded form. */
public class torrent_info {
    private sha1_hash infoHash;
    private String name = "";
    private String comment = "";
    private String creator = "";
    private long creationDate;
    private long pieceLength;
    private int numPieces;
    private final List<String> paths = new ArrayList<>();
    private final List<Long> sizes = new ArrayList<>();
    private final announce_entry_vector trackers = new announce_entry_vector();
    private byte[] infoBytes;

    public torrent_info(bdecode_node node, error_code ec) { load(node, ec); }

    public torrent_info(long address, int length, error_code ec) {
        byte[] data = libtorrent_jni.read(address, length);
        bdecode_node node = new bdecode_node();
        if (data == null) {
            ec.set(libtorrent_errors.invalid_bencoding.swigValue(), "invalid buffer");
        } else if (bdecode_node.decode(data, node, ec) == 0) {
            load(node, ec);
        }
    }

    private void load(bdecode_node node, error_code ec) {
        try {
            Map<String, Object> root = (Map<String, Object>) node.value;
            Map<String, Object> info = (Map<String, Object>) root.get("info");
            if (info == null || node.infoBytes == null) {
                ec.set(libtorrent_errors.torrent_missing_info.swigValue(), "missing or invalid 'info' section in torrent file");
                return;
            }
            infoBytes = node.infoBytes;
            infoHash = new sha1_hash(MessageDigest.getInstance("SHA-1").digest(infoBytes));
            name = str(info.get("name"));
            pieceLength = num(info.get("piece length"));
            byte[] pieces = (byte[]) info.get("pieces");
            // There is no check that the pieces string is a multiple of 20 bytes, unlike
            // libtorrent, which rejects such a torrent; the division drops any extra bytes.
            numPieces = pieces == null ? 0 : pieces.length / 20;
            Object files = info.get("files");
            if (files instanceof List) {
                for (Object f : (List<?>) files) {
                    Map<String, Object> fm = (Map<String, Object>) f;
                    StringBuilder p = new StringBuilder(name);
                    // Path parts are appended as they are, unlike libtorrent, which sanitizes each
                    // path element.
                    for (Object part : (List<?>) fm.get("path")) p.append('/').append(str(part));
                    paths.add(p.toString());
                    sizes.add(num(fm.get("length")));
                }
            } else {
                paths.add(name);
                sizes.add(num(info.get("length")));
            }
            comment = str(root.get("comment"));
            creator = str(root.get("created by"));
            creationDate = num(root.get("creation date"));
            Object list = root.get("announce-list");
            if (list instanceof List) {
                int tier = 0;
                for (Object t : (List<?>) list) {
                    for (Object u : (List<?>) t) trackers.push_back(new announce_entry(str(u), tier));
                    tier++;
                }
            } else if (root.get("announce") != null) {
                trackers.push_back(new announce_entry(str(root.get("announce")), 0));
            }
        } catch (Exception e) {
            // Any failure, such as a value of the wrong bencoded type, gives this one code, where
            // libtorrent reports a more specific error.
            ec.set(libtorrent_errors.torrent_file_parse_failed.swigValue(), "torrent file parse failed");
        }
    }

    private static String str(Object o) { return o instanceof byte[] ? new String((byte[]) o, StandardCharsets.UTF_8) : ""; }

    private static long num(Object o) { return o instanceof Long ? (Long) o : 0L; }

    public sha1_hash info_hash() { return infoHash; }

    public String name() { return name; }

    public String comment() { return comment; }

    public String creator() { return creator; }

    public long creation_date() { return creationDate; }

    public int piece_length() { return (int) pieceLength; }

    public int num_pieces() { return numPieces; }

    public int num_files() { return paths.size(); }

    public String file_path(int index) { return paths.get(index); }

    public long file_size(int index) { return sizes.get(index); }

    public long total_size() {
        long total = 0;
        for (long s : sizes) total += s;
        return total;
    }

    public announce_entry_vector trackers() { return trackers; }

    public int metadata_size() { return infoBytes == null ? 0 : infoBytes.length; }

    /** The bencoded info dictionary. */
    public byte_vector info_section() {
        byte_vector v = new byte_vector();
        if (infoBytes != null) for (byte b : infoBytes) v.push_back(b);
        return v;
    }
}
