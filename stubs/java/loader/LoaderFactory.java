// Stand-in for Glide's ModelLoaderFactory (renamed).
package loader;

public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
