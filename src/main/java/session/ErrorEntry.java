package session;

/** An error code with its message. */
public final class ErrorEntry {
    public final int code;
    public final String message;

    public ErrorEntry(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
