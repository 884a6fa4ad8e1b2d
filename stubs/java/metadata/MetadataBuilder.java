// Stand-in for datatransport EventInternal.Builder (renamed metadata.MetadataBuilder).
package metadata;

import java.util.LinkedHashMap;
import java.util.Map;

import transport.EventMetadataSet;

public final class MetadataBuilder {
    private final String transportName;
    private final byte[] payload;
    private final Map<String, String> metadata = new LinkedHashMap<>();

    public MetadataBuilder(String transportName, byte[] payload) {
        this.transportName = transportName;
        this.payload = payload;
    }

    public MetadataBuilder addMetadata(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    /**
     * Unlike the library's builder, which throws IllegalStateException when a required property is
     * unset, build here checks nothing and never throws.
     */
    public EventMetadataSet build() {
        EventMetadataSet event = new EventMetadataSet(transportName, payload);
        event.metadata.putAll(metadata);
        return event;
    }
}
