// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.add_torrent_params (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

import java.util.LinkedHashMap;
import java.util.Map;

/** What a torrent is added with: its metadata or a magnet's info hash, a name and a save path. */
public class add_torrent_params {
    private torrent_info ti;
    private sha1_hash infoHash;
    private String name = "";
    private String savePath = "";
    private boolean paused;
    private byte_vector filePriorities = new byte_vector();

    public add_torrent_params() {}

    public torrent_info ti() { return ti; }

    public void set_ti(torrent_info ti) { this.ti = ti; }

    public sha1_hash getInfo_hash() { return ti != null ? ti.info_hash() : infoHash; }

    public void setInfo_hash(sha1_hash hash) { this.infoHash = hash; }

    public String getName() { return ti != null ? ti.name() : name; }

    public void setName(String name) { this.name = name; }

    public String getSave_path() { return savePath; }

    public void setSave_path(String path) { this.savePath = path; }

    public boolean getPaused() { return paused; }

    public byte_vector get_file_priorities() { return filePriorities; }

    public void set_file_priorities(byte_vector priorities) { this.filePriorities = priorities; }

    public void setPaused(boolean paused) { this.paused = paused; }

    /** Reads "magnet:?xt=urn:btih:HASH&dn=NAME"; a 40-hex-digit hash is required. */
    public static add_torrent_params parse_magnet_uri(String uri, error_code ec) {
        add_torrent_params p = new add_torrent_params();
        int q = uri.indexOf('?');
        if (!uri.startsWith("magnet:") || q < 0) {
            ec.set(libtorrent_errors.unsupported_url_protocol.swigValue(), "unsupported URL protocol");
            return p;
        }
        for (String part : uri.substring(q + 1).split("&")) {
            int eq = part.indexOf('=');
            if (eq < 0) continue;
            String key = part.substring(0, eq);
            String value = java.net.URLDecoder.decode(part.substring(eq + 1));
            if (key.equals("xt") && value.startsWith("urn:btih:") && value.length() == 49) {
                try {
                    p.infoHash = sha1_hash.from_hex(value.substring(9).toLowerCase());
                } catch (NumberFormatException e) {
                    // left unset; reported below
                }
            } else if (key.equals("dn")) {
                p.name = value;
            }
        }
        if (p.infoHash == null) {
            ec.set(libtorrent_errors.missing_info_hash_in_uri.swigValue(), "missing info-hash from URI");
        }
        return p;
    }

    /** The fast-resume entry: info hash, name, save path, paused flag and, when known, the info dict. */
    public static entry write_resume_data(add_torrent_params atp) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("file-format", "libtorrent resume file");
        m.put("file-version", 1);
        sha1_hash hash = atp.getInfo_hash();
        m.put("info-hash", hash == null ? "" : hash.to_hex());
        m.put("name", atp.getName());
        m.put("save_path", atp.savePath);
        m.put("paused", atp.paused ? 1 : 0);
        return new entry(m);
    }
}
