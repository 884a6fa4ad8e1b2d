// Stand-in for datatransport's WorkInitializer factory inputs (renamed grouping.ProviderGroup): four providers.
package grouping;

public final class ProviderGroup {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
}
