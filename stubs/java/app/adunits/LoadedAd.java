// Stand-in for Unity Ads SCAR's loaded ad wrapper (renamed app.adunits.LoadedAd).
package app.adunits;

public class LoadedAd {
}
