// Stand-in for a Unity Ads SCAR loaded interstitial ad (obfuscated; type name only).
package ta;

public class b_2 {
}
