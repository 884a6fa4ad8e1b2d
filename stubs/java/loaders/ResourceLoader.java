// Stands in for Glide AssetUriLoader / ResourceLoader (renamed).
package loaders;

import android.content.res.AssetManager;
import android.content.res.Resources;

public class ResourceLoader implements Loader {
    public final Object source;
    public final Object factory;

    public ResourceLoader(AssetManager assets, int kind, Object factory) {
        this.source = assets;
        this.factory = factory;
    }

    public ResourceLoader(Resources resources, ResourceType type) {
        this.source = resources;
        this.factory = type;
    }
}
