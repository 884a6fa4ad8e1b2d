// Stands in for an unidentified library value holder (renamed).
package supply;

public class SupplierHolder {
    public Object value;

    public Object get() {
        return value;
    }
}
