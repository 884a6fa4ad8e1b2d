package app.docs;

import android.content.Context;
import android.net.Uri;
import android.system.Os;
import android.system.StructStatVfs;

import java.io.File;
import java.io.IOException;

/**
 * The torrent manager's file system for file: Uris (plain java.io.File paths). UriResolver picks
 * it for file: Uris; SafFileSystem serves content: Uris. A holds the application context.
 */
public final class DefaultFileSystem implements DocumentsApi {
    public Context A;

    @Override
    public String getDisplayName(Uri uri) {
        return new File(uri.getPath()).getName();
    }

    /** Deletes the file, as SafFileSystem deletes the document. */
    @Override
    public boolean delete(Uri uri) {
        return new File(uri.getPath()).delete();
    }

    @Override
    public boolean fileExists(Uri uri) {
        return new File(uri.getPath()).exists();
    }

    @Override
    public Uri getParentUri(Uri uri) {
        File parent = new File(uri.getPath()).getParentFile();
        return parent == null ? null : Uri.fromFile(parent);
    }

    /** Free bytes of the file system that holds the path, as SafFileSystem reports them. */
    @Override
    public long getSize(Uri uri) throws IOException {
        try {
            StructStatVfs stat = Os.statvfs(uri.getPath());
            return stat.f_bavail * stat.f_bsize;
        } catch (Exception ex) {
            throw new IOException(ex);
        }
    }

    @Override
    public long getLastModified(Uri uri) {
        return new File(uri.getPath()).lastModified();
    }

    @Override
    public boolean isDirectory(Uri uri) {
        return new File(uri.getPath()).isDirectory();
    }

    @Override
    public String getDocumentId(Uri uri) {
        return new File(uri.getPath()).getName();
    }

    /** The child file; it is created when missing and create is set. Null when it does not exist. */
    @Override
    public Uri createDocumentUri(Uri parent, String displayName, boolean create) throws IOException {
        File file = new File(parent.getPath(), displayName);
        if (!file.exists() && create) {
            file.createNewFile();
        }
        return file.exists() ? Uri.fromFile(file) : null;
    }

    @Override
    public Uri findChildUri(Uri parent, String displayName) {
        File file = new File(parent.getPath(), displayName);
        return file.exists() ? Uri.fromFile(file) : null;
    }

    /** The path that the session hands to the torrent engine. */
    @Override
    public String getMimeType(Uri uri) {
        return uri.getPath();
    }

    @Override
    public UriDescriptor openFile(Uri uri) {
        return new UriDescriptor(A, uri);
    }
}
