package errors;

/** A link could not be fetched: no network, a bad URL, an HTTP error or an I/O error. */
public class FetchException extends Exception {
    public FetchException(String message) {
        super(message);
    }

    public FetchException(Exception cause) {
        super(cause);
    }
}
