// Stands in for a GMS internal Supplier interface (obfuscated; zza renamed zza_3 in the merged classes).
package q6;

public interface j0_2 {
    Object zza_3();
}
