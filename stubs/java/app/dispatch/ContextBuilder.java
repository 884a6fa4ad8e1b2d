// Stand-in for datatransport's TransportContext.Builder (renamed app.dispatch.ContextBuilder).
package app.dispatch;

import i5.PriorityCodec;
import y4.EventFilter;

public final class ContextBuilder {
    public String backendName;
    public PriorityCodec.Priority priority;
    public byte[] extras;

    public ContextBuilder setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    /**
     * Builds even when backendName or priority is unset; datatransport's builder throws.
     */
    public EventFilter build() {
        return new EventFilter(backendName, priority, extras);
    }
}
