// Stands in for Glide's ModelLoaderFactory (obfuscated name in a merged class).
package app.dispatch3;

public interface r_2 {
    q_2 e(w_2 factory);
}
