// Stand-in for Glide's resource/asset model loaders (renamed): holds what they load from.
package loader;

import android.content.res.AssetManager;
import android.content.res.Resources;

public class ResourceLoader implements Loader {
    public final Object source;
    public final Object delegate;

    public ResourceLoader(AssetManager manager, int kind, AssetFetcherFactory factory) {
        this.source = manager;
        this.delegate = factory;
    }

    public ResourceLoader(Resources resources, Loader uriLoader) {
        this.source = resources;
        this.delegate = uriLoader;
    }
}
