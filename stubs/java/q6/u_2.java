// Stands in for a GMS internal flag source (obfuscated; type name only).
package q6;

public class u_2 {
}
