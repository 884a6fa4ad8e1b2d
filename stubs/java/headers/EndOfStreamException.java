// Stands in for Glide DefaultImageHeaderParser.Reader.EndOfFileException (private in Glide).
package headers;

import java.io.IOException;

public class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
