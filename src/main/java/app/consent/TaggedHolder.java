/*
 * Bundles many unrelated jobs behind one class: a kind number and two untyped slots, primary and
 * secondary, which each constructor fills with the objects a later method casts them back to. The
 * jobs include Room reads and writes on feed channels and work dependencies, choosing an object
 * constructor for a Gson type token, encoding a bitmap drawable for Glide, forwarding an RxJava
 * single, assembling a consent request from device and app state, continuing crash-report tasks,
 * and turning SAF root paths into a uri plus relative path and back. Among the instance methods
 * only then and toString branch on kind; the others cast the slots directly, so an instance works
 * only with the methods that match the constructor that made it. The query methods close their
 * cursor and release the pooled query in finally blocks.
 */
package app.consent;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase_Impl;

import access.AccessHelper;
import analytics.EventReceiver;
import com.google.android.gms.common.api.ApiException;
import app.dispatch3.TaggedHandler;
import com.bumptech.glide.load.engine.Resource;
import app.settings.SettingsHolder;
import app.torrent.alerts.ImageLoader;
import app.torrent.alerts2.DispatchAdapter;
import app.torrent.alerts2.TaggedAdapter;
import app.utils.AppUtils;
import bitmap.AdRendererFactory;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import bitmap.KindFactory;
import bitmap.MapFactory;
import checks.Checks;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import collection.CompactMap;
import crash.ReportController;
import crash.ReportSession;
import crash.ReportTask;
import device.DeviceInfo;
import io.reactivex.disposables.Disposable;
import events.BreadcrumbHandler;
import dao.EntityDeleteUpdateAdapter;
import dao.FeedDaoImpl;
import inject.InstanceProvider;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ObjectConstructor;
import params.AppSettingsData;
import params.ConsentRequest;
import operators.SuccessPeekOperator;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import providers.DaoFactory;
import io.reactivex.SingleObserver;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import solver.SolverEntry;
import solver.TextUtils2;
import androidx.sqlite.db.SupportSQLiteStatement;
import storage.LocalStore;
import storage.StoreConfig;
import supply.StoreProvider;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.TaskCompletionSource;
import util.EntityMapBuilder;
import com.google.gson.reflect.TypeToken;
import workdb.InsertAdapter;

import com.free.movie.tube.act.SplashActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.pridevex.libretorrent.core.model.data.entity.FeedChannel;
import org.pridevex.libretorrent.core.storage.AppDatabase;
import org.pridevex.libretorrent.core.storage.AppDatabase_Impl;

public final class TaggedHolder implements InstanceFactory, ResourceEncoder, SuccessContinuation, SingleObserver, InstanceProvider {
    /**
     * Set once by every constructor; some constructors also use it to pick what goes into the
     * slots.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on the constructor; a method used on an instance built
     * for another purpose fails at its cast.
     */
    public Object primary;
    public Object secondary;

    /**
     * Leaves both slots null; state is not stored.
     */
    public TaggedHolder(int version, boolean state) {
        this.kind = version;
    }

    public static TaggedHolder parseSafRoot(String path) {
        // lastIndexOf is used for both markers, so when a path contains ");" more than once the
        // last one ends the authority part.
        int start = path.lastIndexOf("saf_root(");
        int end = path.lastIndexOf(");");
        if (start >= 0 && end >= 0 && end > start) {
            // "saf_root(" is 9 characters, so in the example start is 1 and the authority text
            // begins at index 10.
            int contentStart = start + "saf_root(".length();
            Uri uri = Uri.parse("content://" + path.substring(contentStart, end));
            // Skipping the 2-character ");" leaves the path inside the tree; the constructor then
            // strips its leading separator.
            int resumeIndex = end + ");".length();
            String remaining = path.substring(resumeIndex);
            return new TaggedHolder(uri, remaining);
        }
        return null;
    }

    /**
     * Checks only the prefix, with or without one leading slash, whereas parseSafRoot finds the
     * markers anywhere in the string.
     */
    public static boolean isSafRoot(String path) {
        return path.startsWith("/saf_root(") || path.startsWith("saf_root(");
    }

    @Override
    public void onSubscribe(Disposable event) {
        ((SingleObserver) this.primary).onSubscribe(event);
    }

    /**
     * Resolves how to build instances of the token's type: a declared no-arg constructor wins,
     * then a factory chosen by collection or map interface, and otherwise a SettingsHolder for the
     * raw and full type.
     */
    public ObjectConstructor createInstance(TypeToken typeToken) {
        Map lookupMisses = (Map) this.primary;
        Type type = typeToken.getType();
        Object prev = lookupMisses.get(type);
        if (prev != null) {
            throw new ClassCastException();
        }
        Class<?> rawType = typeToken.getRawType();
        Object prevRaw = lookupMisses.get(rawType);
        if (prevRaw != null) {
            throw new ClassCastException();
        }

        ObjectConstructor resolved = null;
        TaggedHandler directCtor = null;
        try {
            // Interfaces declare no constructors, so for them this throws and the interface checks
            // below decide; for example List reaches KindFactory(11).
            Constructor<?> ctor = rawType.getDeclaredConstructor();
            // Non-public no-arg constructors are opened through the AccessHelper in secondary
            // before being wrapped.
            if (!ctor.isAccessible()) {
                ((AccessHelper) this.secondary).makeAccessible(ctor);
            }
            directCtor = new TaggedHandler(ctor, 13);
        } catch (NoSuchMethodException missingNoArg) {
            // no no-arg constructor; fall back to the collection and map factories below
        }
        if (directCtor != null) {
            return directCtor;
        }

        // Tests run from most to least specific: SortedSet and EnumSet are checked before Set
        // because a TreeSet or EnumSet is also a Set, and Queue before the general Collection
        // case.
        if (Collection.class.isAssignableFrom(rawType)) {
            if (SortedSet.class.isAssignableFrom(rawType)) {
                resolved = new KindFactory(10);
            } else if (EnumSet.class.isAssignableFrom(rawType)) {
                resolved = new TaggedAdapter(type, 25);
            } else if (Set.class.isAssignableFrom(rawType)) {
                resolved = new AdRendererFactory(10);
            } else if (Queue.class.isAssignableFrom(rawType)) {
                resolved = new MapFactory(11);
            } else {
                resolved = new KindFactory(11);
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            // ConcurrentNavigableMap extends both ConcurrentMap and SortedMap, so it must be
            // tested first or it would fall into one of those branches.
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                resolved = new AdRendererFactory(11);
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                resolved = new MapFactory(9);
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                resolved = new KindFactory(9);
            } else if (!(type instanceof ParameterizedType) ||
                    String.class.isAssignableFrom($Gson$Types.getRawType($Gson$Types.canonicalize(((ParameterizedType) type).getActualTypeArguments()[0])))) {
                resolved = new MapFactory(10);
            } else {
                resolved = new AdRendererFactory(9);
            }
        }
        if (resolved != null) {
            return resolved;
        }
        // Reached by types that are neither collections nor maps and have no declared no-arg
        // constructor.
        return new SettingsHolder(rawType, type);
    }

    @Override
    public boolean encode(Object value, File target, Options options) {
        Resource resource = (Resource) value;
        BitmapDrawable drawable = (BitmapDrawable) resource.get();
        BitmapResource wrapped = new BitmapResource(drawable.getBitmap(), (BitmapPool) this.primary);
        return ((BitmapEncoder) this.secondary).encode(wrapped, target, options);
    }

    /**
     * Loads every FeedChannel row from the feed database held in secondary, in the order SQLite
     * returns them.
     */
    public ArrayList getFeedChannels() {
        ArrayList result;
        FeedDaoImpl dao = ((AppDatabase) this.secondary).feedDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FeedChannel", 0);
        RoomDatabase db = (AppDatabase_Impl) dao.database;
        // Room's guard throws if this blocking read is attempted inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(query);
        try {
            int idIndex = com.bumptech.glide.e_2.i(cursor, "id");
            int urlIndex = com.bumptech.glide.e_2.i(cursor, "url");
            int nameIndex = com.bumptech.glide.e_2.i(cursor, "name");
            int lastUpdateIndex = com.bumptech.glide.e_2.i(cursor, "lastUpdate");
            int autoDownloadIndex = com.bumptech.glide.e_2.i(cursor, "autoDownload");
            int filterIndex = com.bumptech.glide.e_2.i(cursor, "filter");
            int isRegexFilterIndex = com.bumptech.glide.e_2.i(cursor, "isRegexFilter");
            int fetchErrorIndex = com.bumptech.glide.e_2.i(cursor, "fetchError");
            // Sized to the cursor's row count; an empty table yields an empty list, never null.
            ArrayList channels = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Text columns may be NULL and are tested first; the boolean columns are stored as
                // integers, where any nonzero value reads as true, so 2 gives true and 0 gives
                // false.
                String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                long lastUpdate = cursor.getLong(lastUpdateIndex);
                boolean autoDownload = cursor.getInt(autoDownloadIndex) != 0;
                String filter = cursor.isNull(filterIndex) ? null : cursor.getString(filterIndex);
                boolean isRegexFilter = cursor.getInt(isRegexFilterIndex) != 0;
                String fetchError = cursor.isNull(fetchErrorIndex) ? null : cursor.getString(fetchErrorIndex);
                FeedChannel channel = new FeedChannel(url, name, lastUpdate, autoDownload, filter, isRegexFilter, fetchError);
                channel.A = cursor.getLong(idIndex);
                channels.add(channel);
            }
            result = channels;
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }

    /**
     * Returns the work_spec_id of each row in dependency whose prerequisite_id equals the given
     * id, read through the WorkManager database held in primary.
     */
    public ArrayList getDependentWorkIds(String workSpecId) {
        ArrayList result;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        // A null id is bound as SQL NULL, and under SQL rules prerequisite_id = NULL matches no
        // row, so the result is an empty list.
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }
        RoomDatabase db = (WorkDatabase_Impl) this.primary;
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(query);
        try {
            ArrayList ids = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Column 0 is work_spec_id, the only selected column.
                String dependentId = cursor.getString(0);
                ids.add(dependentId);
            }
            result = ids;
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return EncodeStrategy.TRANSFORMED;
    }

    @Override
    public Object get() {
        Context context = (Context) ((DispatchAdapter) this.primary).target;
        Object config = ((StoreProvider) this.secondary).get();
        return new LocalStore(context, (StoreConfig) config);
    }

    /**
     * Same column mapping as getFeedChannels, but for the single row whose id matches.
     */
    public FeedChannel getChannel(long id) {
        FeedChannel result;
        FeedDaoImpl dao = ((AppDatabase) this.secondary).feedDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FeedChannel WHERE id = ?", 1);
        query.bindLong(1, id);
        RoomDatabase db = (AppDatabase_Impl) dao.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(query);
        try {
            int idIndex = com.bumptech.glide.e_2.i(cursor, "id");
            int urlIndex = com.bumptech.glide.e_2.i(cursor, "url");
            int nameIndex = com.bumptech.glide.e_2.i(cursor, "name");
            int lastUpdateIndex = com.bumptech.glide.e_2.i(cursor, "lastUpdate");
            int autoDownloadIndex = com.bumptech.glide.e_2.i(cursor, "autoDownload");
            int filterIndex = com.bumptech.glide.e_2.i(cursor, "filter");
            int isRegexFilterIndex = com.bumptech.glide.e_2.i(cursor, "isRegexFilter");
            int fetchErrorIndex = com.bumptech.glide.e_2.i(cursor, "fetchError");
            FeedChannel channel = null;
            // Only the first row is read; when no row has that id the method returns null.
            if (cursor.moveToFirst()) {
                String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                long lastUpdate = cursor.getLong(lastUpdateIndex);
                boolean autoDownload = cursor.getInt(autoDownloadIndex) != 0;
                String filter = cursor.isNull(filterIndex) ? null : cursor.getString(filterIndex);
                boolean isRegexFilter = cursor.getInt(isRegexFilterIndex) != 0;
                String fetchError = cursor.isNull(fetchErrorIndex) ? null : cursor.getString(fetchErrorIndex);
                channel = new FeedChannel(url, name, lastUpdate, autoDownload, filter, isRegexFilter, fetchError);
                channel.A = cursor.getLong(idIndex);
            }
            result = channel;
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }

    /**
     * Binds url, or NULL when url is null, as the first parameter of the feed DAO's shared delete
     * statement and runs it.
     */
    public void deleteChannel(String url) {
        FeedDaoImpl dao = ((AppDatabase) this.secondary).feedDao();
        RoomDatabase db = (AppDatabase_Impl) dao.database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement shared = dao.deleteStatement;
        // The shared statement is taken for this call and handed back in finally so later callers
        // can reuse it.
        SupportSQLiteStatement statement = shared.acquire();
        if (url == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, url);
        }
        // The change commits only if executeUpdateDelete returns normally; on an exception
        // endTransaction rolls it back.
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            shared.release(statement);
        }
    }

    /**
     * Sets read = 1 on FeedItem rows whose feedId is in the given list, compiling one statement
     * with a parameter per id.
     */
    public void markItemsRead(List feedIds) {
        RoomDatabase db = (AppDatabase_Impl) ((AppDatabase) this.secondary).feedDao().database;
        db.assertNotSuspendingTransaction();
        StringBuilder builder = new StringBuilder();
        builder.append("UPDATE FeedItem SET read = 1 WHERE feedId IN (");
        g3_2.a(feedIds.size(), builder);
        builder.append(")");
        String sql = builder.toString();
        // Room's guards throw on the main thread or inside a suspending transaction, before any
        // SQL is compiled.
        db.assertNotMainThread();
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = db.getOpenHelper().getWritableDatabase().compileStatement(sql);
        // SQLite parameters are 1-based and bound in list order, so [4, null, 9] binds 4, NULL and
        // 9 to positions 1 to 3; a NULL entry equals no feedId.
        int index = 1;
        for (Long feedId : (List<Long>) feedIds) {
            if (feedId == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, feedId);
            }
            index++;
        }
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Logs each analytics message and forwards named events with their params bundle to one of two
     * handlers; messages without a name are only logged.
     */
    public void onAnalyticsEvent(int what, Bundle extras) {
        Locale locale = Locale.US;
        String message = "Analytics listener received message. ID: " + what + ", Extras: " + extras;
        // Level 2 is Log.VERBOSE, so the message is printed only when verbose logging is enabled
        // for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        String eventName = extras.getString("name");
        if (eventName != null) {
            Bundle params = extras.getBundle("params");
            // A missing params bundle becomes an empty one, so the origin check below reads null
            // and the event goes to secondary.
            if (params == null) {
                params = new Bundle();
            }
            EventReceiver receiver;
            // Events whose "_o" origin is "clx" go to the BreadcrumbHandler in primary; all others
            // go to the TaggedHandler in secondary.
            if ("clx".equals(params.getString("_o"))) {
                receiver = (BreadcrumbHandler) this.primary;
            } else {
                receiver = (TaggedHandler) this.secondary;
            }
            // A null handler drops the event silently.
            if (receiver != null) {
                receiver.onEvent(params, eventName);
            }
        }
    }

    public void setCardPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.secondary;
        Rect frame = new Rect(cardView.getContentPaddingLeft(), cardView.getContentPaddingTop(), cardView.getContentPaddingRight(), cardView.getContentPaddingBottom());
    }

    /**
     * Runs the DAO's update adapter on the channel inside a transaction and returns the count
     * handle reports.
     */
    public int updateChannel(FeedChannel channel) {
        int result;
        FeedDaoImpl dao = ((AppDatabase) this.secondary).feedDao();
        RoomDatabase db = (AppDatabase_Impl) dao.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            EntityDeleteUpdateAdapter adapter = (EntityDeleteUpdateAdapter) dao.updateAdapter;
            result = adapter.handle(channel);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return result;
    }

    /**
     * Fails the waiting TaskCompletionSource entries in secondary with an ApiException built from
     * status.
     */
    public void notifyListeners(boolean result, Status status) {
        Map<Object, Boolean> pendingResults;
        // Each map is copied under its own lock, so the loops run on snapshots without holding
        // either lock and are unaffected by concurrent changes.
        synchronized (this.primary) {
            pendingResults = new HashMap<Object, Boolean>((Map<Object, Boolean>) this.primary);
        }
        Map<TaskCompletionSource, Boolean> completionSources;
        synchronized (this.secondary) {
            completionSources = new HashMap<TaskCompletionSource, Boolean>((Map<TaskCompletionSource, Boolean>) this.secondary);
        }
        for (Map.Entry<Object, Boolean> entry : pendingResults.entrySet()) {
            if (result || entry.getValue().booleanValue()) {
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }
        for (Map.Entry<TaskCompletionSource, Boolean> entry : completionSources.entrySet()) {
            // A source is failed when result is true or its own flag is true; with both false it
            // stays pending.
            if (result || entry.getValue().booleanValue()) {
                entry.getKey().setException(new ApiException(status));
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ((SingleObserver) this.primary).onError(throwable);
    }

    /**
     * Lets the consumer from the SuccessPeekOperator see each value before the observer in primary
     * does.
     */
    @Override
    public void onSuccess(Object value) {
        SingleObserver observer = (SingleObserver) this.primary;
        // If the consumer throws, the observer receives onError with that throwable and never
        // onSuccess, so exactly one of the two is delivered.
        try {
            ((io.reactivex.functions.Consumer) ((SuccessPeekOperator) this.secondary).consumer).accept(value);
        } catch (Throwable th) {
            g3_2.s(th);
            observer.onError(th);
            return;
        }
        observer.onSuccess(value);
    }

    /**
     * Casts to HashMap, so secondary must be a HashMap itself, not just any Map.
     */
    public Map getListeners() {
        return (HashMap) this.secondary;
    }

    /**
     * Assembles a ConsentRequest from the Application in primary, the ConsentStore in secondary
     * and, on newer releases, the activity window's cutouts.
     */
    public ConsentRequest buildConsentParams(SplashActivity activity, ImageLoader imageLoader) {
        try {
            List testDeviceIds = new ArrayList();
            Context context = (Application) this.primary;
            Context applicationContext = context.getApplicationContext();
            boolean debugEnabled = AppSettings.isTestDevice() || testDeviceIds.contains(AppSettings.deviceId(applicationContext));
            ConsentRequest request = new ConsentRequest();
            request.storedValues = Collections.emptyMap();
            request.debugOptions = Collections.emptyList();
            String appId;
            if (!TextUtils.isEmpty(null)) {
                appId = null;
            } else {
                Bundle metaData = null;
                // 128 is PackageManager.GET_META_DATA; without that flag metaData would come back
                // null.
                try {
                    metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
                } catch (PackageManager.NameNotFoundException nnfe_ex) {
                    // Failed to locate the package. Ignore
                }
                if (metaData != null) {
                    appId = metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
                } else {
                    appId = null;
                }
                // A missing or empty application ID entry stops the build with a ConsentError
                // before the remaining fields are filled.
                if (TextUtils.isEmpty(appId)) {
                    throw new ConsentError(3, "The UMP SDK requires a valid application ID in your AndroidManifest.xml through a com.google.android.gms.ads.APPLICATION_ID meta-data tag.\nExample AndroidManifest:\n    <meta-data\n        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n        android:value=\"ca-app-pub-0000000000000000~0000000000\">");
                }
            }
            request.appId = appId;
            // A test device gets exactly one debug option, PREVIEWING_DEBUG_MESSAGES; any other
            // device gets an empty list.
            if (debugEnabled) {
                List debugOptions = new ArrayList();
                debugOptions.add(ConsentDebugOption.PREVIEWING_DEBUG_MESSAGES);
                request.debugOptions = debugOptions;
            } else {
                request.debugOptions = Collections.emptyList();
            }
            request.storedValues = ((ConsentStore) this.secondary).readAll();
            request.consentFlag = Boolean.FALSE;
            Locale defaultLocale = Locale.getDefault();
            // A BCP 47 tag such as en-US, taken from the default locale at call time.
            request.languageTag = defaultLocale.toLanguageTag();
            DeviceInfo deviceInfo = new DeviceInfo(7, false);
            deviceInfo.platform = 1;
            deviceInfo.sdkVersion = Build.VERSION.SDK_INT;
            deviceInfo.model = Build.MODEL;
            deviceInfo.platform = 2;
            request.deviceInfo = deviceInfo;
            Configuration configuration = context.getResources().getConfiguration();
            context.getResources().getConfiguration();
            ConsentRequest.ScreenInfo screenInfo = new ConsentRequest.ScreenInfo();
            screenInfo.cutouts = Collections.emptyList();
            // Width and height are in dp from the current configuration; density is the scale
            // factor, so 2.0 means 1 dp spans 2 px.
            screenInfo.widthDp = configuration.screenWidthDp;
            screenInfo.heightDp = configuration.screenHeightDp;
            screenInfo.density = (double) context.getResources().getDisplayMetrics().density;
            // DisplayCutout exists from API 28; below that, or when any link from activity to
            // cutout is null, such as no activity or a view not yet attached, cutouts stay empty.
            if (Build.VERSION.SDK_INT >= 28) {
                Window window;
                if (activity == null) {
                    window = null;
                } else {
                    window = activity.getWindow();
                }
                View decorView;
                if (window == null) {
                    decorView = null;
                } else {
                    decorView = window.getDecorView();
                }
                WindowInsets insets;
                if (decorView == null) {
                    insets = null;
                } else {
                    insets = decorView.getRootWindowInsets();
                }
                DisplayCutout cutout;
                if (insets == null) {
                    cutout = null;
                } else {
                    cutout = insets.getDisplayCutout();
                }
                if (cutout == null) {
                    screenInfo.cutouts = Collections.emptyList();
                } else {
                    java.util.Objects.requireNonNull(cutout);
                    List boundsList = new ArrayList();

                    // Each bounding rect becomes one CutoutBounds in pixel coordinates; null rects
                    // are skipped.
                    for (Rect rect : cutout.getBoundingRects()) {
                        if (rect != null) {
                            CutoutBounds bounds = new CutoutBounds();
                            bounds.left = rect.left;
                            bounds.right = rect.right;
                            bounds.top = rect.top;
                            bounds.bottom = rect.bottom;
                            boundsList.add(bounds);
                        }
                    }
                    screenInfo.cutouts = boundsList;
                }
            } else {
                screenInfo.cutouts = Collections.emptyList();
            }
            request.screenInfo = screenInfo;
            PackageInfo packageInfo = null;
            // When the package lookup fails, packageInfo stays null and versionCode is left unset.
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException nnfe_ex) {
            }
            ConsentRequest.AppInfo appInfo = new ConsentRequest.AppInfo();
            appInfo.packageName = context.getPackageName();
            CharSequence label = context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
            appInfo.appName = label != null ? label.toString() : null;
            if (packageInfo != null) {
                // getLongVersionCode exists from API 28 and also carries the major part; older
                // releases have only the int versionCode.
                long versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
                appInfo.versionCode = Long.toString(versionCode);
            }
            request.appInfo = appInfo;
            TaggedHandler sdkInfo = new TaggedHandler(5, false);
            sdkInfo.value = "3.1.0";
            request.sdkInfo = sdkInfo;
            return request;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Task then(Object tag) {
        switch (this.kind) {
            case 8: {
                Task configData;
                AppSettingsData settings = (AppSettingsData) tag;
                // Null settings cannot drive sending, so a task already completed with null is
                // returned instead of a failure.
                if (settings == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
                    configData = AppUtils.completedTask(null);
                } else {
                    ReportSession session = (ReportSession) this.secondary;
                    // Joins two tasks: sending pending reports through the session's controller
                    // and running its uploader on the executor in primary.
                    configData = AppUtils.combineTasks(Arrays.asList(new Task[]{
                            ReportController.sendPending(session.controller),
                            session.controller.uploader.upload((ExecutorService) this.primary, null)}));
                }
                return configData;
            }
            default: {
                Boolean force = (Boolean) tag;
                // The ReportTask gets this holder and the force flag, and the task from the
                // controller's executor is returned as is.
                return ((ReportController) this.secondary).executor.submit(new ReportTask(this, 0, force));
            }
        }
    }

    @Override
    public String toString() {
        // Kinds 11, 22 and 23 have their own text; any other kind uses Object's default.
        switch (this.kind) {
            case 11: {
                SolverEntry entry = (SolverEntry) this.primary;
                String str = "[ ";
                if (entry != null) {
                    // Exactly nine strengths are printed, so the array must hold at least nine
                    // entries.
                    for (int i = 0; i < 9; i++) {
                        str = TextUtils2.builderOf(str).append(((SolverEntry) this.primary).strengths[i]).append(" ").toString();
                    }
                }
                return TextUtils2.joinToBuilder(str, "] ").append((SolverEntry) this.primary).toString();
            }
            case 22:
                return ((Map) this.primary).toString();
            case 23:
                StringBuilder builder = EntityMapBuilder.builderOf("saf_root(", ((Uri) this.primary).toString().substring(10), ");");
                builder.append((String) this.secondary);
                return builder.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public Object create() {
        ClientFactory clientFactory = (ClientFactory) this.primary;
        ConsentClient client = (ConsentClient) clientFactory.create();
        Handler handler = MainThread.HANDLER;
        // The main-thread handler is checked to be non-null before the feature object is built.
        Preconditions.checkNotNull(handler);
        FeedDaoImpl dao = ((DaoFactory) this.secondary).create();
        return new FeatureSupport(client, handler, dao);
    }

    /**
     * Only secondary is set; primary stays null.
     */
    public TaggedHolder(Object value, int kind) {
        this.kind = kind;
        this.secondary = value;
    }

    public TaggedHolder(Object value, int kind, Object value2) {
        this.kind = kind;
        this.primary = value;
        this.secondary = value2;
    }

    /**
     * Argument order is the reverse of the slots: value goes to secondary and value2 to primary.
     */
    public TaggedHolder(Object value, Object value2, int value3, boolean value4) {
        this.kind = value3;
        this.secondary = value;
        this.primary = value2;
    }

    public TaggedHolder(String name) {
        this.kind = 13;
        this.primary = name;
    }

    /**
     * Kinds 10, 21 and 25 get their own slot contents; every other kind gets a concurrent map and
     * a reference queue.
     */
    public TaggedHolder(int value) {
        this.kind = value;
        switch (value) {
            case 10: {
                this.primary = new AtomicInteger(0);
                this.secondary = new AtomicInteger(0);
                return;
            }
            case 21: {
                this.primary = new AtomicReference();
                this.secondary = new CompactMap(0);
                return;
            }
            case 25: {
                // Both maps hold their keys weakly and are wrapped so each call synchronizes on
                // the map.
                this.primary = Collections.synchronizedMap(new WeakHashMap());
                this.secondary = Collections.synchronizedMap(new WeakHashMap());
                return;
            }
            default: {
                // Initial capacity 16, load factor 0.75 and concurrency level 10.
                this.primary = new ConcurrentHashMap<>(16, 0.75f, 10);
                this.secondary = new ReferenceQueue();
                return;
            }
        }
    }

    /**
     * Both kinds keep the database in primary, where getDependentWorkIds expects it, and an
     * InsertAdapter in secondary; kind 19 builds it with 3, every other kind with 0.
     */
    public TaggedHolder(WorkDatabase_Impl db, int value) {
        this.kind = value;
        switch (value) {
            case 19: {
                this.primary = db;
                this.secondary = new InsertAdapter(db, 3);
                return;
            }
            default: {
                this.primary = db;
                this.secondary = new InsertAdapter(db, 0);
                return;
            }
        }
    }

    public TaggedHolder(Context context) {
        this.kind = 5;
        this.primary = context;
        this.secondary = null;
    }

    public TaggedHolder(RecyclerView recyclerView, AppUtils strings) {
        this.kind = 17;
        // A null RecyclerView fails here instead of at first use.
        Checks.checkArgument(recyclerView != null);
        this.primary = recyclerView;
        this.secondary = strings;
    }

    public TaggedHolder(RoomDatabase db) {
        this.kind = 20;
        // Backed by an IdentityHashMap, so members match by reference, not by equals.
        this.primary = Collections.newSetFromMap(new IdentityHashMap());
        this.secondary = db;
    }

    public TaggedHolder(Map value) {
        this.kind = 22;
        // Pairs the map with AccessHelper.INSTANCE, the slot layout createInstance expects; kind
        // 22 makes toString print the map.
        this.secondary = AccessHelper.INSTANCE;
        this.primary = value;
    }

    public TaggedHolder(Uri uri, String path) {
        this.kind = 23;
        this.primary = uri;
        String separator = File.separator;
        // One leading separator is dropped unless the path is exactly the separator, so "/dir/f"
        // becomes "dir/f" while "/" stays "/".
        if (!path.equals(separator) && path.startsWith(separator)) {
            path = path.substring(1);
        }
        this.secondary = path;
    }

    /**
     * Kind 8 selects the report-sending branch of then; reason is not stored.
     */
    public TaggedHolder(ReportSession session, ExecutorService service, String reason) {
        this.kind = 8;
        this.secondary = session;
        this.primary = service;
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
