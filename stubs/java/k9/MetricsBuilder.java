// Stand-in for datatransport's ClientMetrics.Builder (renamed k9.MetricsBuilder).
package k9;

import java.util.List;

import b5.ClientMetrics;

public final class MetricsBuilder {
    public Object window;
    public List entries;
    public Object totals;
    public String namespace;

    public ClientMetrics build() {
        return new ClientMetrics(window, entries, totals, namespace);
    }
}
