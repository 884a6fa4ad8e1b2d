package alerts;

import org.libtorrent4j.swig.alert;
import org.libtorrent4j.swig.torrent_alert;
import org.libtorrent4j.swig.torrent_info;

/** The metadata of a magnet torrent arrived (metadata_received_alert). */
public class MetadataReceivedAlertWrapper extends TorrentAlertWrapper {
    public MetadataReceivedAlertWrapper(alert nativeAlert) {
        super(nativeAlert);
    }

    /** Size in bytes of the info dictionary, or 0 while the torrent has none. */
    public int metadataSize() {
        torrent_info ti = ((torrent_alert) swigAlert).getHandle().torrent_file();
        return ti == null ? 0 : ti.metadata_size();
    }

    /**
     * The .torrent data: the info dictionary, wrapped in a dictionary with the trackers unless
     * extra is false. Null while the torrent has no metadata.
     */
    public byte[] torrentData(boolean extra) {
        torrent_info ti = ((torrent_alert) swigAlert).getHandle().torrent_file();
        if (ti == null) {
            return null;
        }
        byte[] info = com.bumptech.glide.e_2.a(ti.info_section());
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.write('d');
        if (extra && ti.trackers().size() > 0) {
            String url = ti.trackers().get(0).getUrl();
            byte[] u = url.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            writeString(out, "announce".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
            writeString(out, u);
        }
        writeString(out, "info".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        out.write(info, 0, info.length);
        out.write('e');
        return out.toByteArray();
    }

    private static void writeString(java.io.ByteArrayOutputStream out, byte[] s) {
        byte[] len = (s.length + ":").getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        out.write(len, 0, len.length);
        out.write(s, 0, s.length);
    }
}
