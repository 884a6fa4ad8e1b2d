// Stands in for Glide UriLoader over a fetcher factory (renamed).
package loaders;

public class ByteStreamFetcher implements Loader {
    public final Object factory;

    public ByteStreamFetcher(Object factory) {
        this.factory = factory;
    }
}
