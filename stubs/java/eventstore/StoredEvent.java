// Stand-in for datatransport PersistedEvent (renamed eventstore.StoredEvent): an event row with its id and context.
package eventstore;

import transport.EventFilter;
import transport.EventMetadataSet;

public final class StoredEvent {
    public final long id;
    public final EventFilter context;
    public final EventMetadataSet event;

    public StoredEvent(long id, EventFilter context, EventMetadataSet event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
