// Stand-in for Unity Ads SCAR's ad-load listener (renamed app.ads.AdLoadListener).
package app.ads;

public interface AdLoadListener {
    void onAdLoaded();
}
