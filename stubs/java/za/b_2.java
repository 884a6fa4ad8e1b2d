// Stand-in for a Unity Ads SCAR loaded banner ad (obfuscated; type name only).
package za;

public class b_2 {
}
