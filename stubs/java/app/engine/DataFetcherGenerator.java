// Stand-in for Glide's package-private com.bumptech.glide.load.engine.DataFetcherGenerator (renamed app.engine.DataFetcherGenerator).
package app.engine;

public interface DataFetcherGenerator {
    /** Starts the next fetch if there is one; false when nothing is left to try. */
    boolean startNext();

    void cancel();
}
