// Stand-in for Glide's package-private DataFetcherGenerator.FetcherReadyCallback (renamed app.engine.FetcherReadyCallback);
// the data source is passed as an int, as the caller does.
package app.engine;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

public interface FetcherReadyCallback {
    void onDataFetcherReady(Key sourceKey, Object data, DataFetcher<?> fetcher, int dataSource, Key attemptedKey);

    void onDataFetcherFailed(Key attemptedKey, Exception e, DataFetcher<?> fetcher, int dataSource);
}
