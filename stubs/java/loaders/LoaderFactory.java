// Stands in for Glide ModelLoaderFactory (renamed).
package loaders;

public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
