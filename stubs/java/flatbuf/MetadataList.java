// Stand-in for emoji2's flatbuffer MetadataList (renamed): wraps the metadata bytes read from the font file.
package flatbuf;

import java.nio.ByteBuffer;

public final class MetadataList {
    public final ByteBuffer buffer;

    public MetadataList(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
