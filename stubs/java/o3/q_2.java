// Stands in for Glide's ModelLoader (obfuscated name in a merged class).
package o3;

public interface q_2 {
}
