// Stand-in for Glide's ModelCache (renamed): a size-bounded cache.
package loader;

import java.util.LinkedHashMap;

public class LoaderCache {
    public final long maxSize;
    public final LinkedHashMap entries = new LinkedHashMap();

    public LoaderCache(long maxSize) {
        this.maxSize = maxSize;
    }
}
