// Stand-in for Unity Ads SCAR's ad placement key (renamed app.ads.AdKey): the id ads are cached under.
package app.ads;

public class AdKey {
    public final String id;

    public AdKey(String id) {
        this.id = id;
    }
}
