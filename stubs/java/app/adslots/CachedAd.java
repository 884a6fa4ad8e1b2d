// Stand-in for Unity Ads SCAR's cached ad wrapper (renamed app.adslots.CachedAd).
package app.adslots;

public class CachedAd {
}
