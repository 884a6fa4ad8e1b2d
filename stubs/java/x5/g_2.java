// Stand-in for a Glide internal part (obfuscated x5.g).
package x5;

public class g_2 {
}
