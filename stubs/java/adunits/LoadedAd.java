// Stands in for Unity Ads SCAR loaded ad (renamed).
package adunits;

public class LoadedAd {
}
