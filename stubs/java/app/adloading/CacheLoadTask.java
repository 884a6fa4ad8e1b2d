// Stand-in for Unity Ads SCAR's cache load task (renamed app.adloading.CacheLoadTask): the cache, key and ad of one load.
package app.adloading;

public class CacheLoadTask {
    public Object cache;
    public Object key;
    public Object ad;
}
