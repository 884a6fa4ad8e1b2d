// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.file_storage (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

import java.util.ArrayList;
import java.util.List;

/** The files of a torrent being created: each path (starting with the torrent's name) and size. */
public class file_storage {
    private final List<String> paths = new ArrayList<>();
    private final List<Long> sizes = new ArrayList<>();
    private String name = "";

    public file_storage() {}

    /** Adds a file; the first path element becomes the torrent's name. */
    public void add_file(String path, long file_size) {
        if (paths.isEmpty()) {
            int slash = path.indexOf('/');
            name = slash < 0 ? path : path.substring(0, slash);
        }
        paths.add(path);
        sizes.add(file_size);
    }

    public int num_files() { return paths.size(); }

    public String file_path(int index) { return paths.get(index); }

    public long file_size(int index) { return sizes.get(index); }

    public long total_size() {
        long total = 0;
        for (long s : sizes) total += s;
        return total;
    }

    public String name() { return name; }
}
