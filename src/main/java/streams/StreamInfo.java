package streams;

/** Whether a file of a torrent can be streamed over the local streaming server. */
public class StreamInfo {
    public boolean streamable;
}
