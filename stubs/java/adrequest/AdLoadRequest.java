// Stand-in for Unity Ads SCAR load request (renamed): cache, loaded ad and request info.
package adrequest;

public class AdLoadRequest {
    public Object cache;
    public Object ad;
    public Object requestInfo;
}
