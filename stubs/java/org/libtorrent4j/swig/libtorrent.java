// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.libtorrent (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/** The free functions of libtorrent's torrent creation. */
public class libtorrent {

    /** The torrent flag that downloads pieces in order. */
    public static torrent_flags_t getSequential_download() { return torrent_flags_t.from_int(1 << 9); }

    /**
     * Adds the file, or every file under the folder (names sorted, folders walked), to fs with
     * paths relative to the parent of file; the listener is asked about each absolute path.
     */
    public static void add_files_ex(file_storage fs, String file, add_files_listener listener) {
        File f = new File(file);
        add(fs, f, f.getName(), listener);
    }

    private static void add(file_storage fs, File f, String path, add_files_listener listener) {
        if (!listener.pred(f.getAbsolutePath())) return;
        if (f.isDirectory()) {
            String[] names = f.list();
            if (names == null) return;
            Arrays.sort(names);
            for (String n : names) add(fs, new File(f, n), path + "/" + n, listener);
        } else if (f.isFile()) {
            fs.add_file(path, f.length());
        }
    }

    /**
     * Reads the files of t (found under the folder p) as one stream and sets the SHA-1 hash of
     * every piece; a missing or short file sets ec.
     */
    public static void set_piece_hashes_ex(create_torrent t, String p, set_piece_hashes_listener listener, error_code ec) {
        MessageDigest sha1;
        try {
            sha1 = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        file_storage fs = t.files();
        int pieceLength = t.piece_length();
        byte[] buffer = new byte[8192];
        long inPiece = 0;
        int piece = 0;
        try {
            for (int i = 0; i < fs.num_files(); i++) {
                long left = fs.file_size(i);
                try (InputStream in = new FileInputStream(new File(p, fs.file_path(i)))) {
                    while (left > 0) {
                        int n = in.read(buffer, 0, (int) Math.min(buffer.length, Math.min(left, pieceLength - inPiece)));
                        if (n < 0) {
                            ec.set(libtorrent_errors.file_too_short.swigValue(), "end of file");
                            return;
                        }
                        sha1.update(buffer, 0, n);
                        left -= n;
                        inPiece += n;
                        if (inPiece == pieceLength) {
                            t.set_hash(piece, new sha1_hash(sha1.digest()));
                            listener.progress(piece++);
                            inPiece = 0;
                        }
                    }
                }
            }
        } catch (IOException e) {
            ec.set(libtorrent_errors.file_too_short.swigValue(), e.getMessage());
            return;
        }
        if (inPiece > 0) {
            t.set_hash(piece, new sha1_hash(sha1.digest()));
            listener.progress(piece);
        }
    }
}
