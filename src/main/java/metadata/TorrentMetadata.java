package metadata;

/** A hash given for a feed item's torrent: its value and the algorithm's name (e.g. "sha1"). */
public class TorrentMetadata {
    public String hash;
    public String hashAlgorithm;
}
