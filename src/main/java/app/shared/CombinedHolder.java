package app.shared;

import android.net.Uri;

import app.dispatch.UriResolver;
import app.docs.UriDescriptor;

/**
 * Two values held together. As the torrent session's file system, first is the Context and second
 * the UriResolver; openDescriptor opens a Uri through the resolver.
 */
public class CombinedHolder {
    public final Object first;
    public final Object second;

    public CombinedHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public UriDescriptor openDescriptor(Uri uri) {
        return ((UriResolver) second).resolve(uri).openFile(uri);
    }
}
