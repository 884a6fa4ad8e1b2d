package create;

/** The file or folder to make a torrent of can't be used. */
public class InvalidSourceException extends Exception {
    public final String url;

    public InvalidSourceException(String url) {
        super("Invalid source: " + url);
        this.url = url;
    }
}
