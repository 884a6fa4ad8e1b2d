// Stands in for Glide's ModelLoader (obfuscated name in a merged class).
package app.dispatch3;

public interface q_2 {
}
