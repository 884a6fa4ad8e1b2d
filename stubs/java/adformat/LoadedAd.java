// Stand-in for Unity Ads SCAR loaded ad (renamed).
package adformat;

public class LoadedAd {
}
