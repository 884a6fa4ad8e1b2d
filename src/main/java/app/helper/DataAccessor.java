/*
 * Provides a single multipurpose helper whose role is fixed by the constructor that built it. Two
 * untyped fields, owner and delegate, hold its collaborators, and each method casts them to the
 * types it needs, so a method only works on an instance built for that role; otherwise the cast or
 * a null dereference throws. The roles cover Room transactions and queries for torrents and work
 * preferences, storage paths and URI file access, an unbounded linked queue, ad and observer
 * callback forwarding, consent form display, transport backend lookup from service metadata, and a
 * tag-keyed class registry. Shared state lives only in owner and delegate.
 */
package app.helper;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;
import androidx.core.view.WindowCompat;
import androidx.emoji2.text.j_2;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.Preference;

import app.ads.DeferredCall;
import app.analytics.AnalyticsHelper;
import app.consent.AdComponentFactory;
import app.consent.ConsentComponent;
import app.consent.ConsentError;
import app.consent.ConsentFormImpl;
import app.consent.ConsentProvider;
import app.consent.FormLifecycleCallbacks;
import app.consent.FormWebView;
import app.consent.MainThreadCheck;
import app.consent.PageTask;
import app.consent.TaggedHolder;
import app.dispatch.UriResolver;
import app.dispatch3.TypedAdapter;
import app.docs.DocumentsApi;
import app.docs.UriDescriptor;
import app.task.DispatchRunnable;

import checks.Checks;

import collection.Container;

import com.free.movie.tube.act.SplashActivity;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;

import crash.MarkerAction;

import decoding.AnimatedDrawableResource;

import dao.EntityDeleteUpdateAdapter;
import dao.FeedDaoImpl;
import dao.TorrentDaoImpl;
import dao.TorrentQuery;

import fileio.IoConstants;

import fonts.FontResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import listeners.Observer;

import org.pridevex.libretorrent.core.model.data.entity.Torrent;
import org.pridevex.libretorrent.core.storage.AppDatabase;
import org.pridevex.libretorrent.core.storage.AppDatabase_Impl;

import queue.LinkedNode;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.disposables.DisposableHelper;

import registry.RegistryEntry;

import reporting.ReportController;
import reporting.SendReportsCallback;

import reports.MetadataBuilder;

import roomdb.RemoveObserverAction;
import roomdb.Signals;
import roomdb.TableObserver;

import settings.AppSettings;

import tasks.PendingKey;

import workdb.InsertAdapter;

/**
 * Implements several unrelated callback and container interfaces at once; which of them an
 * instance can serve depends on what its constructor stored in owner and delegate.
 */
public final class DataAccessor implements CustomEventNativeListener, MarkerAction, AdComponentFactory, Downsampler.DecodeCallbacks, SuccessContinuation, SingleObserver, Container, FlowableOnSubscribe, OnCompleteListener {
    /**
     * Every constructor sets this; inside this class only toString reads it, and only value 7
     * changes its output.
     */
    public final int mode;
    /**
     * Its runtime type depends on the constructor: the queue tail reference for mode 15, the tag
     * list for mode 21, a WorkDatabase_Impl, a Context, a Logger or a five-slot list, among
     * others.
     */
    public Object owner;
    /**
     * Partner to owner with the same role-dependent typing, e.g. the queue head reference for mode
     * 15, the tag-to-list map for mode 21, or a lazily filled backend map when built from a
     * Context.
     */
    public Object delegate;

    /**
     * Leaves owner and delegate null, so they must be assigned through the public fields before
     * any method that reads them is called.
     */
    public DataAccessor(int mode, boolean ignored) {
        this.mode = mode;
    }

    /**
     * The header listener applies the requested width, height and options during decoding. Only an
     * AnimatedImageDrawable is accepted; a static image decodes to another Drawable type and is
     * turned into an IOException instead of a resource.
     */
    public static AnimatedDrawableResource decodeAnimatedWebp(
            ImageDecoder.Source source, int w, int h, Options policy)
            throws IOException {
        Drawable drawable =
                ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(w, h, policy));
        if (drawable instanceof AnimatedImageDrawable) {
            AnimatedImageDrawable animated = (AnimatedImageDrawable) drawable;
            return new AnimatedDrawableResource(animated, 2);
        }
        throw new IOException(
                "Received unexpected drawable type for animated webp, failing: " + drawable);
    }

    /**
     * @return external storage dir, or null if it cannot be created
     */
    public String getExternalDirectory() {
        // If the path already exists as a directory it is returned as is; otherwise mkdirs is
        // tried, and a failure yields null, which also happens when the path exists but is a plain
        // file.
        String folder = Environment.getExternalStorageDirectory().getAbsolutePath();

        File dir = new File(folder);
        if (dir.exists() && dir.isDirectory()) return folder;

        if (!dir.mkdirs()) folder = null;
        return folder;
    }

    /**
     * Needs owner to be the WorkDatabase_Impl and delegate its InsertAdapter, as the
     * WorkDatabase_Impl constructor sets up.
     */
    public void saveInTransaction(Preference model) {
        RoomDatabase database = ((WorkDatabase_Impl) owner);
        // Room throws here when called on the main thread, before any transaction is opened.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((InsertAdapter) delegate).insert(model);
            database.setTransactionSuccessful();
        } finally {
            // endTransaction runs even if insert throws; because setTransactionSuccessful was then
            // skipped, the insert is rolled back.
            database.endTransaction();
        }
    }

    /**
     * Check external storage is available.
     *
     * @return True if external storage available, false otherwise.
     */
    public boolean isExternalStorageAvailable() {
        // A read-only mount also counts as available, so a true result does not guarantee that
        // writes will succeed.
        String storageStatus = Environment.getExternalStorageState();
        return (Environment.MEDIA_MOUNTED.equals(storageStatus)
                || Environment.MEDIA_MOUNTED_READ_ONLY.equals(storageStatus));

    }

    /**
     * Needs owner to be a Context, as set by the Context constructor. Each call yields a new
     * random name under the app's external files "temp" folder; the directory may be created, but
     * the file itself is only a path and is not created.
     */
    public File createTempTorrentFile() {
        File dir = new File(((Context) owner).getExternalFilesDir(null), "temp");
        // a temp dir that cannot be created leaves the file without a parent
        return new File(!dir.exists() && !dir.mkdirs() ? null : dir, UUID.randomUUID().toString() + ".torrent");
    }

    /**
     * Same exists-or-mkdirs pattern as getExternalDirectory, applied to the public Downloads
     * folder; null means it could not be created.
     */
    public String getDownloadsDirectory() {
        String folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .getAbsolutePath();

        File dir = new File(folder);
        if (dir.exists() && dir.isDirectory()) return folder;

        if (!dir.mkdirs()) folder = null;
        return folder;
    }

    public String toFileUri(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("file://") || url.startsWith("content://"))
            return url;

        return "file://".concat(url);
    }

    /**
     * Needs delegate to be a Handler and owner the FontRequestCallback. Both outcomes are posted,
     * so the callback runs on the handler's thread rather than the caller's.
     */
    public void postLoadResult(FontResult parser) {
        int code = parser.resultCode;
        Handler handler = (Handler) delegate;
        FontRequestCallback holder = (FontRequestCallback) owner;
        // A result code of 0 is the only case that hands over the typeface; any other code is
        // forwarded as is.
        if (code == 0) {
            handler.post(new DispatchRunnable(holder, 18, parser.typeface));
            return;
        }
        handler.post(new j_2(holder, code, 6));
    }

    /**
     * Sets the slot at position {@code n} to {@code content}, asserting that the slot is still empty.
     */
    public void setSlotOnce(int n, Object content) {
        // Valid slots are 0 through 4, the five entries the single-Object constructor creates.
        Checks.checkArgument(n >= 0 && n <= 4);
        List<Object> copy = (List<Object>) owner;
        // Each slot may be written once; a second write to a non-null slot fails this state check.
        Checks.checkState(null, copy.get(n) == null);
        // set works on the fixed-size Arrays.asList list, which supports replacement but not add
        // or remove.
        copy.set(n, content);
    }

    /**
     * Updates an existing torrent.
     *
     * @param torrent the torrent to be updated
     */
    public void updateTorrent(Torrent torrent) {
        // Needs delegate to be the AppDatabase; the update runs in its own transaction and is
        // rolled back if handle throws.
        TorrentDaoImpl dao = ((AppDatabase) delegate).torrentDao();
        RoomDatabase database = ((AppDatabase_Impl) dao.database);
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((EntityDeleteUpdateAdapter) dao.updateAdapter).handle(torrent);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Write bytes to the file with URI {@code uri}.
     *
     * @param uri URI of the file.
     */
    public void writeToUri(byte[] data, Uri uri) throws IOException {
        // Try-with-resources closes the stream first and then the descriptor, even when writing
        // fails.
        try (UriDescriptor descriptor = openUriFile(uri);
             FileOutputStream out = new FileOutputStream(descriptor.openDescriptor("rw"))) {
            int constant = IoConstants.defaultValue;
            // A null array still opens and closes the file in "rw" mode but writes nothing.
            if (data != null) {
                out.write(data);
            }
        }
    }

    @Override
    public TaggedHolder createAdComponent() {
        // Wraps the Application from the owner adapter's target together with a freshly provided
        // consent component.
        Application application = (Application) ((TypedAdapter) owner).target;
        ConsentComponent adWrapper = (ConsentComponent) ((ConsentProvider) delegate).provide();
        return new TaggedHolder(application, 1, adWrapper);
    }

    /**
     * Needs owner to be the marker file name and delegate a MetadataBuilder whose filesDir is the
     * parent. An I/O failure is only logged, so callers never see it.
     */
    public void createCrashMarker() {
        String fileName = (String) owner;
        try {
            MetadataBuilder metadataBuilder = (MetadataBuilder) delegate;
            (new File((File) metadataBuilder.filesDir, fileName)).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + fileName, e);
        }
    }

    @Override
    public void onSubscribe(Disposable downstream) {
        // Stores the upstream disposable in the shared reference; RxJava's replace does not
        // dispose a previously stored one.
        DisposableHelper.replace((AtomicReference<Disposable>) owner, downstream);
    }

    @Override
    public void subscribe(FlowableEmitter subscriber) {
        // Needs owner to be the observed table names and delegate the AppDatabase_Impl. The
        // observer is registered only while the subscriber is active, and the attached disposable
        // removes it again on cancellation.
        TableObserver observer = new TableObserver((String[]) owner, subscriber);
        if (!subscriber.isCancelled()) {
            ((AppDatabase_Impl) delegate).getInvalidationTracker().addObserver(observer);
            Disposable subscription = Disposables.fromAction(new RemoveObserverAction(this, observer));
            subscriber.setDisposable(subscription);
        }
        // Checked again because the subscriber may cancel during registration; the first signal
        // makes downstream react once before any table change.
        if (!subscriber.isCancelled()) {
            subscriber.onNext(Signals.NOTHING);
        }
    }

    @Override
    public void clear() {
        while (peek() != null && !isEmpty()) ;
    }

    @Override
    public void onDecodeComplete(BitmapPool callback, Bitmap bitmap) {
        try {
            IOException ioException = ((ExceptionPassthroughInputStream) delegate).getException();
            if (ioException != null) {
                // The partially decoded bitmap goes back to the pool before the failure
                // propagates, so it is not lost.
                if (bitmap != null) {
                    callback.put(bitmap);
                }
                throw ioException;
            }
        } catch (Throwable thrown) {
            // the stream's IOException is passed on without being declared
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean offer(Object value) {
        if (value != null) {
            LinkedNode newTail = new LinkedNode();
            newTail.value = value;
            ((LinkedNode) ((AtomicReference) owner).getAndSet(newTail)).lazySet(newTail);
            return true;
        } else {
            throw new NullPointerException("Null is not a valid element");
        }
    }

    @Override
    public Object peek() {
        AtomicReference headRef = (AtomicReference) delegate;
        LinkedNode head = (LinkedNode) headRef.get();
        LinkedNode next = (LinkedNode) head.get();
        if (next != null) {
            Object newValue = next.value;
            // Clearing the value stops the node that now serves as the stub from keeping the
            // element reachable.
            next.value = null;
            headRef.lazySet(next);
            return newValue;
        } else {
            // Null from next alone is not proof of emptiness; only head equal to tail means
            // nothing has been offered.
            if (head != (LinkedNode) ((AtomicReference) owner).get()) {
                LinkedNode node;

                // the producer has swapped the tail but not linked it yet
                do {
                    node = (LinkedNode) head.get();
                } while (node == null);

                Object newValue = node.value;
                node.value = null;
                headRef.lazySet(node);
                return newValue;
            } else {
                return null;
            }
        }
    }

    /**
     * Inserts a new torrent.
     *
     * @param torrent the torrent that to be saved
     */
    public void saveTorrent(Torrent torrent) {
        // Same transaction pattern as updateTorrent, but it inserts through the DAO's insertion
        // adapter.
        TorrentDaoImpl dao = ((AppDatabase) delegate).torrentDao();
        RoomDatabase database = ((AppDatabase_Impl) dao.database);
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((EntityInsertionAdapter) dao.insertAdapter).insert(torrent);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public boolean isEmpty() {
        // Empty exactly when head and tail are the same node; the single-int constructor makes
        // them the same stub, so a new mode-15 queue starts empty.
        return (LinkedNode) ((AtomicReference) delegate).get() == (LinkedNode) ((AtomicReference) owner).get();
    }

    @Override
    public void showConsentForm(ConsentFormImpl consentForm) {
        MainThreadCheck.ensureMainThread();
        // compareAndSet lets only the first call proceed; later calls choose their message
        // depending on whether the privacy options form is still loading, and then invoke
        // delegate.
        if (!consentForm.shown.compareAndSet(false, true)) {
            new ConsentError(
                    3,
                    true != consentForm.loadingPrivacyOptions
                            ? "ConsentForm#show can only be invoked once."
                            : "Privacy options form is being loading. Please try again later.")
                    .toFormError();
            ((DeferredCall) delegate).invoke();
        } else {
            FormWebView formView = consentForm.formView;
            FeedDaoImpl feedDao = formView.relay;
            // Fails fast here if the form view has no relay, before anything is posted or
            // registered.
            Objects.requireNonNull(feedDao);
            PageTask runnable = new PageTask(feedDao, 0);
            formView.handler.post(runnable);
            // Lifecycle callbacks are registered and stored, and the activity is recorded, before
            // the dialog exists, so they are in place by the time it is shown.
            FormLifecycleCallbacks activityLifecycleCallbacks =
                    new FormLifecycleCallbacks(consentForm, (SplashActivity) owner);
            consentForm.application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
            consentForm.lifecycleCallbacks.set(activityLifecycleCallbacks);
            consentForm.activityHolder.activity = (SplashActivity) owner;
            Dialog dialog = new Dialog(
                    (SplashActivity) owner,
                    android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(consentForm.formView);
            // Not cancelable, so the back key does not dismiss the form; it closes only through
            // its own flow.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            // A dialog without a window cannot be laid out; the failure is reported through
            // delegate instead of showing anything.
            if (window == null) {
                new ConsentError(3, "Activity with null windows is passed in.")
                        .toFormError();
                ((DeferredCall) delegate).invoke();
            } else {
                int matchParent = -1;
                window.setLayout(matchParent, matchParent);
                window.setBackgroundDrawable(
                        new ColorDrawable(0));
                int flags = 0;
                flags |= 16777216;
                window.setFlags(16777216, flags);
                // Turning off decor fitting lets the full-screen form draw behind the system bars.
                WindowCompat.setDecorFitsSystemWindows(
                        window, false);

                // The dismiss listener is set before show so a dismissal right after showing still
                // reaches delegate.
                consentForm.dismissListener.set((DeferredCall) delegate);
                dialog.show();
                consentForm.dialog = dialog;
                // The presented event goes to the form view only after the dialog is shown and
                // stored on the form.
                consentForm.formView.sendEvent("UMP_messagePresented", "");
            }
        }
    }

    /**
     * Needs owner to be a Context and delegate null at first, as the Context constructor leaves
     * it. The first call builds a name-to-class map from the discovery service's metadata and
     * caches it in delegate, even when the map is empty; later calls only look names up.
     */
    public CctBackendFactory createCctBackend(String name) {
        if ((Map) delegate == null) {
            Context context = (Context) owner;
            BaseBundle metadata;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    metadata = null;
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        metadata = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                metadata = null;
            }
            Map backends;
            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.emptyMap();
            } else {
                HashMap found = new HashMap<>();
                for (String key : metadata.keySet()) {
                    Object value = metadata.get(key);
                    // Keys look like "backend:pkg.FooFactory" with a comma list of backend names
                    // as the value. For example " a , b," maps "a" and "b" to "pkg.FooFactory";
                    // substring(8) strips the eight-character "backend:" prefix.
                    if (value instanceof String && key.startsWith("backend:")) {
                        // The -1 limit keeps trailing empty pieces, which the isEmpty check below
                        // then drops.
                        String[] entries = ((String) value).split(",", -1);
                        for (String entry : entries) {
                            String trimmed = entry.trim();
                            if (!trimmed.isEmpty()) {
                                // A name listed under several keys keeps whichever key is visited
                                // last in the bundle's key order.
                                found.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                backends = found;
            }
            delegate = backends;
        }
        // An unknown name yields null without any reflection.
        String className = (String) ((Map) delegate).get(name);
        if (className == null) {
            return null;
        } else try {
            Class<?> klass = Class.forName(className);
            // A class that is not a CctBackendFactory makes asSubclass throw ClassCastException,
            // which none of the catches below handle.
            Class<? extends CctBackendFactory> backendFactoryClass =
                    klass.asSubclass(CctBackendFactory.class);
            Constructor<? extends CctBackendFactory> constructor = backendFactoryClass.getDeclaredConstructor();
            // Needs a no-argument constructor; every listed reflective failure is logged and ends
            // in the null below.
            return constructor.newInstance();
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className, e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className, e);
        }

        return null;
    }

    /**
     * Android tool types 0 to 4 index the five-slot owner list of the single-Object constructor;
     * an empty slot falls back to delegate as the default.
     */
    public Object getToolTypeValue(MotionEvent motion) {
        int toolType = motion.getToolType(0);
        Object currentMeta = ((List<Object>) owner).get(toolType);
        return currentMeta == null
                ? delegate
                : currentMeta;
    }

    /**
     * Returns all torrents in the database.
     *
     * @return the list of all torrents in the database, empty if there are no torrents
     */
    public ArrayList<Torrent> getAllTorrents() {
        // Needs delegate to be the AppDatabase. Column positions are looked up once by name before
        // the loop, and the result list is sized to the row count.
        TorrentDaoImpl dao = ((AppDatabase) delegate).torrentDao();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Torrent", 0);
        RoomDatabase database = ((AppDatabase_Impl) dao.database);
        database.assertNotMainThread();
        Cursor cursor = database.query(statement);
        try {
            int idIndex = com.bumptech.glide.e_2.i(cursor, "id");
            int nameIndex = com.bumptech.glide.e_2.i(cursor, "name");
            int downloadPathIndex = com.bumptech.glide.e_2.i(cursor, "downloadPath");
            int dateAddedIndex = com.bumptech.glide.e_2.i(cursor, "dateAdded");
            int errorIndex = com.bumptech.glide.e_2.i(cursor, "error");
            int manuallyPausedIndex = com.bumptech.glide.e_2.i(cursor, "manuallyPaused");
            int magnetIndex = com.bumptech.glide.e_2.i(cursor, "magnet");
            int downloadingMetadataIndex = com.bumptech.glide.e_2.i(cursor, "downloadingMetadata");
            int visibilityIndex = com.bumptech.glide.e_2.i(cursor, "visibility");
            ArrayList<Torrent> results = new ArrayList<Torrent>(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = null;
                if (!cursor.isNull(idIndex)) {
                    id = cursor.getString(idIndex);
                }

                String name = null;
                if (!cursor.isNull(nameIndex)) {
                    name = cursor.getString(nameIndex);
                }

                String downloadPathStr = null;
                if (!cursor.isNull(downloadPathIndex)) {
                    downloadPathStr = cursor.getString(downloadPathIndex);
                }

                // Every row yields one Torrent; an empty table gives an empty list.
                Uri downloadPath = Uri.parse(downloadPathStr);
                long dateAdded = cursor.getLong(dateAddedIndex);
                boolean manuallyPaused = cursor.getInt(manuallyPausedIndex) != 0;
                String magnet = null;
                if (!cursor.isNull(magnetIndex)) {
                    magnet = cursor.getString(magnetIndex);
                }

                Torrent item = new Torrent(id, magnet, downloadPath, name, manuallyPaused, dateAdded);
                if (cursor.isNull(errorIndex)) {
                    item.E = null;
                } else {
                    item.E = cursor.getString(errorIndex);
                }
                item.H = cursor.getInt(downloadingMetadataIndex) != 0;
                item.I = cursor.getInt(visibilityIndex);
                results.add(item);
            }

            return results;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void onObtainBounds() {
        RecyclableBufferedInputStream tracker = (RecyclableBufferedInputStream) owner;
        tracker.fixMarkLimit();
    }

    /**
     * Each ad callback below logs and then forwards to the delegate listener, passing the owner
     * adapter as the source of the event.
     */
    @Override
    public void onAdClicked() {
        zzo.zze("Custom event adapter called onAdClicked.");
        ((MediationNativeListener) delegate).onAdClicked((CustomEventAdapter) owner);
    }

    @Override
    public void onAdClosed() {
        zzo.zze("Custom event adapter called onAdClosed.");
        ((MediationNativeListener) delegate).onAdClosed((CustomEventAdapter) owner);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        zzo.zze("Custom event adapter called onAdFailedToLoad.");
        ((MediationNativeListener) delegate).onAdFailedToLoad((CustomEventAdapter) owner, errorCode);
    }

    @Override
    public void onAdImpression() {
        zzo.zze("Custom event adapter called onAdImpression.");
        ((MediationNativeListener) delegate).onAdImpression((CustomEventAdapter) owner);
    }

    @Override
    public void onAdLeftApplication() {
        zzo.zze("Custom event adapter called onAdLeftApplication.");
        ((MediationNativeListener) delegate).onAdLeftApplication((CustomEventAdapter) owner);
    }

    @Override
    public void onAdLoaded(UnifiedNativeAdMapper mapper) {
        zzo.zze("Custom event adapter called onAdLoaded.");
        ((MediationNativeListener) delegate).onAdLoaded((CustomEventAdapter) owner, mapper);
    }

    @Override
    public void onAdOpened() {
        zzo.zze("Custom event adapter called onAdOpened.");
        ((MediationNativeListener) delegate).onAdOpened((CustomEventAdapter) owner);
    }

    @Override
    public void onComplete(Task task) {
        TaggedHolder holder = (TaggedHolder) delegate;
        ((Map) holder.primary).remove((PendingKey) owner);
    }

    @Override
    public void onError(Throwable ex) {
        ((SingleObserver) delegate).onError(ex);
    }

    @Override
    public void onSuccess(Object value) {
        ((SingleObserver) delegate).onSuccess(value);
    }

    /**
     * Returns file size of URI {@code uri}.
     *
     * @param uri you want get its size.
     * @return The file size or -1 if it cannot be read.
     */
    public long getUriLength(Uri uri) {
        UriResolver resolver = (UriResolver) delegate;
        DocumentsApi docApi = resolver.resolve(uri);
        long length;
        try {
            length = docApi.getLength(uri);
        } catch (IllegalArgumentException | IOException e) {
            Log.e("a", Log.getStackTraceString(e));
            length = -1L;
        }
        return length;
    }

    /**
     * Returns mime type by URI {@code uri}.
     *
     * @param uri you want get its mime type.
     * @return The mime-type.
     */
    public String getUriMimeType(Uri uri) {
        // Unlike getUriLength, no exception is caught here, so failures reach the caller.
        UriResolver resolver = (UriResolver) delegate;
        DocumentsApi docApi = resolver.resolve(uri);
        return docApi.getMimeType(uri);
    }

    /**
     * For example "a/b.tar.gz" gives "gz", "dir.d/file" gives "" because the last separator
     * follows the dot, "file." and "file" give "", and null gives null.
     */
    public String getFileExtension(String filename) {
        if (filename == null) {
            return null;
        }
        int index = filename.lastIndexOf(".");
        int lastSeparator = filename.lastIndexOf(File.separator);
        int dotIndex = lastSeparator > index ? -1 : index;
        return dotIndex == -1 ? "" : filename.substring(dotIndex + 1);
    }

    @Override
    public Task then(Object settingsData) {
        Task result;
        if ((AppSettings) settingsData == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", (Throwable) null);
            result = Tasks.forResult(null);
        } else {
            SendReportsCallback callback = (SendReportsCallback) delegate;
            ReportController.logAppExceptionEvents((ReportController) ((TaggedHolder) callback.holder).primary);
            TaggedHolder holder = (TaggedHolder) callback.holder;
            ExecutorService executor = (ExecutorService) owner;
            ((ReportController) holder.primary).reportingCoordinator.sendReports(executor, null);
            ((ReportController) holder.primary).unsentReportsHandled.trySetResult(null);
            result = Tasks.forResult(null);
        }

        return result;
    }

    /**
     * Opens the file with URI {@code uri}.
     *
     * @param uri you want get its uri.
     * @return The descriptor of the opened file.
     */
    public UriDescriptor openUriFile(Uri uri) {
        // The caller owns the returned descriptor and must close it, as writeToUri does with
        // try-with-resources.
        UriResolver resolver = (UriResolver) delegate;
        DocumentsApi docApi = resolver.resolve(uri);
        return docApi.openFile(uri);
    }

    @Override
    public String toString() {
        // Mode 7 instances hold two Insets and print them as a lower and upper bounds pair; every
        // other mode uses Object's default.
        switch (this.mode) {
            case 7:
                return "Bounds{lower=" + (Insets) owner + " upper=" + (Insets) delegate + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Needs owner to be the WorkDatabase_Impl. Both a missing key and a stored NULL come back as
     * null, so the two cases look the same to the caller.
     */
    public Long getLongPreference(String key) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        statement.bindString(1, key);
        WorkDatabase_Impl database = (WorkDatabase_Impl) owner;
        database.assertNotMainThread();
        Cursor cursor = database.query(statement);

        try {
            Long value = null;
            // Only the first row is read.
            if (cursor.moveToFirst()) {
                if (cursor.isNull(0)) {
                    value = null;
                } else {
                    value = cursor.getLong(0);
                }
            }

            return value;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Mode 21 registry: owner lists tags in first-seen order without duplicates, and delegate maps
     * each tag to its list. The live list from the map is returned, so entries the caller adds to
     * it join the registry. Shares its monitor with getTaggedClasses.
     */
    public synchronized List getOrCreateTagList(String tag) {
        if (!((ArrayList) owner).contains(tag)) {
            ((ArrayList) owner).add(tag);
        }

        List list = (List) ((HashMap) delegate).get(tag);
        if (list == null) {
            list = new ArrayList();
            ((HashMap) delegate).put(tag, list);
        }
        return list;
    }

    /**
     * Walks tags in registration order and collects each entry's resourceClass once. An entry
     * matches when its dataClass is a supertype of eventClass and its resourceClass is a subtype
     * of subscriberClass; e.g. dataClass Object with resourceClass String matches (Integer,
     * CharSequence).
     */
    public synchronized ArrayList getTaggedClasses(Class eventClass, Class subscriberClass) {
        ArrayList result = new ArrayList();
        for (String tag : (ArrayList<String>) owner) {
            List hub = (List) ((HashMap) delegate).get(tag);
            if (hub == null) {
                continue;
            }

            for (RegistryEntry bank : (List<RegistryEntry>) hub) {
                boolean match = (bank.dataClass.isAssignableFrom(eventClass)) && subscriberClass.isAssignableFrom(bank.resourceClass);
                if (match && !result.contains(bank.resourceClass)) {
                    result.add(bank.resourceClass);
                }
            }
        }
        return result;
    }

    /**
     * Needs owner to be the WorkDatabase_Impl. DISTINCT drops repeated tags; a null id binds SQL
     * NULL, which equals no row, so the result is empty.
     */
    public ArrayList getWorkTags(String id) {
        String sql = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        WorkDatabase_Impl database = (WorkDatabase_Impl) owner;
        database.assertNotMainThread();
        Cursor cursor = database.query(statement);

        try {
            ArrayList<String> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(cursor.getString(0));
            }

            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns the specific torrent in the database that matched to id.
     *
     * @param id torrent id to be requested
     * @return the torrent, or null if there is no torrent.
     */
    public Torrent getTorrentById(String id) {
        // Same column mapping as getAllTorrents, but only the first row is read; no match,
        // including a null id bound as SQL NULL, returns null.
        TorrentDaoImpl dao = ((AppDatabase) delegate).torrentDao();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Torrent WHERE id = ?", 1);
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        RoomDatabase database = ((AppDatabase_Impl) dao.database);
        database.assertNotMainThread();
        Cursor cursor = database.query(statement);
        try {
            int idIndex = com.bumptech.glide.e_2.i(cursor, "id");
            int nameIndex = com.bumptech.glide.e_2.i(cursor, "name");
            int downloadPathIndex = com.bumptech.glide.e_2.i(cursor, "downloadPath");
            int dateAddedIndex = com.bumptech.glide.e_2.i(cursor, "dateAdded");
            int errorIndex = com.bumptech.glide.e_2.i(cursor, "error");
            int manuallyPausedIndex = com.bumptech.glide.e_2.i(cursor, "manuallyPaused");
            int magnetIndex = com.bumptech.glide.e_2.i(cursor, "magnet");
            int downloadingMetadataIndex = com.bumptech.glide.e_2.i(cursor, "downloadingMetadata");
            int visibilityIndex = com.bumptech.glide.e_2.i(cursor, "visibility");
            Torrent model = null;
            if (cursor.moveToFirst()) {
                String id1 = null;
                if (!cursor.isNull(idIndex)) {
                    id1 = cursor.getString(idIndex);
                }

                String name = null;
                if (!cursor.isNull(nameIndex)) {
                    name = cursor.getString(nameIndex);
                }

                String downloadPathStr = null;
                if (!cursor.isNull(downloadPathIndex)) {
                    downloadPathStr = cursor.getString(downloadPathIndex);
                }

                Uri downloadPath = Uri.parse(downloadPathStr);
                long dateAdded = cursor.getLong(dateAddedIndex);
                boolean manuallyPaused = cursor.getInt(manuallyPausedIndex) != 0;
                String magnet = null;
                if (!cursor.isNull(magnetIndex)) {
                    magnet = cursor.getString(magnetIndex);
                }

                model = new Torrent(id1, magnet, downloadPath, name, manuallyPaused, dateAdded);
                if (cursor.isNull(errorIndex)) {
                    model.E = null;
                } else {
                    model.E = cursor.getString(errorIndex);
                }
                boolean downloadingMetadata = false;
                if (cursor.getInt(downloadingMetadataIndex) != 0) {
                    downloadingMetadata = true;
                }
                model.H = downloadingMetadata;
                model.I = cursor.getInt(visibilityIndex);
            }

            return model;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns a reactive source for the specific torrent in the database that matched to id.
     *
     * @param id torrent id to be requested
     */
    public Single getTorrentFlow(String id) {
        // Only the statement is bound here; Single.fromCallable runs the query when the Single is
        // subscribed, not when this method returns.
        TorrentDaoImpl dao = ((AppDatabase) delegate).torrentDao();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Torrent WHERE id = ?", 1);
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        TorrentQuery query = new TorrentQuery(dao, statement, 0);
        return Single.fromCallable(query);
    }

    /**
     * Fields are given in owner, mode, delegate order.
     */
    public DataAccessor(Object owner, int mode, Object delegate) {
        this.mode = mode;
        this.owner = owner;
        this.delegate = delegate;
    }

    /**
     * Same as the three-argument form but takes delegate before owner; the boolean only tells the
     * two signatures apart.
     */
    public DataAccessor(Object delegate, Object owner, int mode, boolean ignored) {
        this.mode = mode;
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
        zzo.zze("Custom event adapter called onAdFailedToLoad.");
        ((MediationNativeListener) delegate).onAdFailedToLoad((CustomEventAdapter) owner, adError);
    }

    /**
     * Only delegate is set; owner stays null.
     */
    public DataAccessor(AnalyticsHelper helper) {
        this.mode = 12;
        this.delegate = helper;
    }

    /**
     * Mode 15 builds the linked queue, mode 21 the tag registry, and any other mode leaves an
     * empty map in owner and null in delegate.
     */
    public DataAccessor(int mode) {
        this.mode = mode;
        switch (mode) {
            case 15:
                this.owner = new AtomicReference();
                this.delegate = new AtomicReference();
                // One stub node serves as both head and tail, which is the empty state that
                // isEmpty and peek expect.
                LinkedNode stub = new LinkedNode();
                ((AtomicReference) this.delegate).lazySet(stub);
                LinkedNode previous = (LinkedNode) ((AtomicReference) this.owner).getAndSet(stub);
                break;
            case 21:
                this.owner = new ArrayList();
                this.delegate = new HashMap();
                break;
            default:
                this.owner = new HashMap();
                this.delegate = null;
                break;
        }
    }

    /**
     * Keeps the logger in owner and a copy of its name in delegate.
     */
    public DataAccessor(Logger logger) {
        this.mode = 25;
        this.owner = logger;
        this.delegate = logger.getName();
    }

    public DataAccessor(Object delegate) {
        this.mode = 17;
        // Five null slots filled by setSlotOnce and read by getToolTypeValue; the fixed-size list
        // rejects add and remove.
        List<Object> list = Arrays.asList(new Object[]{null, null, null, null, null});
        this.owner = list;
        this.delegate = delegate;
    }

    public DataAccessor(WorkDatabase_Impl database, int mode) {
        this.mode = mode;
        // Either branch stores the database in owner, so the preference and work-tag queries work
        // on both; only the adapter's second argument differs.
        switch (mode) {
            case 19:
                this.owner = database;
                InsertAdapter adapter = new InsertAdapter(database, 6);
                this.delegate = adapter;
                break;
            default:
                this.owner = database;
                InsertAdapter defaultAdapter = new InsertAdapter(database, 1);
                this.delegate = defaultAdapter;
                break;
        }
    }

    public DataAccessor(Observer observer) {
        this.mode = 10;
        // The map is wrapped for synchronized access while the observer is stored in owner.
        this.delegate = Collections.synchronizedMap(new HashMap());
        this.owner = observer;
    }

    public DataAccessor(Context context) {
        // Leaves delegate null so createCctBackend builds its backend map on first use; owner also
        // serves createTempTorrentFile.
        this.mode = 23;
        this.delegate = null;
        this.owner = context;
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, is thrown without being
     * declared. The method never returns; its return type lets callers write throw sneakyThrow(t)
     * so the compiler accepts the end of their method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
