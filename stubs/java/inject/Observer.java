// Stand-in for Firebase components' inject.Provider (renamed inject.Observer): supplies an instance on demand.
package inject;

public interface Observer {
    Object get();
}
