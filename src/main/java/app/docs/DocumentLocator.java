/*
 * Resolves a tree URI plus a relative path, both held in a TaggedHolder, to a Storage Access
 * Framework document, and can create missing parts along the way. resolveUri looks in an LRU cache
 * keyed by the holder's string form and falls back to resolvePath, which walks the path one
 * segment at a time. One shared instance holds the context that resolvePath uses, and
 * getFileStatus reads a handle's name, directory flag, size and modification time.
 */
package app.docs;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.LruCache;

import java.io.File;

import app.consent.TaggedHolder;
import docquery.DocumentQueries;
import app.docfile.DocumentHandle;

public final class DocumentLocator {
    /**
     * Holds up to 1000 resolved handles; only successful resolutions are stored.
     */
    public static final LruCache<String, DocumentHandle> cache = new LruCache<>(1000);
    public static volatile DocumentLocator instance;
    public Context context;

    /**
     * Returns an existing or newly created directory; a name that belongs to a file, or an
     * UnsupportedOperationException, gives null.
     */
    public static DocumentHandle findChild(DocumentHandle parent,
                                           String displayName, boolean create) {
        try {
            DocumentHandle result = parent.findFile(displayName);

            if (result == null && create) {
                result = parent.createDirectory(displayName);
            }

            if (result != null && result.isDirectory()) {
                return result;
            }
        } catch (UnsupportedOperationException e) {
            // Ignore
        }

        return null;
    }

    /**
     * Returns an existing file, or creates one typed application/octet-stream; a kind-0 parent, a
     * failed creation, or a name that belongs to a directory all give null.
     */
    public static DocumentHandle createChild(DocumentHandle parent,
                                             String displayName, boolean create) {
        try {
            DocumentHandle result = parent.findFile(displayName);

            if (result == null && create) {
                // this handle type does not support creating files
                if (parent.kind == 0) {
                    throw new UnsupportedOperationException();
                }
                Context context = parent.context;
                Uri uri = null;
                try {
                    uri = DocumentsContract.createDocument(context.getContentResolver(), parent.uri,
                            "application/octet-stream", displayName);
                } catch (Exception e) {
                    // creation failed, treated as no file
                }
                result = uri != null ? new DocumentHandle(parent, context, uri) : null;
            }

            if (result != null && result.isFile()) {
                return result;
            }
        } catch (UnsupportedOperationException e) {
            // Ignore
        }

        return null;
    }

    /**
     * Double-checked locking over the volatile field; only the first caller's context is kept.
     */
    public static DocumentLocator getInstance(Context context) {
        if (instance == null) {
            synchronized (DocumentLocator.class) {
                if (instance == null) {
                    DocumentLocator instance2 = new DocumentLocator();
                    instance2.context = context;
                    instance = instance2;
                }
            }
        }
        return instance;
    }

    public static FileStatus getFileStatus(DocumentHandle handle) {

        if (handle == null) return null;

        String name = handle.getName();
        boolean valid = handle.isDirectory();
        // Size and timestamp come from the "_size" and "last_modified" document columns.
        long size = DocumentQueries.queryLong(handle.context, handle.uri, "_size");
        long lastModified = DocumentQueries.queryLong(handle.context, handle.uri, "last_modified");

        FileStatus status = new FileStatus();
        status.name = name;
        // valid holds the result of isDirectory.
        status.valid = valid;
        status.size = size;
        status.lastModified = lastModified;

        return status;
    }

    /**
     * For "a/b/c.txt", a and b must be directories and c.txt is tried as a file first, then as a
     * directory. An empty path returns the tree root, and any missing segment returns null.
     */
    public final DocumentHandle resolvePath(TaggedHolder holder, boolean create) {
        Uri treeUri = (Uri) holder.primary;
        String path = (String) holder.secondary;

        DocumentHandle handle = DocumentHandle.fromTree(context, treeUri);

        String[] elements = TextUtils.isEmpty(path) ? new String[0] :
                path.split(File.separator);

        for (int i = 0; i < elements.length; i++) {
            String displayName = elements[i];

            if (i + 1 == elements.length) {
                DocumentHandle child = null;
                child = createChild(handle, displayName, create);
                if (child == null) child = findChild(handle, displayName, create);
                handle = child;
            } else {
                handle = findChild(handle, displayName, create);
            }

            if (handle == null) return null;
        }

        return handle;
    }

    /**
     * A cache hit is returned whatever create is, and a failed resolution is retried on every
     * call.
     */
    public final Uri resolveUri(TaggedHolder holder, boolean create) {
        String path = holder.toString();

        DocumentHandle handle = cache.get(path);

        if (handle == null) {
            handle = resolvePath(holder, create);

            if (handle != null) {
                cache.put(path, handle);
            }
        }

        return handle == null ? null : handle.getUri();
    }
}
