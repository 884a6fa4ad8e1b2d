// Stands in for an obfuscated library interface (package mb) that ConfigHelper declares; no member is called.
package mb;

public interface c_2 {
}
