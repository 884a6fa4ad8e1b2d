// Stand-in for androidx.core's TypefaceCompatUtil.mmap (renamed): maps a content Uri read-only, or null on failure.
package files;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class IoUtils {
    public static MappedByteBuffer mapReadOnly(Context context, Uri uri) {
        // Any RuntimeException, a null descriptor included, also yields null, whereas androidx
        // catches only IOException.
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r");
             FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
            FileChannel channel = in.getChannel();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
