// Stand-in for datatransport's javax.inject Provider (renamed supply.Source): get() gives the provided value.
package supply;

public interface Source {
    Object get();
}
