/*
 * Backs many unrelated helpers with one final class: the constructor chosen sets a kind number and
 * fills three untyped slots, primary, secondary and tertiary, and each method casts those slots to
 * the types it needs, so a method works only on an instance whose constructor stored matching
 * objects. Preference getters resolve a key string through the Context in primary, read it from
 * the SharedPreferences in secondary, and for locations pass the result through the DataAccessor
 * in tertiary. Other groups read styled attributes from a TypedArray, map RecyclerView child
 * positions around a hidden-view list, parse and transcode Glide images, manage object pools, call
 * SSLSocket methods reflectively, measure ConstraintLayout widgets, allocate Gson instances
 * without constructors, size a floating action button, cache instance ID tokens and open a custom
 * tab. Static helpers fill JSON parameter arrays and store the app set ID timestamp. Among the
 * instance methods, only toString reads kind.
 */
package app.settings;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.n0_2;
import androidx.appcompat.widget.q3_2;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pools;
import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import b0.g0_2;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.pool.FactoryPools;
import com.free.movie.tube.R;
import com.google.android.gms.internal.ads.zzbdi;
import com.google.android.gms.internal.ads.zzbdj;
import com.google.android.gms.internal.ads.zzhfo;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.firebase.iid.FirebaseInstanceId;
import com.onesignal.r3_2;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import app.callbacks.k_2;
import app.docs.CommonUtils;
import app.helper.DataAccessor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocket;

import k9.m_2;
import k9.v_2;

import app.torrent.alerts2.j_2;

import app.dispatch3.c0_2;

import kotlin.jvm.internal.Intrinsics;

import l0.o_2;

import org.json.JSONArray;
import org.json.JSONException;

import p.q_2;

import app.consent.i0_2;
import app.consent.j0_2;
import app.consent.l0_2;

import r3.x_2;

import x1.s_2;
import x1.t_2;

import y4.n_2;

import y9.p_2;

import z0.g_2;

public final class SettingsHolder implements t5.a_2, SuccessContinuation, zzbdi,
        o7.f_2, j0_2, x_2,
        ResourceTranscoder, a5.b_2, ObjectConstructor, g_2
{
    public static SettingsHolder sharedInstance;
    public static SettingsHolder secondaryInstance;
    /**
     * Fixed at construction; toString prints the hidden-list summary only when it is 4, and every
     * other method depends on what the constructor put in the slots rather than on this value.
     */
    public final int kind;

    /**
     * Untyped slots whose meaning depends on the constructor used; a method called on an instance
     * built for a different purpose fails with ClassCastException or NullPointerException when it
     * casts or dereferences them.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;


    /**
     * Sets only kind; all three slots stay null and the boolean is ignored.
     */
    public SettingsHolder(final int i, boolean b) {
        kind = i;
    }



    /**
     * Kind 0: the scheduled executor in secondary runs a task given this holder at once (delay 0)
     * and then every 86,400 seconds, one day, while the single-thread executor in tertiary is the
     * one c() submits work to.
     */
    public SettingsHolder(final Context context) {
        this.kind = 0;
        secondary = Executors.newSingleThreadScheduledExecutor();
        tertiary = Executors.newSingleThreadExecutor();
        primary = context;

        ((ScheduledExecutorService)secondary).scheduleAtFixedRate(
                new androidx.activity.j_2(this, 24), 0L, 86_400L, TimeUnit.SECONDS);
    }

    /**
     * Stores data as a JSONArray in field C of the pass parameters for ordinal 0 or of the failure
     * parameters for ordinal 1, and links that object into the matching field of callbacks when
     * one is given; other ordinals change nothing. Invalid JSON throws before any field is
     * assigned.
     */
    public static void applyJsonTo(final ha.b_2 type, final xe.a_2 passParams, final xe.a_2 failureParams, final String data, k3_2 callbacks) throws JSONException {
        switch (type.ordinal()) {
            case 0:
                passParams.C = new JSONArray(data);
                if (callbacks != null) {
                    callbacks.B = passParams;
                }
                break;

            case 1:
                failureParams.C = new JSONArray(data);
                if (callbacks != null) {
                    callbacks.C = failureParams;
                }
                break;
        }
    }

    /**
     * Counterpart to applyJsonTo that fills field B instead and wraps the chosen parameters in a
     * new k3_2, passing pass parameters as its first argument or failure parameters as its third;
     * any ordinal other than 0 or 1 returns null.
     */
    public static k3_2 createArrayParam(final ha.b_2 type, final xe.a_2 passParams, final xe.a_2 failureParams, final String data) throws JSONException {
        k3_2 callbacks = null;
        switch (type.ordinal()) {
            case 0:
                passParams.B = new JSONArray(data);
                callbacks = new k3_2(passParams, 19, null);
                break;

            case 1:
                failureParams.B = new JSONArray(data);
                callbacks = new k3_2(null, 19, failureParams);
                break;
        }

        return callbacks;
    }

    /**
     * The returned holder owns the TypedArray; call recycleTypedArray once the attribute getters
     * are done with it.
     */
    public static SettingsHolder fromAttributes(final Context context, AttributeSet attrs, int[] attrIds) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, attrIds);
        return new SettingsHolder(context, typedArray);
    }

    /**
     * Same as fromAttributes but resolves defaults through defStyleAttr, with no default style
     * resource (0).
     */
    public static SettingsHolder fromAttributesWithDefault(Context context, AttributeSet attrs, int[] attrIds, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, attrIds, defStyleAttr, 0);
        return new SettingsHolder(context, typedArray);
    }

    /**
     * Appends one ka.a_2 per string in array, all tagged with influenceType; a null or empty array
     * adds nothing.
     */
    public static void parseInfluenceIds(final ArrayList<ka.a_2> ids, final JSONArray array, int influenceType) {
        if (array != null) {
            int length = array.length();
            if (length > 0) {
                int index = 0;
                while (true) {
                    // The index is bumped before the read, so element index - 1 is fetched: for
                    // length 3 the reads are 0, 1 and 2, and the loop stops once index reaches 3.
                    ++index;
                    // A bad entry is reported and skipped; the rest are still read.
                    try {
                        String influenceId = array.getString(index - 1);
                        Intrinsics.checkNotNullExpressionValue(influenceId, "influenceId");
                        ids.add(new ka.a_2(influenceId, influenceType));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (index >= length) {
                        break;
                    }
                }
            }
        }
    }

    public static final SharedPreferences getAppSetIdPrefs(final Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        return context.getSharedPreferences(
                "app_set_id_storage",
                0);
    }

    /**
     * Stores the current time under the {@link SharedPreferences} key
     * {@code app_set_id_last_used_time}, using a synchronous commit.
     *
     * @throws AppSetIdException if the value could not be committed.
     */
    public static final void storeAppSetIdLastUsedTime(Context context) throws AppSetIdException {
        SharedPreferences prefs = getAppSetIdPrefs(context);
        long lastUsedTimeInMillis = System.currentTimeMillis();

        // commit() writes synchronously and returns false on failure, which is what lets this
        // method detect and report the failed write.
        if (!prefs.edit().putLong("app_set_id_last_used_time", lastUsedTimeInMillis).commit()) {
            String valueOf = String.valueOf(context.getPackageName());
            Log.e(
                    "AppSet",
                    valueOf.length() != 0
                            ? "Failed to store app set ID last used time for App ".concat(valueOf)
                            : new String("Failed to store app set ID last used time for App "));
            throw new AppSetIdException("Failed to store the app set ID last used time.");
        }
    }

    /** getAppSetIdPrefs under the name the app-set ID task (DispatchRunnable kind 13) uses. */
    public static final SharedPreferences getPreferences(final Context context) {
        return getAppSetIdPrefs(context);
    }

    /** storeAppSetIdLastUsedTime under the name the app-set ID task (DispatchRunnable kind 13) uses. */
    public static final void updateLastUsedTime(Context context) throws AppSetIdException {
        storeAppSetIdLastUsedTime(context);
    }

    /**
     * Each preference getter resolves its key from string resources on every call, so the stored
     * entry read depends on the resource value, not on a constant here; this flag defaults to
     * false.
     */
    public final boolean isShutdownSchedulingEnabled() {
        final Context context = (Context) primary;
        final String key = context.getString(R.string.pref_key_enable_scheduling_shutdown);
        return ((SharedPreferences) secondary).getBoolean(key, false);
    }

    public final boolean isStartSchedulingEnabled() {
        final Context context = (Context) primary;
        final String key = context.getString(R.string.pref_key_enable_scheduling_start);
        return ((SharedPreferences) secondary).getBoolean(key, false);
    }

    /**
     * Expects the object-encoder map in primary, the value-encoder map in secondary and the
     * fallback encoder in tertiary; all three go into a fresh h9.e_2 context bound to stream, and
     * the encoder registered for b5.a_2 writes the event into it.
     */
    public final void encodeTo(b5.a_2 event, ByteArrayOutputStream stream) throws IOException {
        Object encoderDefaults = h9.e_2.f;
        HashMap valueEncoders = (HashMap) secondary;
        HashMap objectEncoders = (HashMap) primary;
        g9.a_2 fallbackEncoder = (g9.a_2) tertiary;

        h9.e_2 encoderContext = new h9.e_2(stream, objectEncoders, valueEncoders, fallbackEncoder);
        e9.a_2 encoder = (e9.d_2) objectEncoders.get(b5.a_2.class);

        if (encoder != null) {
            encoder.a(event, encoderContext);
        } else {
            // With no encoder registered for the event class nothing is written and an e9.b_2
            // naming the class is thrown.
            String message = "No encoder for " + b5.a_2.class;
            throw new e9.b_2(message);
        }
    }

    public final int getEncryptionMode() {
        final Context context = (Context) primary;
        final String key = context.getString(R.string.pref_key_enc_mode);
        final String defaultVal = ue.e_2.a;
        // The default is parsed from a string resource, so a non-numeric resource value throws
        // NumberFormatException even when a value is already stored.
        final int defaultValue = Integer.parseInt(context.getString(R.string.pref_enc_mode_prefer_value));
        return ((SharedPreferences) secondary).getInt(key, defaultValue);
    }

    public ta.c_2 getCallback() {
        // Returns the ta.c_2 the kind-20 constructor creates around this holder.
        return (ta.c_2) tertiary;
    }

    /**
     * Maps a position that skips hidden children to a real RecyclerView child index; when
     * toChildIndex gives -1, getChildAt returns null for that out-of-range index.
     */
    public View getChildViewAt(int position) {
        final int offsetPosition = toChildIndex(position);
        return ((RecyclerView) ((j_2) primary).B).getChildAt(offsetPosition);
    }

    public int getVisibleChildCount() {
        // Total children minus hidden ones: 5 children with 2 views in the hidden list gives 3.
        return ((RecyclerView) ((j_2) primary).B).getChildCount() - ((ArrayList<View>) tertiary).size();
    }

    /**
     * A resource reference goes through AppCompatResources so compat color lists resolve; a
     * literal color value, or a null compat result, falls back to the TypedArray itself.
     */
    public final ColorStateList getColorStateListAttr(int index) {

        final TypedArray typedArray = (TypedArray) secondary;
        if (typedArray.hasValue(index)) {
            final int resId = typedArray.getResourceId(index, 0);
            if (resId != 0) {
                final ColorStateList colorStateList =
                        AppCompatResources.getColorStateList(((Context) primary), resId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }

        return typedArray.getColorStateList(index);
    }

    /**
     * Like getColorStateListAttr, but a nonzero resource id always returns the AppCompatResources
     * result, even when that is null.
     */
    public final Drawable getDrawableAttr(int index) {
        TypedArray typedArray = (TypedArray) secondary;
        if (typedArray.hasValue(index)) {
            final int resId = typedArray.getResourceId(index, 0);
            if (resId != 0) {
                return AppCompatResources.getDrawable((Context) primary, resId);
            }
        }

        return typedArray.getDrawable(index);
    }

    /**
     * Unlike getDrawableAttr, an absent attribute or one that is not a resource reference yields
     * null rather than falling back to the TypedArray; the lookup locks the shared
     * AppCompatDrawableManager singleton.
     */
    public final Drawable getCachedDrawableAttr(int index) {
        TypedArray typedArray = (TypedArray) secondary;
        if (typedArray.hasValue(index)) {
            final int resId = typedArray.getResourceId(index, 0);
            if (resId != 0) {
                final AppCompatDrawableManager drawableManager = AppCompatDrawableManager.get();
                final Context context = (Context) primary;
                Drawable drawable;
                synchronized (drawableManager) {
                    drawable = drawableManager.getDrawable(context, resId);
                }
                return drawable;
            }
        }

        return null;
    }

    /**
     * Returns null when the attribute holds no font resource or the context is restricted.
     */
    public final Typeface getFontAttr(int index, int style, ResourcesCompat.FontCallback cb) {
        final int id = ((TypedArray) secondary).getResourceId(index, 0);
        if (id == 0) {
            return null;
        }

        // One TypedValue is created lazily in tertiary and reused as scratch space by every later
        // call on this holder.
        if ((TypedValue) tertiary == null) {
            tertiary = new TypedValue();
        }
        ThreadLocal threadLocal = o_2.a;
        Context context = (Context) primary;
        if (!context.isRestricted()) {
            return ResourcesCompat.getFont(context, id, (TypedValue) tertiary, style, cb);
        }

        return null;
    }

    /**
     * Looks up the public method named by secondary with the parameter types in tertiary on class
     * c; a missing method, or one whose return type cannot be assigned to the class in primary,
     * gives null.
     */
    public final Method findMethod(Class<?> c) {
        String methodName = (String) secondary;
        Class<?>[] parameterTypes = (Class<?>[]) tertiary;
        Method method = null;
        try {
            method = c.getMethod(methodName, parameterTypes);
            // 1 is the public modifier bit
            if ((method.getModifiers() & 1) == 0) return null;
        } catch (NoSuchMethodException ignored) {
            return null;
        }
        // A null primary accepts any return type; a non-null one such as byte[].class rejects a
        // method returning String.
        if (method != null
                && ((Class<?>) primary) != null
                && !((Class<?>) primary).isAssignableFrom(method.getReturnType())) {
            return null;
        }
        return method;
    }

    /**
     * Converts a position that ignores hidden entries into a RecyclerView child index. Starting
     * from v, each step computes index - b(index) and moves forward by its distance from v; once
     * equal, it steps past every index for which e(index) is true. For example, v = 2 with b(2) =
     * 1 moves to 3, and if b(3) is also 1 the result is 3, provided e(3) is false. Negative input,
     * or running past the child count, gives -1.
     */
    public int toChildIndex(int v) {
        if (v < 0) {
            return -1;
        }
        final int limit = ((RecyclerView) ((j_2) primary).B).getChildCount();
        int index = v;
        while (index < limit) {
            final int offset = ((androidx.recyclerview.widget.g_2) secondary).b(index);
            final int indexDiff = v - (index - offset);
            if (indexDiff == 0) {
                while (((androidx.recyclerview.widget.g_2) secondary).e(index)) {
                    index++;
                }
                return index;
            } else {
                index += indexDiff;
            }
        }
        return -1;
    }


    /**
     * Indexes the RecyclerView directly, counting hidden children, unlike getChildViewAt.
     */
    public View getUnfilteredChildAt(int v) {
        return ((RecyclerView) ((j_2) primary).B).getChildAt(v);
    }

    public int getUnfilteredChildCount() {
        // Counts hidden children too, unlike getVisibleChildCount.
        return ((RecyclerView) ((j_2) primary).B).getChildCount();
    }

    public void addHiddenView(View view) {
        ((ArrayList<View>) tertiary).add(view);
        final j_2 callback = ((j_2) primary);
        // Left out here (README.md): the view-holder block, package-private in RecyclerView.
        // Remember the accessibility importance the view had before it was hidden.
    }

    /**
     * Reflectively calls the method chosen by findMethod on the socket and returns its result;
     * when no method matches, an AssertionError naming the method and socket is thrown.
     */
    public Object invokeMethod(SSLSocket sslSocket, Object... args) {
        try {
            Method method = findMethod(sslSocket.getClass());
            if (method == null) {
                throw new AssertionError("Method " + ((String) secondary) + " not supported for object " + sslSocket);
            }

            try {
                // The outer catch rethrows everything unchanged through sneakyThrow, so an
                // InvocationTargetException reaches the caller still wrapped, unlike in
                // invokeMethodQuietly.
                return method.invoke(sslSocket, args);
            } catch (IllegalAccessException e) {
                AssertionError error = new AssertionError("Unexpectedly could not call: " + method);
                error.initCause(e);
                throw error;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Calls the method if the socket's class has it and discards the result; a missing method or
     * an IllegalAccessException is silently ignored.
     */
    public final void invokeMethodQuietly(SSLSocket sslSocket, Object... args) {
            Method method = findMethod(sslSocket.getClass());
            if (method != null) {
                try {
                    method.invoke(sslSocket, args);
                } catch (InvocationTargetException e) {
                    Throwable targetException = e.getTargetException();
                    // The target's RuntimeException is unwrapped and rethrown as is, while checked
                    // exceptions and errors become the cause of an AssertionError.
                    if (targetException instanceof RuntimeException) {
                        throw (RuntimeException) targetException;
                    } else {
                        AssertionError error = new AssertionError("Unexpected exception");
                        error.initCause(targetException);
                        throw error;
                    }
                } catch (IllegalAccessException ignored) {
                }
            }

    }

    public String getIpFilteringFile() {
        final Context context = (Context) primary;
        final String key = context.getString(R.string.pref_key_ip_filtering_file);
        final String defaultVal = ue.e_2.a;
        // With no stored value, null is what reaches toFileUri.
        String uriString = ((SharedPreferences) secondary).getString(key, null);
        return ((DataAccessor) tertiary).toFileUri(uriString);
    }

    @SuppressWarnings({"PointlessBooleanExpression", "ConstantConditions"})
    public boolean measureWidget(
            int measureStrategy, x.e_2 widget, y.c_2 measurer) {

        y.b_2 m = (y.b_2) secondary;
        m.a = widget.U[0];
        m.b = widget.U[1];
        m.c = widget.r();
        m.d = widget.l();
        m.i = false;
        m.j = measureStrategy;

        boolean horizontalMatchConstraints =
                (m.a == x.d_2.MATCH_CONSTRAINT);

        boolean verticalMatchConstraints =
                (m.b == x.d_2.MATCH_CONSTRAINT);

        // Both flags test the same Y > 0 value; they differ only in which side is
        // match-constraint.
        boolean horizontalUseRatio = horizontalMatchConstraints && widget.Y > 0;
        boolean verticalUseRatio = verticalMatchConstraints && widget.Y > 0;

        // A ratio-constrained side in mode 4 is measured as fixed
        if (horizontalUseRatio && widget.t[0] == 4) {
            m.a = x.d_2.FIXED;
        }
        if (verticalUseRatio && widget.t[1] == 4) {
            m.b = x.d_2.FIXED;
        }

        ((androidx.constraintlayout.widget.b_2) measurer).b(widget, m);

        widget.P(m.e);
        widget.M(m.f);
        widget.E = m.h;
        widget.J(m.g);
        // Resetting the strategy keeps the shared measure object from carrying it into the next
        // call; i, which the measurer may set, is returned.
        m.j = 0;
        return m.i;
    }

    public String getMoveAfterDownloadDir() {
        final Context context = (Context) primary;
        final String key = context.getString(R.string.pref_key_move_after_download_in);
        final String defaultVal = ue.e_2.a;
        String uriString = "file://" + CommonUtils.getImageLoader(context).getDownloadsDirectory();
        uriString = ((SharedPreferences) secondary).getString(key, uriString);
        return ((DataAccessor) tertiary).toFileUri(uriString);
    }

    public final int getPortRangeStart() {
        Context context = (Context) primary;
        String key = context.getString(R.string.pref_key_port_range_first);
        // Ports default to the range 37,000 to 57,010 together with getPortRangeEnd.
        return ((SharedPreferences) secondary).getInt(key, 37_000);
    }

    @Override
    public Bitmap a(BitmapFactory.Options options) throws IOException {
        // Rewinding first lets a decode follow g() or l() on the same rewinder and still start at
        // the beginning of the stream.
        InputStream stream = ((InputStreamRewinder) primary).rewindAndGet();
        return BitmapFactory.decodeStream(stream, null, options);
    }

    public final int getPortRangeEnd() {
        Context context = (Context) primary;
        String key = context.getString(R.string.pref_key_port_range_second);
        return ((SharedPreferences) secondary).getInt(key, 57_010);
    }

    @Override
    public Object b() {
        return null;
    }

    /**
     * Runs any dispatch queued earlier immediately before replacing it, so that event is not
     * dropped, then posts the new t0_2 ahead of all other pending messages on the Handler.
     */
    public void postRunnable(Lifecycle.Event owner) {
        t0_2 removePrevious = (t0_2) tertiary;
        if (removePrevious != null) {
            removePrevious.run();
        }
        final t0_2 r = new t0_2((LifecycleRegistry) primary, owner);
        tertiary = r;

        ((Handler) secondary).postAtFrontOfQueue(r);
    }

    @Override
    public Task c() {
        // The returned Task stays pending until the ad.d_2 running on the single-thread executor
        // in tertiary sets the completion source it was handed.
        TaskCompletionSource tcs = new TaskCompletionSource();
        ad.d_2 pr = new ad.d_2(this, 13, tcs);
        ((ExecutorService) tertiary).execute(pr);
        return tcs.getTask();
    }

    public String getProxyAddress() {
        final Context context = (Context) primary;
        final String key = context.getString(R.string.pref_key_proxy_address);
        return ((SharedPreferences) secondary).getString(key, "");
    }

    @Override
    public void d() {
        ((InputStreamRewinder) primary).fixMarkLimits();
    }

    public void setProxyChanged(boolean state) {
        Context context = (Context) primary;
        SharedPreferences.Editor editor = ((SharedPreferences) secondary).edit();
        u.a_2.g(context, R.string.pref_key_proxy_changed, editor, state);
    }

    @Override
    public Uri e() {
        return (Uri) primary;
    }

    public String getProxyLogin() {
        final Context context = (Context) primary;
        final String key = context.getString(R.string.pref_key_proxy_login);
        return ((SharedPreferences) secondary).getString(key, "");
    }

    @Override
    public int f() {
        return ((ExtendedFloatingActionButton) tertiary).getPaddingEnd();
    }

    public String getProxyPassword() {
        final Context context = (Context) primary;
        final String key = context.getString(R.string.pref_key_proxy_password);
        return ((SharedPreferences) secondary).getString(key, "");
    }

    @Override
    public int g() throws IOException {
        InputStream stream = ((InputStreamRewinder) primary).rewindAndGet();
        return ImageHeaderParserUtils.getOrientation((ArrayList) tertiary, stream, (ArrayPool) secondary);
    }

    public boolean isProxyPeersIncluded() {
        final Context context = (Context) primary;
        final String key = context.getString(R.string.pref_key_proxy_peers_too);
        return ((SharedPreferences) secondary).getBoolean(key, true);
    }

    @Override
    public Object get() {
        ae.e_2 eventClock = new ae.e_2(17);
        ae.d_2 uptimeClock =
                new ae.d_2(17);
        d5.d_2 scheduler = (d5.d_2) ((g0_2) primary).get();
        k_2 uploader =
                (k_2) ((q3_2) secondary).get();
        e5.l_2 workInitializer =
                (e5.l_2) ((v2.g_2) tertiary).get();
        return new n_2(eventClock, uptimeClock, scheduler, uploader, workInitializer);
    }

    @Override
    public ClipDescription getDescription() {
        return (ClipDescription) secondary;
    }

    @Override
    public int getHeight() {
        // A height of -1 (MATCH_PARENT) uses the size of the o7.f_2 in primary; 0 or -2
        // (WRAP_CONTENT) uses the measured height of the button held in the B field of secondary;
        // any other value, such as 120, is returned as that fixed size.
        int height = ((ExtendedFloatingActionButton) tertiary).getLayoutParams().height;
        if (height == -1) {
            return ((o7.f_2) primary).getHeight();
        } else {
            return height != 0 && height != -2
                    ? height
                    : ((ExtendedFloatingActionButton) ((c0_2) secondary).B).getMeasuredHeight();
        }
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) tertiary;
        int width = button.getLayoutParams().width;
        // Zero sizes become -2 (WRAP_CONTENT) so the copied parameters do not describe a
        // zero-sized view.
        if (width == 0) {
            width = -2;
        }
        int height = button.getLayoutParams().height;
        if (height == 0) {
            height = -2;
        }
        return new ViewGroup.LayoutParams(width, height);
    }

    @Override
    public int getWidth() {
        // Same rules as getHeight, except that 0 or -2 takes the width of the c0_2 in secondary.
        int width = ((ExtendedFloatingActionButton) tertiary).getLayoutParams().width;
        if (width == -1) {
            return ((o7.f_2) primary).getWidth();
        } else {
            return width != 0 && width != -2 ? width : ((c0_2) secondary).getWidth();
        }
    }

    @Override
    public void h() {
    }

    public final int getProxyPort() {
        Context context = (Context) primary;
        String key = context.getString(R.string.pref_key_proxy_port);
        return ((SharedPreferences) secondary).getInt(key, 8080);
    }

    @Override
    public int i() {
        return ((ExtendedFloatingActionButton) tertiary).getPaddingStart();
    }

    public final boolean isProxyAuthRequired() {
        final Context context = (Context) primary;
        final String key = context.getString(R.string.pref_key_proxy_requires_auth);
        return ((SharedPreferences) secondary).getBoolean(key, false);
    }

    @Override
    public Uri j() {
        return (Uri) tertiary;
    }

    public final int getProxyType() {
        final Context context = (Context) primary;
        final String key = context.getString(R.string.pref_key_proxy_type);
        final String defaultVal = ue.e_2.a;
        return ((SharedPreferences) secondary).getInt(key, 0);
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        // A BitmapDrawable's bitmap is wrapped using the bitmap pool in primary and passed to the
        // transcoder in secondary; a GifDrawable resource goes unchanged to the transcoder in
        // tertiary; any other drawable yields null.
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            BitmapResource bitmapResource =
                    BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(),
                            (BitmapPool) primary);
                return ((ResourceTranscoder) secondary).transcode(bitmapResource, options);
        } else if (drawable instanceof GifDrawable) {
            return ((ResourceTranscoder) tertiary).transcode(resource, options);
        }
        return null;
    }

    public final void recycleTypedArray() {
        ((TypedArray) secondary).recycle();
    }

    @Override
    public ImageHeaderParser.ImageType l() throws IOException {
        InputStream stream = ((InputStreamRewinder) primary).rewindAndGet();
        return ImageHeaderParserUtils.getType((ArrayList) tertiary, stream, (ArrayPool) secondary);
    }

    public boolean releasePooled(Object value) {
        ((FactoryPools.Resetter) secondary).reset(value);
        return ((Pools.Pool) tertiary).release(value);
    }

    public Object acquirePooled() {
        Object pooled = ((Pools.Pool) tertiary).acquire();
        // An empty pool falls back to the factory in primary; level 2 is Log.VERBOSE, so the
        // creation is logged only when verbose logging is enabled for the tag.
        if (pooled == null) {
            pooled = ((FactoryPools.Factory) primary).create();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + pooled.getClass());
            }
        }
        return pooled;
    }

    public final String getSaveTorrentFilesDir() {
        final Context context = (Context) primary;
        final String key = context.getString(R.string.pref_key_save_torrent_files_in);
        final String defaultVal = ue.e_2.a;
        String uriString = "file://" + CommonUtils.getImageLoader(context).getDownloadsDirectory();
        uriString = ((SharedPreferences) secondary).getString(key, uriString);
        return ((DataAccessor) tertiary).toFileUri(uriString);
    }

    public String getSaveTorrentsDir() {
        final Context context = (Context) primary;
        final String key = context.getString(R.string.pref_key_save_torrents_in);
        final String defaultVal = ue.e_2.a;
        String uriString = "file://" + CommonUtils.getImageLoader(context).getDownloadsDirectory();
        uriString = ((SharedPreferences) secondary).getString(key, uriString);
        return ((DataAccessor) tertiary).toFileUri(uriString);
    }

    public void addListener(t_2 cb) {
        ((ArrayList<t_2>) primary).add(cb);
    }

    public int getSchedulingStartTime() {
        final Context context = (Context) primary;
        final String key = context.getString(R.string.pref_key_scheduling_start_time);
        // Default is 9 * 60 = 540.
        return ((SharedPreferences) secondary).getInt(key, 9 * 60);
    }

    @Override
    public Object construct() {
        try {
            // Creates an instance of the class in secondary without running any constructor; any
            // failure is wrapped with a message naming the generic type held in tertiary.
            return ((UnsafeAllocator) primary).newInstance((Class) secondary);
        } catch (Exception e) {
            throw new RuntimeException("Unable to invoke no-args constructor for " + ((Type) tertiary) + ". " +
                    "Registering an InstanceCreator with Gson for this type may fix this problem.", e);
        }
    }

    public void setCallback(qa.b_2 callback) {
        secondary = callback;
    }

    /**
     * Needs the default branch of the int constructor, which puts an ArrayList in primary and the
     * c_2 listener in tertiary; kind 24 stores a kf.d_2 there and the cast fails.
     */
    public void addAnimation(final int[] state, final ValueAnimator valueAnimator) {
        ae.e_2 consumer =
                new ae.e_2(state, valueAnimator);

        valueAnimator.addListener((androidx.appcompat.widget.c_2) tertiary);
        ((ArrayList<ae.e_2>) primary).add(consumer);
    }

    /**
     * Clears d0 and e0 while P and M apply the new size, then restores them clamped at zero: a
     * saved -5 becomes 0 and a saved 3 stays 3. Finally it records pass in the container's x0 and
     * calls V() on it.
     */
    public void applyLayoutBounds(x.f_2 widget, int pass, int width, int height) {
        final int preLeft = widget.d0;
        final int preTop = widget.e0;
        widget.d0 = 0;
        widget.e0 = 0;
        widget.P(width);
        widget.M(height);
        if (preLeft < 0) {
            widget.d0 = 0;
        } else {
            widget.d0 = preLeft;
        }
        if (preTop < 0) {
            widget.e0 = 0;
        } else {
            widget.e0 = preTop;
        }
        final x.f_2 container = (x.f_2) tertiary;
        container.x0 = pass;
        container.V();
    }

    public void addView(View view, int index, boolean hidden) {
        final j_2 callback = ((j_2) primary);
        final RecyclerView rv = (RecyclerView) callback.B;
        // A negative index appends after the last child; otherwise the hidden-aware position is
        // mapped through toChildIndex.
        final int offset = index < 0 ? rv.getChildCount() : toChildIndex(index);
        ((androidx.recyclerview.widget.g_2) secondary).f(offset, hidden);
        if (hidden) {
            addHiddenView(view);
        }
        rv.addView(view, offset);
        // Left out here (README.md): RecyclerView.K(view) and the listener loop over rv.d0.
        // With any listener registered, the new page must have both width and height set to
        // match_parent (-1); otherwise IllegalStateException.
    }

    public void removeHiddenView(View view) {
        // Removes only the first occurrence; a view that was never recorded as hidden is left
        // alone.
        final boolean hidden = ((ArrayList<View>) tertiary).remove(view);
        if (hidden) {
            final j_2 callback = ((j_2) primary);
            // Left out here (README.md): the view-holder block, package-private in RecyclerView.
        }
    }

    @Override
    public Task then(Object o) {
        FirebaseInstanceId instanceId = (FirebaseInstanceId) primary;
        String senderId = (String) secondary;
        String scope = (String) tertiary;
        String token = (String) o;
        v2.g_2 instanceIdStore = FirebaseInstanceId.j;
        String appVersion = instanceId.c.e();
        synchronized (instanceIdStore) {
            String encodedToken = m_2.a(System.currentTimeMillis(), token, appVersion);
            if (encodedToken != null) {
                SharedPreferences.Editor editor = ((SharedPreferences) instanceIdStore.A).edit();
                editor.putString(v2.g_2.p(senderId, scope), encodedToken);
                editor.commit();
            }
        }
        return Tasks.forResult(new v_2(token));
    }

    public boolean isUnmeteredOnly() {
        final Context context = (Context) primary;
        final String key = context.getString(R.string.pref_key_unmetered_connections_only);
        return ((SharedPreferences) secondary).getBoolean(key, false);
    }

    public boolean isAnonymousMode() {
        final Context context = (Context) primary;
        final String key = context.getString(R.string.pref_key_anonymous_mode);
        return ((SharedPreferences) secondary).getBoolean(key, false);
    }

    public void collectMatchConstraints(x.f_2 layout) {
        // Rebuilds the list in primary from scratch on each call, collecting the children with a
        // match-constraint behaviour on either side.
        ArrayList<x.e_2> map = (ArrayList<x.e_2>) primary;
        map.clear();
        int children = layout.u0.size();

        for (int i = 0; i < children; i++) {
            x.e_2 child = (x.e_2) layout.u0.get(i);
            x.d_2[] dimensionBehaviours = child.U;
            x.d_2 horizontal = dimensionBehaviours[0];
            x.d_2 vertical = dimensionBehaviours[1];

            if (horizontal == x.d_2.MATCH_CONSTRAINT || vertical == x.d_2.MATCH_CONSTRAINT) {
                map.add(child);
            }
        }
        layout.w0.a = true;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 4:
                return ((androidx.recyclerview.widget.g_2) secondary).toString() + ", hidden list:" + ((ArrayList<View>) tertiary).size();

            default:
                return super.toString();
        }
    }

    public final void setApplyProxy(boolean state) {
        Context context = (Context) primary;
        android.content.SharedPreferences.Editor editor = ((SharedPreferences) secondary).edit();
        u.a_2.g(context, R.string.pref_key_apply_proxy, editor, state);
    }

    @Override
    public SettingsHolder zza_3() {
        l0_2 first = (l0_2) ((i0_2) primary).zza_3();
        j0_2 provider = (j0_2) secondary;
        cf.n_2 second = (cf.n_2) provider.zza_3();
        q6.d_2 third = (q6.d_2) ((i0_2) tertiary).zza_3();
        SettingsHolder r = new SettingsHolder(first, second, third, 17, false);
        return r;
    }

    public void attachView(View child, int index, ViewGroup.LayoutParams params, boolean hidden) {
        final j_2 callback = (j_2) primary;
        final RecyclerView rv = (RecyclerView) callback.B;
        // Uses the same index mapping and record update as addView.
        final int offset = index < 0 ? rv.getChildCount() : toChildIndex(index);
        ((androidx.recyclerview.widget.g_2) secondary).f(offset, hidden);

        if (hidden) {
            addHiddenView(child);
        }
        // Left out here (README.md): the detached-holder check and RecyclerView.a(rv, child, offset, params).
        // Clear the temporarily-detached flag
    }

    public boolean isAutostart() {
        final Context context = (Context) primary;
        final String key = context.getString(R.string.pref_key_autostart);
        return ((SharedPreferences) secondary).getBoolean(key, false);
    }

    public void detachViewAt(int index) {
        // The record is updated at the real child offset before the view there is looked up.
        int offset = toChildIndex(index);
        ((androidx.recyclerview.widget.g_2) secondary).g(offset);
        final j_2 callback = ((j_2) primary);
        final RecyclerView rv = (RecyclerView) callback.B;
        final View view = rv.getChildAt(offset);
        // Left out here (README.md): the holder check and RecyclerView.c(rv, offset).
        // Mark as temporarily detached
    }

    public String getWatchDir() {
        final Context context = (Context) primary;
        final String key = context.getString(R.string.pref_key_dir_to_watch);
        final String defaultVal = ue.e_2.a;
        String uriString = "file://" + CommonUtils.getImageLoader(context).getDownloadsDirectory();
        uriString = ((SharedPreferences) secondary).getString(key, uriString);
        return ((DataAccessor) tertiary).toFileUri(uriString);
    }

    public boolean isRoamingEnabled() {
        final Context context = (Context) primary;
        final String key = context.getString(R.string.pref_key_enable_roaming);
        return ((SharedPreferences) secondary).getBoolean(key, true);
    }

    /* The same settings under the names the network and boot-receiver checks read them by */
    public boolean blockRoaming() {
        // Inverted: true when the roaming preference is off.
        return !isRoamingEnabled();
    }

    public boolean unmeteredConnectionsOnly() {
        return isUnmeteredOnly();
    }

    public boolean restoreDownloadsOnBoot() {
        return isAutostart();
    }

    public boolean restartSuspended() {
        // Reads the start-scheduling flag, just as resumeOnNewNetwork below reads the
        // shutdown-scheduling flag.
        return isStartSchedulingEnabled();
    }

    public boolean resumeOnNewNetwork() {
        return isShutdownSchedulingEnabled();
    }

    /**
     * Kind 12: stores what zza() needs to open uri in a custom tab.
     */
    public SettingsHolder(zzbdj tabsHelper, Context context, Uri uri) {
        this.kind = 12;
        this.secondary = tabsHelper;
        this.primary = context;
        this.tertiary = uri;
    }

    @Override
    public void zza() {
        zzbdj tabsHelper = (zzbdj) this.secondary;
        q_2 session = tabsHelper.zza();
        c2.b_2 customTabsIntent = (new c2.b_2(session)).b();
        Context context = (Context) this.primary;
        String packageName = zzhfo.zza(context);
        Intent intent = (Intent) customTabsIntent.B;
        intent.setPackage(packageName);
        intent.setData((Uri) this.tertiary);
        context.startActivity(intent, (Bundle) customTabsIntent.C);
        tabsHelper.zzf((Activity) context);
    }



    /**
     * Kind 11: the token argument is not stored; then() receives the token as its input instead.
     */
    public SettingsHolder(FirebaseInstanceId instanceId, String senderId, String scope, String token) {
        this.kind = 11;
        this.primary = instanceId;
        this.secondary = senderId;
        this.tertiary = scope;
    }


    /**
     * Rotates its arguments: first goes to tertiary, second to primary and third to secondary, so
     * new SettingsHolder(a, b, c, k) has primary b.
     */
    public SettingsHolder(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.tertiary = first;
        this.primary = second;
        this.secondary = third;
    }

    /**
     * The boolean only picks this overload, which keeps the arguments in slot order.
     */
    public SettingsHolder(Object first, Object second, Object third, int kind, boolean unused) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    public SettingsHolder(ScarInterstitialAdHandler handler) {
        this.kind = 20;
        // Kind 20: the callback is built with a reference to this holder and is what getCallback
        // returns.
        this.tertiary = new ta.c_2(this, 0);
        this.primary = handler;
    }

    public SettingsHolder(com.onesignal.m_2 logger, r3_2 dbHelper, com.onesignal.m_2 preferences) {
        this.kind = 8;
        // Each null argument throws before any slot is filled.
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(dbHelper, "dbHelper");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.primary = logger;
        this.secondary = dbHelper;
        this.tertiary = preferences;
    }

    public SettingsHolder(LifecycleService service) {
        this.kind = 3;
        this.primary = new LifecycleRegistry(service);
        // Kind 3: the no-argument Handler binds to the calling thread's Looper, so this must run
        // on a thread that has one; tertiary stays null until postRunnable first stores a
        // dispatch.
        this.secondary = new Handler();
    }

    public SettingsHolder(int kind) {
        this.kind = kind;
        // Kind 24 gets an s_2 and a kf.d_2 built around this holder; every other kind gets a null
        // secondary and the c_2 animator listener that addAnimation uses.
        switch (kind) {
            case 24:
                this.primary = new ArrayList();
                this.secondary = new s_2(this);
                this.tertiary = new kf.d_2(this, 4);
                break;
            default:
                this.primary = new ArrayList();
                this.secondary = null;
                this.tertiary = new androidx.appcompat.widget.c_2(this, 2);
        }
    }

    public SettingsHolder(j_2 callback) {
        // Kind 4: starts with an empty hidden list and a fresh g_2 index record, the pair
        // toChildIndex and the add, attach and detach methods keep in step.
        this.kind = 4;
        this.primary = callback;
        this.secondary = new androidx.recyclerview.widget.g_2(0);
        this.tertiary = new ArrayList();
    }

    public SettingsHolder(FrameLayout layout) {
        this.kind = 19;
        // The layout must also be an r7.b_2, so secondary and tertiary hold the same object under
        // two types.
        final r7.b_2 view = (r7.b_2) layout;
        // API 34 and up gets r7.e_2, API 33 gets r7.c_2, and anything older leaves primary null.
        if (Build.VERSION.SDK_INT >= 34) {
            this.primary = new r7.e_2();
        } else if (Build.VERSION.SDK_INT >= 33) {
            this.primary = new r7.c_2();
        } else {
            this.primary = null;
        }
        this.secondary = view;
        this.tertiary = layout;
    }

    public SettingsHolder(Context context, TypedArray typedArray) {
        // Kind 2: tertiary stays null until getFontAttr first needs a TypedValue.
        this.kind = 2;
        this.primary = context;
        this.secondary = typedArray;
    }

    public SettingsHolder(Context context, LocationManager locationManager) {
        this.kind = 1;
        this.tertiary = new n0_2();
        this.primary = context;
        this.secondary = locationManager;
    }

    public SettingsHolder(x.f_2 layout) {
        // Kind 25: the list and measure object serve collectMatchConstraints and measureWidget,
        // and the layout is the container applyLayoutBounds updates.
        this.kind = 25;
        this.primary = new ArrayList();
        this.secondary = new y.b_2();
        this.tertiary = layout;
    }

    public SettingsHolder(InputStream rewinderSource, ArrayList parsers, ArrayPool arrayPool) {
        this.kind = 18;
        // Both checks throw before the rewinder is built around the source stream and the array
        // pool.
        Preconditions.checkNotNull(arrayPool, "Argument must not be null");
        this.secondary = arrayPool;
        Preconditions.checkNotNull(parsers, "Argument must not be null");
        this.tertiary = parsers;
        this.primary = new InputStreamRewinder(rewinderSource, arrayPool);
    }

    public SettingsHolder(Class type, Type genericType) {
        // Kind 27: tries, in order, Unsafe.allocateInstance, ObjectStreamClass.newInstance with
        // the constructor ID of Object, ObjectInputStream.newInstance and finally p_2; each
        // failure falls through to the next, so one allocator is always stored.
        this.kind = 27;
        UnsafeAllocator allocator;

        this.secondary = type;
        this.tertiary = genericType;

        try {
            Class unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get((Object) null);
            Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
            allocator = new y9.m_2(unsafe, allocateInstance);
        } catch (Exception e) {

            try {
                Class[] idParams = new Class[]{Class.class};
                Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", idParams);
                getConstructorId.setAccessible(true);
                int constructorId = (Integer) getConstructorId.invoke((Object) null, Object.class);
                Class[] newInstanceParams = new Class[]{Class.class, Integer.TYPE};
                Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", newInstanceParams);
                newInstance.setAccessible(true);
                allocator = new y9.n_2(constructorId, newInstance);
            } catch (Exception e2) {

                try {
                    Class[] newInstanceParams = new Class[]{Class.class, Class.class};
                    Method newInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", newInstanceParams);
                    newInstance.setAccessible(true);
                    allocator = new y9.o_2(newInstance);
                } catch (Exception e3) {
                    allocator = new p_2();
                }
            }
        }

        this.primary = allocator;
    }

    public SettingsHolder(k3.l_2 engine, z3.f_2 transcoder, k3.p_2 pool) {
        // Kind 10: uses the same rotated order as the four-argument constructor, with the pool
        // ending up in primary.
        this.kind = 10;
        this.tertiary = engine;
        this.secondary = transcoder;
        this.primary = pool;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails; the RuntimeException return type
        // lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
