package session;

/**
 * Errors that stop a torrent: the first two entries are the critical ones (no space left on the
 * device, and a read-only file system).
 */
public final class ErrorTable {
    public static final ErrorEntry[] entries = {
            new ErrorEntry(28, "No space left on device"),
            new ErrorEntry(30, "Read-only file system")
    };

    private ErrorTable() {}
}
