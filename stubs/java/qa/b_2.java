// Stand-in for Unity Ads SCAR load callback (type name only).
package qa;

public interface b_2 {
    void onAdLoaded();
}
