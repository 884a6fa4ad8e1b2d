package app.docfile;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/**
 * A SAF document (DocumentFile-like handle) that the torrent file system caches in
 * DocumentLocator. Kind 0 is a single document (no children: findFile and createDirectory throw
 * UnsupportedOperationException, as SingleDocumentFile does); kind 1 is a document inside a tree.
 * The queries run through the real androidx DocumentFile built over context and uri.
 */
public class DocumentHandle {
    public final int kind;
    public DocumentHandle parent;
    public Context context;
    public Uri uri;

    /** A single document; context and uri are set by the caller. */
    public DocumentHandle(DocumentHandle parent) {
        this.kind = 0;
        this.parent = parent;
    }

    /** A document inside a tree. */
    public DocumentHandle(DocumentHandle parent, Context context, Uri uri) {
        this.kind = 1;
        this.parent = parent;
        this.context = context;
        this.uri = uri;
    }

    /** The tree's root document (or the document that a document Uri names). */
    public static DocumentHandle fromTree(Context context, Uri treeUri) {
        DocumentFile file = DocumentFile.fromTreeUri(context, treeUri);
        return file == null ? null : new DocumentHandle(null, context, file.getUri());
    }

    private DocumentFile file() {
        return kind == 0 ? DocumentFile.fromSingleUri(context, uri) : DocumentFile.fromTreeUri(context, uri);
    }

    public Uri getUri() {
        return uri;
    }

    public String getName() {
        return file().getName();
    }

    public boolean isDirectory() {
        return file().isDirectory();
    }

    public boolean isFile() {
        return file().isFile();
    }

    public boolean exists() {
        return file().exists();
    }

    /** The child with that display name, or null. */
    public DocumentHandle findFile(String displayName) {
        if (kind == 0) {
            throw new UnsupportedOperationException();
        }
        DocumentFile child = file().findFile(displayName);
        return child == null ? null : new DocumentHandle(this, context, child.getUri());
    }

    /** A new child directory, or null when it cannot be created. */
    public DocumentHandle createDirectory(String displayName) {
        if (kind == 0) {
            throw new UnsupportedOperationException();
        }
        DocumentFile child = file().createDirectory(displayName);
        return child == null ? null : new DocumentHandle(this, context, child.getUri());
    }
}
