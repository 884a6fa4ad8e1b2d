// Stand-in for Unity Ads SCAR load listener (renamed).
package adloader;

public interface AdLoadListener {
    void onAdLoaded();
}
