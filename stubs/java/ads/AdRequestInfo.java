// Stands in for Unity Ads SCAR ad request (renamed).
package ads;

public class AdRequestInfo {
    public String adUnitId;
}
