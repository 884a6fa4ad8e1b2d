/*
 * Bundles unrelated callbacks in one class, with kind choosing behaviour where a method differs: a
 * factory that casts a native alert to a kind-specific subtype and wraps it, a pooled-object
 * factory, window-insets padding, a preference summary, bitmap allocation, a settings JSON parser
 * and a SQLite helper factory. Besides kind, the methods share no instance state. The i and q
 * methods supply the two statuses that b combines into its result.
 */
package app.torrent.alerts;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.free.movie.tube.R;

import java.lang.ref.ReferenceQueue;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.libtorrent4j.swig.alert;

import u0.x0_2;
import androidx.core.view.WindowInsetsCompat;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.material.internal.ViewUtils;

/**
 * Implements several small callbacks; {@link #kind} selects the behaviour where it differs.
 */
public class MultiPurposeConsumer
        implements ConfigProvider, androidx.databinding.c_2, Preference.SummaryProvider, b9.e_2,
        Lifecycle, com.bumptech.glide.manager.m_2, SupportSQLiteOpenHelper.Factory,
        ViewUtils.OnApplyWindowInsetsListener, FactoryPools.Factory, h5.a_2, l3.a_2, l6.b_2, l6.d_2,
        mb.b_2, q6.j0_2 {
    public static MultiPurposeConsumer dhtInstance;
    public static MultiPurposeConsumer defaultInstance;

    public static MultiPurposeConsumer sessionInstance;

    /**
     * wrapAlert reads 0 to 2, the pool factory create reads 15 and toString reads 26; other values
     * take each switch's default.
     */
    public final int kind;

    public MultiPurposeConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        // System-window insets are added on top of the padding the view started with, so the
        // content clears the bars while keeping its own spacing.
        initialPadding.bottom += insets.getSystemWindowInsetBottom();
        WeakHashMap viewProperties = x0_2.a;

        // Layout direction 1 is right-to-left, where start is the right edge: a right inset of 48
        // goes to end in LTR and to start in RTL.
        boolean isRtl = v.getLayoutDirection() == 1;
        int l = insets.getSystemWindowInsetLeft();
        int r = insets.getSystemWindowInsetRight();
        initialPadding.start += isRtl ? r : l;
        initialPadding.end += isRtl ? l : r;
        v.setPaddingRelative(initialPadding.start, initialPadding.top, initialPadding.end, initialPadding.bottom);
        return insets;
    }

    @Override
    public l6.c_2 b(Context context, String packageName, l6.b_2 statusSource) {
        l6.c_2 resolveResult = new l6.c_2();
        // q is called with true only when i returned 0; the sign of c then compares the two: both
        // 0 gives 0, a=5 and b=5 gives -1, a=3 and b=5 gives 1.
        resolveResult.a = statusSource.i(context, packageName);
        if (resolveResult.a != 0) {
            resolveResult.b = statusSource.q(context, packageName, false);
        } else {
            resolveResult.b = statusSource.q(context, packageName, true);
        }
        if (resolveResult.a == 0 && resolveResult.b == 0) {
            resolveResult.c = 0;
        } else if (resolveResult.a >= resolveResult.b) {
            resolveResult.c = -1;
        } else {
            resolveResult.c = 1;
        }
        return resolveResult;
    }
    @Override
    public AlertHandler wrapAlert(alert nativeAlert) {
        switch (kind) {
            // Each kind casts to a different native subtype, so the alert must match: 0 DHT direct
            // response, 1 session error, 2 DHT sample infohashes, any other value file rename
            // failed.
            case 0: return new DhtAlertWrapper(alert.cast_to_dht_direct_response_alert(nativeAlert));
            case 1: return new SessionErrorAlertWrapper(alert.cast_to_session_error_alert(nativeAlert));
            case 2: return new DhtAlertWrapper(alert.cast_to_dht_sample_infohashes_alert(nativeAlert));
            default: return new FileRenameAlertWrapper(alert.cast_to_file_rename_failed_alert(nativeAlert));
        }
    }

    @Override
    public void l(int i) {
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        androidx.preference.ListPreference lp = (androidx.preference.ListPreference) preference;
        // TextUtils.isEmpty covers both null and empty entries, so an unselected list shows the
        // not-set text.
        return TextUtils.isEmpty(lp.getEntry())
                ? lp.getContext().getString(R.string.not_set)
                : lp.getEntry();
    }
    @Override
    public void removeListener(LifecycleListener connectivityListener) {
    }

    @Override
    public Object create() {
        switch (kind) {
            case 15:
                return new ArrayList<>();
            default:
                // A new digest wrapper is built per call; SHA-256 is required of every Java
                // platform, so the exception branch is not expected to run.
                try {
                    return new m3.g_2(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    @Override
    public void addListener(LifecycleListener connectivityListener) {
        // Listeners are started at once and not stored, so removeListener has nothing to undo.
        connectivityListener.onStart();
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            default:

        }
    }

    @Override
    public Object zza_3() {
        q6.u_2 source = q6.v_2.b;
        q6.w_2.c(source);
        return new q6.l0_2(source);
    }
    @Override
    public Bitmap a(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
    @Override
    public Bitmap c(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void d(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public void p() {
    }

    @Override
    public long h() {
        // Milliseconds since boot, counting deep sleep and unaffected by changes to the wall
        // clock.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public int q(Context context, String packageName, boolean isSystemApp) {
        return l6.e_2.d(context, packageName, isSystemApp);
    }

    @Override
    public int i(Context context, String packageName) {
        return l6.e_2.a(context, packageName);
    }

    @Override
    public b9.c_2 r(r3.h0_2 provider, JSONObject fabric)
            throws JSONException {
        long expiresAtMillis;
        JSONObject session1;
        o2.l_2 sessionSettings;
        JSONObject settings = fabric;
        String str = "max_custom_exception_events";
        settings.optInt("settings_version", 0);
        // Defaults apply to each missing key: a cache of 3600 seconds, 10.0 uploads per minute,
        // backoff base 1.2 and 60-second steps.
        int optInt2 = settings.optInt("cache_duration", 3600);
        double optDouble = settings.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double optDouble2 =
                settings.optDouble("on_demand_backoff_base", 1.2d);
        int optInt3 =
                settings.optInt("on_demand_backoff_step_duration_seconds", 60);
        // Without a session object an empty one is used, so the limit falls back to 8 in both
        // branches when the key is absent.
        if (settings.has("session")) {
            session1 = settings.getJSONObject("session");
            sessionSettings =
                    new o2.l_2(session1.optInt(str, 8));
        } else {
            session1 = new JSONObject();
            sessionSettings =
                    new o2.l_2(session1.optInt(str, 8));
        }
        // Unlike the other keys, features is required: getJSONObject throws JSONException when it
        // is missing.
        JSONObject features2 = settings.getJSONObject("features");
        boolean collectReports2 = features2.optBoolean("collect_reports", true);
        boolean collectAnrs = features2.optBoolean("collect_anrs", false);
        boolean collectBuildIds = features2.optBoolean("collect_build_ids", false);
        b9.b_2 featureSettings =
                new b9.b_2(collectReports2, collectAnrs, collectBuildIds);
        if (settings.has("expires_at")) {
            expiresAtMillis = settings.optLong("expires_at");
        } else {
            // The long literal keeps the product from overflowing int; the default 3600 gives now
            // plus 3,600,000 ms.
            expiresAtMillis = optInt2 * 1000L + System.currentTimeMillis();
        }
        return new b9.c_2(expiresAtMillis, sessionSettings, featureSettings, optDouble,
                optDouble2, optInt3);
    }

    @Override
    public androidx.databinding.p_2 f(androidx.databinding.ViewDataBinding bindable, int layoutId, ReferenceQueue queue) {
        // Builds an xe.a_2 and returns its B field, not the object itself.
        return (androidx.databinding.p_2) new xe.a_2(bindable, layoutId, queue).B;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration fetcherFactory) {
        switch (kind) {
             // Copies the configuration's context, name, callback and both flags into a
             // framework-backed helper.
             default: return new FrameworkSQLiteOpenHelper((Context) fetcherFactory.context, (String) fetcherFactory.name,
                     (SupportSQLiteOpenHelper.Callback) fetcherFactory.callback, fetcherFactory.useNoBackupDirectory, fetcherFactory.allowDataLossOnRecovery);
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 26: return "EmptyConsumer";
            default:return super.toString();
        }
    }
}
