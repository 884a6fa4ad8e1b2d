// Stands in for a library Clock interface (obfuscated; datatransport Clock-like) implemented by merged classes: h() gives the time in ms.
package h5;

public interface a_2 {
    long h();
}
