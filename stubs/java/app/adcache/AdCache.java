// Stand-in for Unity Ads SCAR's loaded-ad cache (renamed app.adcache.AdCache): ads by placement id.
package app.adcache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdCache {
    public final Map<String, Object> entries = new ConcurrentHashMap<>();
}
