// Stand-in for emoji2's MetadataListReader (renamed): reads the metadata list out of the mapped font file.
package metadata;

import java.nio.ByteBuffer;

import flatbuf.MetadataList;

public final class MetadataReader {
    public static MetadataList read(ByteBuffer buffer) {
        return new MetadataList(buffer.duplicate());
    }
}
