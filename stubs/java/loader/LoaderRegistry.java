// Stand-in for Glide's MultiModelLoaderFactory (renamed): finds the loader for a model and data class.
package loader;

public interface LoaderRegistry {
    Loader find(Class model, Class data);
}
