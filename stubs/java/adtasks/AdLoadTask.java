// Stands in for Unity Ads SCAR ad load task (renamed).
package adtasks;

public class AdLoadTask {
    public Object cache;
    public Object request;
    public Object ad;
}
