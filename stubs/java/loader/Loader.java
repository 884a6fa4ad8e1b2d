// Stand-in for a Glide model loader (renamed).
package loader;

public interface Loader {
}
