// Stand-in for datatransport TransportContext (renamed transport.EventFilter): backend name and priority of events.
package transport;

import priorities.EventType;

public final class EventFilter {
    public final String backendName;
    public final EventType priority;

    public EventFilter(String backendName, EventType priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public EventFilter withPriority(EventType priority) {
        return new EventFilter(backendName, priority);
    }
}
