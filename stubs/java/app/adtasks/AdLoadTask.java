// Stand-in for Unity Ads SCAR's ad load task (renamed app.adtasks.AdLoadTask): the cache, key and ad of one load.
package app.adtasks;

public class AdLoadTask {
    public Object cache;
    public Object key;
    public Object ad;
}
