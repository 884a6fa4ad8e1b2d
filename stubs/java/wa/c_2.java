// Stand-in for a Unity Ads SCAR loaded rewarded ad (obfuscated; type name only).
package wa;

public class c_2 {
}
