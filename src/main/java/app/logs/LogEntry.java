package app.logs;

/** One session log line: time, tag, message and a running id. */
public class LogEntry {
    public final long timeStamp;
    public final String tag;
    public final String msg;
    public final int id;

    public LogEntry(long timeStamp, String tag, String msg, int id) {
        this.timeStamp = timeStamp;
        this.tag = tag;
        this.msg = msg;
        this.id = id;
    }
}
