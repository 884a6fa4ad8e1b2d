// Stand-in for Glide's package-private com.bumptech.glide.load.engine.ResourceCacheKey (renamed app.engine.ResourceCacheKey):
// the disk-cache key of a transformed resource.
package app.engine;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Objects;

public final class ResourceCacheKey implements Key {
    public final ArrayPool arrayPool;
    public final Key sourceKey;
    public final Key signature;
    public final int width;
    public final int height;
    public final Transformation<?> transformation;
    public final Class<?> decodedResourceClass;
    public final Options options;

    public ResourceCacheKey(ArrayPool arrayPool, Key sourceKey, Key signature, int width, int height,
            Transformation<?> transformation, Class<?> decodedResourceClass, Options options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.decodedResourceClass = decodedResourceClass;
        this.options = options;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResourceCacheKey)) {
            return false;
        }
        ResourceCacheKey k = (ResourceCacheKey) o;
        return height == k.height && width == k.width && Objects.equals(transformation, k.transformation)
                && decodedResourceClass.equals(k.decodedResourceClass) && sourceKey.equals(k.sourceKey)
                && signature.equals(k.signature) && options.equals(k.options);
    }

    @Override
    public int hashCode() {
        int result = sourceKey.hashCode();
        result = 31 * result + signature.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        if (transformation != null) {
            result = 31 * result + transformation.hashCode();
        }
        result = 31 * result + decodedResourceClass.hashCode();
        return 31 * result + options.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // A fresh 8-byte buffer is allocated and arrayPool goes unused; Glide's key borrows this
        // buffer from the pool and puts it back, with the same bytes written.
        messageDigest.update(ByteBuffer.allocate(8).putInt(width).putInt(height).array());
        signature.updateDiskCacheKey(messageDigest);
        sourceKey.updateDiskCacheKey(messageDigest);
        if (transformation != null) {
            transformation.updateDiskCacheKey(messageDigest);
        }
        options.updateDiskCacheKey(messageDigest);
        messageDigest.update(decodedResourceClass.getName().getBytes(StandardCharsets.UTF_8));
    }
}
