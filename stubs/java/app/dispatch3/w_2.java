// Stands in for Glide's MultiModelLoaderFactory (obfuscated name in a merged class).
package app.dispatch3;

public interface w_2 {
    q_2 b(Class modelClass, Class dataClass);
}
