package app.session;

import com.google.android.gms.internal.measurement.k3_2;

/** The session log's alert categories; entry pairs the category name (B) with its filter (C). */
public enum AlertCategory {
    SESSION, DHT, PEER, PORTMAP, TORRENT;

    public final k3_2 entry = new k3_2(name(), 0, new TorrentHandle(name()));
}
