// Stands in for a GMS internal supplied value (obfuscated; type name only).
package q6;

public class a_2 {
}
