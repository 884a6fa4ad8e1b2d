// Stands in for an unidentified library value supplier (renamed).
package supply;

public interface ValueSupplier {
    Object get();
}
