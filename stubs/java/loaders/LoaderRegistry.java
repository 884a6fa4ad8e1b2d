// Stands in for Glide MultiModelLoaderFactory (renamed).
package loaders;

public class LoaderRegistry {
}
