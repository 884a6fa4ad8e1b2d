package streaming;

import java.util.HashMap;

/** The local streaming server's open sessions, by torrent id. */
public final class StreamServer {
    public static final HashMap sessions = new HashMap();

    private StreamServer() {
    }
}
