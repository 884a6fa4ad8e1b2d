// Stands in for Unity Ads SCAR ad load callback (renamed).
package ads;

public interface AdLoadListener {
    void onAdLoaded();
}
