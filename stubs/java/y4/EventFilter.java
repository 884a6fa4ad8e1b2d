// Stand-in for datatransport's TransportContext (renamed y4.EventFilter): backend, priority and extras of an event stream.
package y4;

import app.dispatch.ContextBuilder;
import i5.PriorityCodec;

public final class EventFilter {
    public final String backendName;
    public final PriorityCodec.Priority priority;
    public final byte[] extras;

    public EventFilter(String backendName, PriorityCodec.Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static ContextBuilder builder() {
        ContextBuilder builder = new ContextBuilder();
        builder.priority = PriorityCodec.Priority.DEFAULT;
        return builder;
    }
}
