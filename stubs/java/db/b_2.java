// Stand-in for a Unity Ads SCAR loaded ad (obfuscated db.b).
package db;

public class b_2 {
}
