/*
 * Serves as both a SQLite open-helper factory and a document-access layer over Android's Storage
 * Access Framework. Most document methods get the DocumentLocator for the stored context, then
 * look up a DocumentHandle in the static DocumentLocator.cache keyed by the URI string, creating
 * and caching one on a miss, before reading its status, existence or parent. Because that cache is
 * shared, whichever method first touches a URI decides which kind of handle later calls reuse.
 * create builds a no-backup FrameworkSQLiteOpenHelper, and buildComponent wires a
 * RuntimeComponent; both throw when context is null.
 */
package app.database.schema;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.system.Os;
import android.system.StructStatVfs;
import android.text.TextUtils;
import android.util.LruCache;

import androidx.appcompat.widget.q3_2;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import app.consent.TaggedHolder;
import app.docfile.DocumentHandle;
import app.docs.DocumentLocator;
import app.docs.DocumentsApi;
import app.docs.FileStatus;
import app.docs.UriDescriptor;
import app.settings.SettingsHolder;
import app.torrent.alerts.ImageLoader;
import app.torrent.alerts2.DispatchAdapter;
import app.ui3.CallbackDispatcher;

import binding.PrimaryBinding;

import builders.StringBuilders;

import caching.CachedProviders;

import com.google.android.gms.internal.measurement.k3_2;

import grouping.ProviderGroup;

import linking.LinkedProvider;

import provision.DispatchFactory;

import supply.Source;

import text.Strings;

import transport.RootFactory;
import transport.RuntimeComponent;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class SafFileSystem implements SupportSQLiteOpenHelper.Factory, DocumentsApi {
  /**
   * Assigned from outside, and read afresh on every call, so a new value affects later calls only.
   */
  public Context context;

  @Override
  public final String getDocumentId(final Uri uri) {
    DocumentLocator locator = DocumentLocator.getInstance(this.context);
    // getClass() throws NullPointerException when getInstance returns null, so a null locator
    // fails here rather than later.
    locator.getClass();
    String uriString = uri.toString();
    LruCache cache = DocumentLocator.cache;
    DocumentHandle cached = (DocumentHandle) cache.get(uriString);
    // On a miss the handle is built with DocumentHandle.fromTree, treating uri as a tree URI,
    // unlike the bare handles that getDisplayName and the methods below create.
    DocumentHandle handle = cached != null ? cached : DocumentHandle.fromTree(locator.context, uri);

    if (cached == null) {
      cache.put(uriString, handle);
    }
    FileStatus status = DocumentLocator.getFileStatus(handle);
    String name;
    if (status != null && (name = status.name) != null) {
      return name;
    }
    return uri.getPath();
  }

  @Override
  public final Uri findChildUri(final Uri parent,
                                final String child) {
    DocumentLocator locator = DocumentLocator.getInstance(this.context);
    // Hands parent and child to resolveUri as one TaggedHolder, with false as its second argument.
    return locator.resolveUri(new TaggedHolder(parent, child), false);
  }

  @Override
  public final long getSize(final Uri uri) throws IOException {
    // Returns the bytes free on the file system holding the tree's root document, or -1 when the
    // resolver gives no descriptor.
    ContentResolver resolver = this.context.getContentResolver();
    DocumentLocator locator = DocumentLocator.getInstance(this.context);
    locator.getClass();
    // Resolves the root document of the tree, so uri must be a tree URI.
    Uri docUri = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
    // try-with-resources closes the descriptor on every exit, including when fstatvfs fails.
    try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(docUri, "r")) {
      if (pfd == null) return -1;
      FileDescriptor fd = pfd.getFileDescriptor();
      StructStatVfs stat;
      try {
        stat = Os.fstatvfs(fd);
      } catch (Exception ex) {
        // Wraps the ErrnoException so callers only deal with IOException.
        throw new IOException(ex);
      }

      // Available blocks times block size, e.g. 1000 × 4096 = 4,096,000 bytes.
      long freeBytes = stat.f_bavail * stat.f_bsize;
      return freeBytes;
    }
  }

  @Override
  public final String getMimeType(final Uri uri) {
    String separator = File.separator;
    String normalized = !"".equals(separator) && "".startsWith(separator) ? "".substring(1) : "";
    String base = uri.toString();
    return Strings.concat4("saf_root(", base.substring(10), ");", normalized);
  }

  @Override
  public final SupportSQLiteOpenHelper create(final Configuration configuration) {
    // Checks run in order callback, context, name, so the first missing one decides the exception
    // message.
    Callback callback = (Callback) configuration.callback;
    if (callback == null) {
      throw new IllegalArgumentException("Must set a callback to create the configuration.");
    }
    if (this.context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    String name = (String) configuration.name;
    // TextUtils.isEmpty rejects both null and "" names.
    if (TextUtils.isEmpty(name)) {
      throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
    } else {
      // Ignores the incoming configuration's context in favour of this.context, forcing
      // useNoBackupDirectory true and allowDataLossOnRecovery false.
      Configuration noBackupConfig = new Configuration(this.context, name, callback, true, false);
      return new FrameworkSQLiteOpenHelper((Context) noBackupConfig.context, (String) noBackupConfig.name,
              (Callback) noBackupConfig.callback, noBackupConfig.useNoBackupDirectory, noBackupConfig.allowDataLossOnRecovery);
    }
  }

  @Override
  public final UriDescriptor openFile(final Uri uri) {
    // Creates a new, uncached UriDescriptor on every call.
    return new UriDescriptor(this.context, uri);
  }

  /**
   * Builds a new component graph on each call; root, holder, measurement and settings sources are
   * wrapped by CachedProviders.cached. Order matters: dispatchAdapter and callbackDispatcher are
   * stored on the component before later steps read them back.
   */
  public RuntimeComponent buildComponent() {
    Context context = this.context;
    if (context != null) {
      RuntimeComponent component = new RuntimeComponent();
      component.rootSource = CachedProviders.cached(RootFactory.INSTANCE);
      DispatchAdapter adapter = new DispatchAdapter(context, 1);
      component.dispatchAdapter = adapter;
      DispatchFactory adapterFactory = new DispatchFactory(adapter, 1);
      component.holderSource = CachedProviders.cached(new TaggedHolder(adapter, 24, adapterFactory));
      DispatchAdapter dispatchAdapter = component.dispatchAdapter;
      component.callbackDispatcher = new CallbackDispatcher(dispatchAdapter, 13);
      Source baseSource = CachedProviders.cached(new DispatchFactory(dispatchAdapter, 0));
      CallbackDispatcher callbackDispatcher = component.callbackDispatcher;
      // The same measurementSource instance fills several argument slots below, so every consumer
      // shares one cached source.
      Source measurementSource = CachedProviders.cached(new k3_2(callbackDispatcher, 13, baseSource));
      component.measurementSource = measurementSource;
      ImageLoader imageLoader = new ImageLoader(13);
      DispatchAdapter linkedAdapter = component.dispatchAdapter;
      LinkedProvider linked = new LinkedProvider(linkedAdapter, measurementSource, imageLoader, 5);
      Source rootSource = component.rootSource;
      Source holderSource = component.holderSource;
      PrimaryBinding binding = new PrimaryBinding(rootSource, holderSource, linked,
              measurementSource, measurementSource, 1);
      q3_2 widget = new q3_2(linkedAdapter, holderSource, measurementSource, linked,
              rootSource, measurementSource, measurementSource);
      ProviderGroup group = new ProviderGroup();
      group.first = rootSource;
      group.second = measurementSource;
      group.third = linked;
      group.fourth = measurementSource;
      component.settingsSource = CachedProviders.cached(new SettingsHolder(binding, widget, group, 26, false));
      return component;
    } else {
      // Produces the message "android.content.Context must be set".
      throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
    }
  }

  @Override
  public final Uri createDocumentUri(final Uri parent,
                                     final String child,
                                     final boolean isDirectory) {
    DocumentLocator instance = DocumentLocator.getInstance(this.context);
    instance.getClass();
    String string = StringBuilders.appendAndGet(new StringBuilder().append(parent.toString()),
            File.separator, child);
    LruCache cache = DocumentLocator.cache;
    DocumentHandle handle = (DocumentHandle) cache.get(string);
    if (handle == null) {
      // Creates the child under a tree handle for parent; a cache hit skips creation entirely.
      handle = DocumentLocator.createChild(DocumentHandle.fromTree(instance.context, parent), child, isDirectory);
      // Only a successful creation is cached, so after a failure the next call tries again, and
      // this call returns null.
      if (handle != null) {
        cache.put(string, handle);
      }
    }
    return handle == null ? null : handle.getUri();
  }

  @Override
  public final String getDisplayName(final Uri uri) {
    DocumentLocator instance = DocumentLocator.getInstance(this.context);
    instance.getClass();
    String uriString = uri.toString();
    LruCache cache = DocumentLocator.cache;
    DocumentHandle handle = (DocumentHandle) cache.get(uriString);
    if (handle == null) {
      // A miss here stores a bare handle holding just context and uri, instead of using fromTree
      // as getDocumentId does.
      handle = new DocumentHandle(null);
      handle.context = instance.context;
      handle.uri = uri;
      cache.put(uriString, handle);
    }
    FileStatus status = DocumentLocator.getFileStatus(handle);
    String name;
    if (status != null && (name = status.name) != null) {
      return name;
    }
    return uri.getPath();
  }

  @Override
  public Uri getParentUri(Uri uri) {
    DocumentLocator locator = DocumentLocator.getInstance(this.context);
    locator.getClass();
    String uriString = uri.toString();
    LruCache cache = DocumentLocator.cache;
    DocumentHandle handle = (DocumentHandle) cache.get(uriString);
    if (handle == null) {
      handle = new DocumentHandle(null);
      handle.context = locator.context;
      handle.uri = uri;
      cache.put(uriString, handle);
    }
    // This method never assigns parent on the handles it creates.
    DocumentHandle parent = handle.parent;
    Uri parentUri = null;
    // Returns null both when there is no parent handle and when the parent no longer exists.
    if (parent != null && parent.exists()) {
      parentUri = parent.uri;
    }
    return parentUri;
  }

  @Override
  public boolean delete(Uri uri) throws FileNotFoundException {
    // Calls DocumentsContract directly without the cache, so any cached handle for uri stays in
    // DocumentLocator.cache; FileNotFoundException from deleteDocument propagates.
    return DocumentsContract.deleteDocument(DocumentLocator.getInstance(this.context).context.
            getContentResolver(), uri);
  }

  @Override
  public boolean fileExists(Uri uri) {
    DocumentLocator locator = DocumentLocator.getInstance(this.context);
    locator.getClass();
    String uriString = uri.toString();
    LruCache cache = DocumentLocator.cache;
    DocumentHandle handle = (DocumentHandle) cache.get(uriString);
    if (handle == null) {
      handle = new DocumentHandle(null);
      handle.context = locator.context;
      handle.uri = uri;
      cache.put(uriString, handle);
    }
    // The answer comes from the handle's exists(), using the same cached-or-new handle as the
    // other lookups.
    return handle.exists();
  }

  @Override
  public long getLastModified(Uri uri) {
    DocumentLocator locator = DocumentLocator.getInstance(this.context);
    locator.getClass();
    String uriString = uri.toString();
    LruCache cache = DocumentLocator.cache;
    DocumentHandle handle = (DocumentHandle) cache.get(uriString);
    FileStatus status = null;
    if (handle == null) {
      handle = new DocumentHandle(null);
      handle.context = locator.context;
      handle.uri = uri;
      cache.put(uriString, handle);
    }
    status = DocumentLocator.getFileStatus(handle);
    long lastModified = 0;
    if (status != null) {
      lastModified = status.lastModified;
    }
    // Returns -1 when no status is available, otherwise the status's lastModified.
    return status == null ? -1L : lastModified;
  }

  @Override
  public boolean isDirectory(Uri uri) {
    DocumentLocator locator = DocumentLocator.getInstance(this.context);
    locator.getClass();
    String uriString = uri.toString();
    LruCache cache = DocumentLocator.cache;
    DocumentHandle handle = (DocumentHandle) cache.get(uriString);
    if (handle == null) {
      handle = new DocumentHandle(null);
      handle.context = locator.context;
      handle.uri = uri;
      cache.put(uriString, handle);
    }
    // Delegates to the cached-or-new handle's isDirectory().
    return handle.isDirectory();
  }
}
