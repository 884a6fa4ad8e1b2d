// Stand-in for Unity Ads SCAR ad cache (renamed): loaded ads by request key.
package adcache;

import java.util.HashMap;
import java.util.Map;

public class AdCache {
    public final Map entries = new HashMap();
    /** The same map under the name TaggedAdapter uses. */
    public final Map loadedAds = entries;
}
