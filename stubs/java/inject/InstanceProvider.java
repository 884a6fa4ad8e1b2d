// Stand-in for datatransport's javax.inject-style Provider (renamed): hands out one instance.
package inject;

public interface InstanceProvider {
    Object get();
}
