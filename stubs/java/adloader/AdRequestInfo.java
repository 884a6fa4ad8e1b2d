// Stand-in for Unity Ads SCAR request info (renamed): the cache key of a load.
package adloader;

public class AdRequestInfo {
    public String key;
}
