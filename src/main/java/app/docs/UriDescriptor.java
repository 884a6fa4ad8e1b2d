/*
 * Opens a content URI as a file descriptor through the context's ContentResolver, keeping the
 * ParcelFileDescriptor so that close releases it.
 */
package app.docs;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class UriDescriptor implements Closeable {
    public final ContentResolver resolver;
    public final Uri uri;
    public ParcelFileDescriptor descriptor;

    public UriDescriptor(Context context, Uri uri) {
        resolver = context.getContentResolver();
        this.uri = uri;
    }

    /**
     * Each call replaces the stored descriptor, and close acts on the last one stored; when the
     * resolver returns null, null is returned here too.
     */
    public final FileDescriptor openDescriptor(String mode) throws FileNotFoundException {
        descriptor = resolver.openFileDescriptor(uri, mode);
        return descriptor == null ? null : descriptor.getFileDescriptor();
    }

    @Override
    public final void close() throws IOException {
        if (descriptor != null) {
            descriptor.close();
        }
    }
}
