// Stand-in for a Glide internal part (obfuscated n6.e).
package n6;

public class e_2 {
}
