// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.create_torrent (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Builds the bencoded v1 metadata of a new torrent from its files, piece hashes and options. */
public class create_torrent {
    /** Total sizes up to which 16 KiB << index is the automatic piece size (libtorrent's table). */
    private static final long[] SIZE_TABLE = {2684355L, 10737418L, 42949673L, 171798692L, 687194768L,
            2748779069L, 10995116278L, 43980465111L, 175921860444L, 703687441777L, 2814749767106L,
            11258999068426L, 45035996273705L};

    private final file_storage files;
    private final int pieceLength;
    private final byte[][] hashes;
    private final List<String> trackers = new ArrayList<>();
    private final List<Integer> tiers = new ArrayList<>();
    private final List<String> urlSeeds = new ArrayList<>();
    private String comment = "";
    private String creator = "";
    private boolean priv;

    /** A piece_size of 0 picks one from the total size. */
    public create_torrent(file_storage fs, int piece_size) {
        files = fs;
        if (piece_size == 0) {
            int i = 0;
            while (i < SIZE_TABLE.length && SIZE_TABLE[i] < fs.total_size()) i++;
            piece_size = 16 * 1024 << i;
        }
        pieceLength = piece_size;
        hashes = new byte[(int) ((fs.total_size() + piece_size - 1) / piece_size)][];
    }

    public file_storage files() { return files; }

    public int piece_length() { return pieceLength; }

    public int num_pieces() { return hashes.length; }

    public void set_hash(int index, sha1_hash h) {
        String hex = h.to_hex();
        byte[] b = new byte[20];
        for (int i = 0; i < 20; i++) b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        hashes[index] = b;
    }

    /** Trackers are announced tier by tier, in the order added within a tier. */
    public void add_tracker(String url, int tier) {
        int at = 0;
        while (at < tiers.size() && tiers.get(at) <= tier) at++;
        trackers.add(at, url);
        tiers.add(at, tier);
    }

    public void add_url_seed(String url) { urlSeeds.add(url); }

    public void set_comment(String str) { comment = str; }

    public void set_creator(String str) { creator = str; }

    public void set_priv(boolean p) { priv = p; }

    public entry generate() {
        Map<String, Object> dict = new LinkedHashMap<>();
        if (!trackers.isEmpty()) dict.put("announce", trackers.get(0));
        if (trackers.size() > 1) {
            List<Object> list = new ArrayList<>();
            List<Object> tier = null;
            for (int i = 0; i < trackers.size(); i++) {
                if (i == 0 || !tiers.get(i).equals(tiers.get(i - 1))) list.add(tier = new ArrayList<>());
                tier.add(trackers.get(i));
            }
            dict.put("announce-list", list);
        }
        if (!comment.isEmpty()) dict.put("comment", comment);
        dict.put("creation date", System.currentTimeMillis() / 1000);
        if (!creator.isEmpty()) dict.put("created by", creator);
        if (urlSeeds.size() == 1) dict.put("url-list", urlSeeds.get(0));
        else if (!urlSeeds.isEmpty()) dict.put("url-list", new ArrayList<Object>(urlSeeds));

        Map<String, Object> info = new LinkedHashMap<>();
        info.put("name", files.name());
        info.put("piece length", pieceLength);
        byte[] pieces = new byte[hashes.length * 20];
        for (int i = 0; i < hashes.length; i++) {
            System.arraycopy(hashes[i] == null ? new byte[20] : hashes[i], 0, pieces, i * 20, 20);
        }
        info.put("pieces", pieces);
        if (files.num_files() == 1 && files.file_path(0).indexOf('/') < 0) {
            info.put("length", files.file_size(0));
        } else {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < files.num_files(); i++) {
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("length", files.file_size(i));
                String[] parts = files.file_path(i).split("/");
                f.put("path", new ArrayList<Object>(Arrays.asList(parts).subList(1, parts.length)));
                list.add(f);
            }
            info.put("files", list);
        }
        if (priv) info.put("private", 1);
        dict.put("info", info);
        return new entry(dict);
    }
}
