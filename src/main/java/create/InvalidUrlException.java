package create;

/** A tracker or web-seed URL of the create-torrent form is not valid. */
public class InvalidUrlException extends Exception {
    public final String url;

    public InvalidUrlException(String url) {
        super("Invalid URL: " + url);
        this.url = url;
    }
}
