/*
 * Operations on documents addressed by URI: reading name, size, timestamps, type and id, checking
 * existence, finding the parent, deleting, creating or finding children, and opening a document as
 * a UriDescriptor.
 */
package app.docs;

import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public interface DocumentsApi {

    String getDisplayName(Uri uri);

    boolean delete(Uri uri) throws FileNotFoundException;

    boolean fileExists(Uri uri);

    Uri getParentUri(Uri uri);

    long getSize(Uri uri) throws IOException;

    // The same size under the name DataAccessor calls.
    default long getLength(Uri uri) throws IOException {
        return getSize(uri);
    }

    long getLastModified(Uri uri);

    boolean isDirectory(Uri uri);

    String getDocumentId(Uri uri);

    Uri createDocumentUri(Uri parent, String displayName, boolean isDirectory) throws IOException;

    Uri findChildUri(Uri parent, String displayName);

    String getMimeType(Uri uri);

    UriDescriptor openFile(Uri uri);
}
