// Stand-in for datatransport Provider: get() gives the provided value.
package a5;

public interface b_2 {
    Object get();
}
