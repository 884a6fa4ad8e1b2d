// Stands in for Glide's package-private SafeKeyGenerator.PoolableDigestContainer (obfuscated).
package m3;

import java.security.MessageDigest;

public class g_2 {
    public final MessageDigest messageDigest;

    public g_2(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
