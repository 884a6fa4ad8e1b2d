package app.session;

/** A torrent of the session, looked up by info hash. */
public interface TorrentRef {
    String getInfoHash();
}
