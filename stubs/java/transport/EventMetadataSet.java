// Stand-in for datatransport EventInternal (renamed transport.EventMetadataSet): an event's payload and metadata.
package transport;

import java.util.HashMap;
import java.util.Map;

import metadata.MetadataBuilder;

/**
 * Unlike datatransport's EventInternal, it has no event or uptime times, and its metadata stays
 * mutable.
 */
public final class EventMetadataSet {
    public final String transportName;
    public final byte[] payload;
    public final Map<String, String> metadata = new HashMap<>();

    public EventMetadataSet(String transportName, byte[] payload) {
        this.transportName = transportName;
        this.payload = payload;
    }

    public MetadataBuilder toBuilder() {
        MetadataBuilder builder = new MetadataBuilder(transportName, payload);
        for (Map.Entry<String, String> e : metadata.entrySet()) {
            builder.addMetadata(e.getKey(), e.getValue());
        }
        return builder;
    }
}
