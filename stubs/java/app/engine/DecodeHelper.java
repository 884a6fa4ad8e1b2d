// Stand-in for Glide's package-private com.bumptech.glide.load.engine.DecodeHelper (renamed app.engine.DecodeHelper):
// the request's model, classes, size, options and caches, as the cache generators read them.
package app.engine;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.UnitTransformation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DecodeHelper<Transcode> {
    /** Glide's DecodeJob.DiskCacheProvider. */
    public interface DiskCacheProvider {
        DiskCache getDiskCache();
    }

    public final GlideContext glideContext;
    public final Object model;
    public final Class<?> resourceClass;
    public final Class<Transcode> transcodeClass;
    public final Key signature;
    public final int width;
    public final int height;
    public final Options options;
    public final Map<Class<?>, Transformation<?>> transformations;
    public final DiskCacheProvider diskCacheProvider;
    public final Priority priority;

    public DecodeHelper(GlideContext glideContext, Object model, Class<?> resourceClass, Class<Transcode> transcodeClass,
            Key signature, int width, int height, Options options, Map<Class<?>, Transformation<?>> transformations,
            DiskCacheProvider diskCacheProvider, Priority priority) {
        this.glideContext = glideContext;
        this.model = model;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.options = options;
        this.transformations = transformations;
        this.diskCacheProvider = diskCacheProvider;
        this.priority = priority;
    }

    /** The source keys (and alternate keys) of the model's load data, each once. */
    public ArrayList getCacheKeys() {
        // The list is rebuilt on every call, asking each loader again; Glide's DecodeHelper builds
        // it once and reuses it.
        ArrayList<Key> keys = new ArrayList<>();
        List<ModelLoader<Object, ?>> loaders = glideContext.getRegistry().getModelLoaders(model);
        for (ModelLoader<Object, ?> loader : loaders) {
            ModelLoader.LoadData<?> data = loader.buildLoadData(model, width, height, options);
            if (data == null) {
                continue;
            }
            if (!keys.contains(data.sourceKey)) {
                keys.add(data.sourceKey);
            }
            for (Key alternate : data.alternateKeys) {
                if (!keys.contains(alternate)) {
                    keys.add(alternate);
                }
            }
        }
        return keys;
    }

    /** The transformation registered for resourceClass or a supertype of it, else the unit transformation. */
    public Transformation getTransformation(Class resourceClass) {
        Transformation<?> found = transformations.get(resourceClass);
        if (found == null) {
            for (Map.Entry<Class<?>, Transformation<?>> e : transformations.entrySet()) {
                if (e.getKey().isAssignableFrom(resourceClass)) {
                    found = e.getValue();
                    break;
                }
            }
        }
        // With no match, this gives the unit transformation even where a transformation is
        // required; Glide's DecodeHelper throws IllegalArgumentException in that case.
        return found != null ? found : UnitTransformation.get();
    }

    public LoadPath getLoadPath(Class dataClass) {
        return glideContext.getRegistry().getLoadPath(dataClass, resourceClass, transcodeClass);
    }
}
