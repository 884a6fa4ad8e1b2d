// Stands in for Glide DefaultImageHeaderParser.Reader (private in Glide).
package headers;

import java.io.IOException;

public interface ByteReader {
    long skip(long total) throws IOException;

    short getUInt8() throws IOException;

    int getUInt16() throws IOException;

    int read(int length, byte[] buffer) throws IOException;
}
