package streams;

/** A file of a torrent as seen by the streaming server: its name and whether it can be streamed. */
public class StreamEntry extends StreamInfo {
    public String name;

    public StreamEntry(String name, boolean streamable) {
        this.name = name;
        this.streamable = streamable;
    }
}
