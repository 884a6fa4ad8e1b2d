package app.settings;

/** Which alert categories the session log records. */
public class FlagSet {
    public boolean sessionLog;
    public boolean dhtLog;
    public boolean peerLog;
    public boolean portmapLog;
    public boolean torrentLog;
}
