// Stand-in for datatransport's ClientMetrics (renamed b5.ClientMetrics): dropped-event counts per log source.
package b5;

import java.util.List;

public final class ClientMetrics {
    public final Object window;
    public final List entries;
    public final Object totals;
    public final String namespace;

    public ClientMetrics(Object window, List entries, Object totals, String namespace) {
        this.window = window;
        this.entries = entries;
        this.totals = totals;
        this.namespace = namespace;
    }
}
