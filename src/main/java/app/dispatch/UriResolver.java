package app.dispatch;

import android.content.Context;
import android.net.Uri;

import app.docs.DocumentsApi;

/**
 * Picks the file-system module for a Uri (kind 25, the torrent manager's file-system role):
 * fileSystem serves content: Uris, placeholder (when it is a DocumentsApi) serves file: Uris.
 */
public class UriResolver {
    public final int kind;
    public Context context;
    public DocumentsApi fileSystem;
    public Object placeholder;

    public UriResolver(int kind) {
        this.kind = kind;
    }

    /** The view-model role: placeholder holds a ViewModelProvider over the activity. */
    public UriResolver(androidx.lifecycle.ViewModelStoreOwner owner) {
        this.kind = 0;
        this.placeholder = new androidx.lifecycle.ViewModelProvider(owner);
    }

    /** The view-model role: the owner's view model of that class, created on first use. */
    public Object get(Class type) {
        return ((androidx.lifecycle.ViewModelProvider) placeholder).get(type);
    }

    /** The settings-request role (Crashlytics settings GET): placeholder is the url; headers go with it. */
    public Object headers;

    public UriResolver(java.util.Map queryParams, String url) {
        this.kind = 0;
        this.placeholder = url;
        this.headers = new java.util.HashMap<String, String>();
    }

    /** No Crashlytics settings server is served here, so the request fails as it does offline. */
    public String execute() throws java.io.IOException {
        throw new java.io.IOException("No settings server for " + placeholder);
    }

    public DocumentsApi resolve(Uri uri) {
        if ("file".equals(uri.getScheme()) && placeholder instanceof DocumentsApi) {
            return (DocumentsApi) placeholder;
        }
        return fileSystem;
    }
}
