// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.save_resume_data_alert (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

public class save_resume_data_alert extends torrent_alert {
    public static final int alert_type = 10;
    private final add_torrent_params params;

    public save_resume_data_alert(torrent_handle handle, add_torrent_params params) {
        super(alert_type, "save_resume_data", handle, "resume data generated");
        this.params = params;
    }

    public add_torrent_params getParams() { return params; }
}
