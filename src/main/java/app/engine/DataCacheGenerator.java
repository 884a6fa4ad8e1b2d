package app.engine;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Looks on disk for cached transformed results, one per pair of source key and resource class. It
 * then tries file model loaders on the first hit. The index fields keep their values, so a later
 * startNext() call resumes after the pair it stopped on.
 */
public final class DataCacheGenerator implements DataFetcherGenerator,
        DataFetcher.DataCallback {

  public final DecodeHelper<?> helper;
  public final FetcherReadyCallback cb;

  public int sourceIdIndex;
  public int resourceClassIndex = -1;
  public Key sourceKey;
  public List<ModelLoader<File, ?>> modelLoaders;
  public int modelLoaderIndex;
  public volatile LoadData<?> loadData;
  public File cacheFile;
  public ResourceCacheKey originalKey;

  public DataCacheGenerator(DecodeHelper<?> helper, FetcherReadyCallback cb) {
    this.helper = helper;
    this.cb = cb;
  }

  @Override
  public boolean startNext() {
    ArrayList sourceIds = helper.getCacheKeys();
    if (sourceIds.isEmpty()) {
      return false;
    }
    // Look up the resource classes reachable from the model, caching them in the registry
    Registry registry = helper.glideContext.getRegistry();
    Class modelClass = helper.model.getClass();
    Class resourceClass = helper.resourceClass;
    Class transcodeClass = helper.transcodeClass;
    // One lookup key is kept in an atomic slot for reuse. getAndSet(null) hands it to a single
    // caller, and any other caller sees null and builds its own, so two threads never mutate the
    // same key.
    // A class is kept only if it can be transcoded to the requested class. A class reachable
    // from several data classes is added once.
    // (The inline lookup over Registry's private caches is left out, see README.md; the public
    // call below does the same lookup, compute and cache.)
    List resourceClasses = registry.getRegisteredResourceClasses(modelClass, resourceClass, transcodeClass);
    if (resourceClasses.isEmpty()) {
      // Having no path is an error unless the caller asked for the File itself. In that case false
      // lets other sources be tried.
      if (!File.class.equals(helper.transcodeClass)) {
        throw new IllegalStateException("Failed to find any load path from "
            + String.valueOf(helper.model.getClass()) + " to " + helper.transcodeClass);
      }
      return false;
    }
    // Source ids form the outer loop and resource classes the inner one. Since resourceClassIndex
    // starts at -1, two ids and three classes are tried as (0,0), (0,1), (0,2), (1,0) and so on.
    while (modelLoaders == null || !hasNextModelLoader()) {
      resourceClassIndex++;
      if (resourceClassIndex >= resourceClasses.size()) {
        sourceIdIndex++;
        if (sourceIdIndex >= sourceIds.size()) {
          return false;
        }
        resourceClassIndex = 0;
      }

      Key sourceId = (Key) sourceIds.get(sourceIdIndex);
      Class registeredClass = (Class) resourceClasses.get(resourceClassIndex);
      Transformation transformation = helper.getTransformation(registeredClass);
      originalKey = new ResourceCacheKey(helper.glideContext.getArrayPool(), sourceId, helper.signature,
          helper.width, helper.height, transformation, registeredClass, helper.options);

      cacheFile = helper.diskCacheProvider.getDiskCache().get(originalKey);
      if (cacheFile != null) {
        this.sourceKey = sourceId;
        modelLoaders = helper.glideContext.getRegistry().getModelLoaders(cacheFile);
        modelLoaderIndex = 0;
      }
    }
    loadData = null;
    boolean started = false;
    while (!started && hasNextModelLoader()) {
      ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
      loadData =
          modelLoader.buildLoadData(
              cacheFile,
              helper.width,
              helper.height,
              helper.options);
      // A loader is used only if it produced load data whose data class has a load path. Otherwise
      // the next loader is tried.
      if (loadData != null && helper.getLoadPath(loadData.fetcher.getDataClass()) != null) {
        started = true;
        loadData.fetcher.loadData(helper.priority, this);
      }
    }
    return started;
  }

  private boolean hasNextModelLoader() {
    return modelLoaderIndex < modelLoaders.size();
  }

  @Override
  public void cancel() {
    // The volatile field is read once, so a concurrent startNext() clearing it cannot cause a null
    // dereference between the check and the call.
    LoadData<?> local = loadData;
    if (local != null) {
      local.fetcher.cancel();
    }
  }

  @Override
  public void onDataReady(Object data) {
    cb.onDataFetcherReady(sourceKey, data, loadData.fetcher, 4, originalKey);
  }

  @Override
  public void onLoadFailed(Exception e) {
    cb.onDataFetcherFailed(originalKey, e, loadData.fetcher, 4);
  }
}
