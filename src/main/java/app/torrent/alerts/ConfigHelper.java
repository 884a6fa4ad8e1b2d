/*
 * Bundles unrelated helpers in one class, with kind choosing between behaviours where an interface
 * method differs: a factory that casts a native alert to a kind-specific subtype and wraps it,
 * tab-indicator geometry, a GET request over HttpURLConnection returned as headers plus a body
 * stream, stack-trace trimming, a WorkInfo mapper, and small factories and clocks. The static
 * helpers need no instance; computeTabRect feeds updateIndicator, and toHeaderList feeds fetchUrl.
 * Calls share no state besides the final kind.
 */
package app.torrent.alerts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.arch.core.util.Function;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;

import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpResponse;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.gms.tasks.Continuation;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.internal.ViewUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.libtorrent4j.swig.alert;

/**
 * Implements several small callbacks and helpers; {@link #kind} selects the behaviour where it differs.
 */
public class ConfigHelper
        implements ConfigProvider, androidx.core.widget.k_2, c9.a_2,
        com.bumptech.glide.manager.f_2, FactoryPools.Resetter, h5.a_2, Option.CacheKeyUpdater, l6.d_2,
        ViewModelProvider.Factory, mb.c_2, Function, q6.j0_2, Continuation {

    /**
     * Fixed at construction; wrapAlert reads 0 and 1, apply and toString read 26, and any other
     * value takes each switch's default.
     */
    public final int kind;

    public ConfigHelper(int kind) {
        this.kind = kind;
    }

    /**
     * A null view yields an empty RectF at the origin; when the indicator is full width or the
     * view is not a TabView, the view's own bounds are returned.
     */
    public static RectF computeTabRect(TabLayout tabLayout, View view) {
        if (view == null) {
            return new RectF();
        }
        if (!tabLayout.isTabIndicatorFullWidth() && view instanceof TabLayout.TabView) {
            TabLayout.TabView tabView = (TabLayout.TabView) view;
            Rect content = contentBounds(tabView);
            int contentWidth = content.width();
            int contentHeight = content.height();
            // The indicator is never narrower than 24dp: with 10px of content on a density-2
            // screen the minimum is 48px, so a tab spanning 100 to 200 gives halfWidth 24 and an
            // indicator from 126 to 174.
            int minIndicatorWidth = (int) ViewUtils.dpToPx(tabView.getContext(), 24);
            int width = contentWidth < minIndicatorWidth ? minIndicatorWidth : contentWidth;
            int left = tabView.getLeft();
            int centerX = (tabView.getRight() + left) / 2;
            int top = tabView.getTop();
            int centerY = (tabView.getBottom() + top) / 2;
            int halfWidth = width / 2;
            // The rect is centred vertically on the tab with the content's height; a tab with no
            // visible children gives height 0, so top and bottom both sit at centerY.
            int contentTop = centerY - contentHeight / 2;
            int contentBottom = contentHeight / 2 + centerY;
            return new RectF(centerX - halfWidth, contentTop, halfWidth + centerX, contentBottom);
        }
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /** The tab's content: the union of its visible children. */
    private static Rect contentBounds(ViewGroup tabView) {
        // Rect.union on an empty rect replaces it with the first visible child's bounds, so the
        // result is the hull of the visible children in the tab's coordinates.
        Rect bounds = new Rect();
        for (int i = 0; i < tabView.getChildCount(); i++) {
            View child = tabView.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                bounds.union(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            }
        }
        return bounds;
    }

    public static ArrayList<Header> toHeaderList(Map<String, List<String>> headers) {
        // One Header is produced per value, so a name mapped to two values gives two entries;
        // HttpURLConnection reports the status line under a null key, which is why null keys occur
        // here.
        final ArrayList<Header> headerList = new ArrayList<>(headers.size());
        for (final Map.Entry<String, List<String>> header : headers.entrySet()) {
            final String key = header.getKey();
            // entries without a header name are skipped
            if (key == null) {
                continue;
            }
            for (final String value : header.getValue()) {
                headerList.add(new Header(key, value));
            }
        }
        return headerList;
    }

    public HttpResponse fetchUrl(
            final Request imageFetchRequest, final Map<String, String> extraHeaders)
            throws IOException {
        final Map<String, String> optionHeaders =
                new HashMap<>();
        // The extra headers are copied into a fresh map, so the caller's map is never modified.
        optionHeaders.putAll(extraHeaders);
        optionHeaders.putAll(Collections.<String, String>emptyMap());

        final String fetchUrl = imageFetchRequest.getUrl();
        final URL url = new URL(fetchUrl);

        final HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        // Redirect following uses the process-wide default set through
        // HttpURLConnection.setFollowRedirects.
        urlConnection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());

        // One timeout governs both connecting and each read.
        final int timeout = imageFetchRequest.getTimeoutMs();
        urlConnection.setConnectTimeout(timeout);
        urlConnection.setReadTimeout(timeout);
        urlConnection.setUseCaches(false);
        urlConnection.setDoInput(true);

        if ("https".equals(url.getProtocol())) {
        }

        boolean keepConnection = false;
        try {
            for (final String headerName : optionHeaders.keySet()) {
                urlConnection.setRequestProperty(headerName, optionHeaders.get(headerName));
            }

            // Fast-fail if there's no response code.
            urlConnection.setRequestMethod("GET");
            // getResponseCode sends the request and blocks until the status line arrives; it
            // returns -1 when the reply is not valid HTTP.
            final int responseCode = urlConnection.getResponseCode();
            if (responseCode == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }

            // Only replies that can carry a body return a stream: 1xx, 204 and 304 take the else
            // branch with length -1 and no body, while 200 returns the stream and its content
            // length, which is -1 when unknown.
            if ((100 > responseCode || responseCode >= 200) && responseCode != 204 && responseCode != 304) {
                // the returned body stream keeps the connection open
                keepConnection = true;
                final ArrayList<Header> headerList = toHeaderList(urlConnection.getHeaderFields());
                final int contentLength = urlConnection.getContentLength();
                final InputStream stream =
                        urlConnection.getInputStream();
                return new HttpResponse(responseCode, headerList, contentLength, stream);
            } else {
                final ArrayList<Header> headerList = toHeaderList(urlConnection.getHeaderFields());
                return new HttpResponse(responseCode, headerList, -1, null /* body */);
            }
        } finally {
            // The finally runs on return and on exceptions, so the connection is released unless
            // its stream was handed to the caller, who then owns closing it.
            if (!keepConnection) {
                urlConnection.disconnect();
            }
        }
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when no package of that name is known.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    @Override
    public l6.c_2 b(Context context, String packageName, l6.b_2 statusSource) {
        // q with true is checked first: a nonzero result sets c to 1 and i is never called; only
        // when q returns 0 is i consulted, setting c to -1 if it is nonzero, and when both are 0 c
        // keeps its initial value.
        l6.c_2 resolveResult = new l6.c_2();
        resolveResult.b = statusSource.q(context, packageName, true);
        if (resolveResult.b != 0) {
            resolveResult.c = 1;
        } else {
            resolveResult.a = statusSource.i(context, packageName);
            if (resolveResult.a != 0) {
                resolveResult.c = -1;
            }
        }
        return resolveResult;
    }

    @Override
    public AlertHandler wrapAlert(alert nativeAlert) {
        // Each kind casts to a different native subtype, so the alert passed in must match: 0 for
        // file renamed, 1 for DHT live nodes, any other value for block uploaded.
        switch (kind) {
            case 0: return new FileRenameAlertWrapper(alert.cast_to_file_renamed_alert(nativeAlert));
            case 1: return new DhtAlertWrapper(alert.cast_to_dht_live_nodes_alert(nativeAlert));
            default: return new BlockUploadedAlertWrapper(alert.cast_to_block_uploaded_alert(nativeAlert));
        }
    }

    @Override
    public Object then(Task task) {
        switch (kind) {
            default:
                // Failures are only logged; the result is null whether or not the task succeeded.
                if (!task.isSuccessful()) {
                    Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
                }
        }
        return null;
    }

    public boolean isSpannable(CharSequence charSequence) {
        return charSequence instanceof s0.e_2;
    }

    public void updateIndicator(TabLayout tabLayout, View startTitle, View endTitle, float positionOffset, Drawable indicator) {
        // Both tabs' rects are recomputed on each call and only left and right are interpolated,
        // keeping the indicator's current top and bottom; with start 0 to 100, end 100 to 220 and
        // offset 0.5 the indicator spans 50 to 160.
        RectF startRect = computeTabRect(tabLayout, startTitle);
        RectF endRect = computeTabRect(tabLayout, endTitle);
        indicator.setBounds(
                AnimationUtils.lerp((int) startRect.left, (int) endRect.left, positionOffset),
                indicator.getBounds().top,
                AnimationUtils.lerp((int) startRect.right, (int) endRect.right, positionOffset),
                indicator.getBounds().bottom);
    }

    @Override
    public StackTraceElement[] m(StackTraceElement[] stackTraceElementArr) {
        int length = stackTraceElementArr.length;
        // With 3000 frames the result keeps frames 0 to 511 and 2488 to 2999, 1024 in total;
        // arrays of 1024 or fewer are returned as the same object.
        int maxTraceSize = 1024;
        if (length <= maxTraceSize) {
            return stackTraceElementArr;
        }
        // keep the first and the last half of the frames
        int sliceSize = maxTraceSize / 2;
        StackTraceElement[] allocatedStack = new StackTraceElement[maxTraceSize];
        System.arraycopy(stackTraceElementArr, 0, allocatedStack, 0, sliceSize);
        System.arraycopy(
                stackTraceElementArr,
                stackTraceElementArr.length - sliceSize,
                allocatedStack,
                sliceSize,
                sliceSize);
        return allocatedStack;
    }

    @Override
    public void update(byte[] bArr, Object object, MessageDigest messageDigest) {

    }

    @Override
    public Object zza_3() {
        return new q6.a_2();
    }

    /**
     * Returns a new n1.b_2 whatever model class is requested.
     */
    @Override
    public ViewModel create(Class modelClass) {
        return new n1.b_2();
    }

    /**
     * Empties the pooled list so its next user starts with no items.
     */
    @Override
    public void reset(Object object) {
        ((List) object).clear();
    }
    @Override
    public Object apply(Object inputValue) {
        // Kind 26 passes the input through unchanged, matching its toString name.
        switch (kind) {
            case 26: return inputValue;
            default:
                List<WorkSpec.WorkInfoPojo> infos = (List<WorkSpec.WorkInfoPojo>) inputValue;
                Data progress;
                WorkInfo info = null;
                // Only the first element is mapped; a null or empty list yields null, and a
                // missing or empty progress list becomes Data.EMPTY, otherwise its first entry is
                // used.
                if (infos != null && infos.size() > 0) {
                    WorkSpec.WorkInfoPojo workSpecWithPrerequisiteInfo = infos.get(0);
                    progress = workSpecWithPrerequisiteInfo.getProgress() == null
                            || workSpecWithPrerequisiteInfo.getProgress().isEmpty()
                            ? Data.EMPTY
                            : (Data) workSpecWithPrerequisiteInfo.getProgress().get(0);
                    // UUID.fromString throws IllegalArgumentException if the stored id is not in
                    // UUID form.
                    UUID id = UUID.fromString(workSpecWithPrerequisiteInfo.getId());
                    WorkInfo.State state = workSpecWithPrerequisiteInfo.getState();
                    Data output = workSpecWithPrerequisiteInfo.getOutput();
                    List<String> tags = workSpecWithPrerequisiteInfo.getTags();
                    Data progress2 = progress;
                    int runAttemptCount = workSpecWithPrerequisiteInfo.getRunAttemptCount();
                    // WorkInfo's fields are private; its public constructor takes them all.
                    info = new WorkInfo(id, state, output, tags, progress2,
                            runAttemptCount, workSpecWithPrerequisiteInfo.getGeneration());
                }
                return info;
        }
    }

    @Override
    public long h() {
        // Wall-clock milliseconds, which jump when the device clock is changed.
        return System.currentTimeMillis();
    }

    @Override
    public String toString() {
        switch (kind) {
            case 26: return "IdentityFunction";
            default: return super.toString();
        }
    }

    public ConfigHelper(int[] values, ValueAnimator animator) {
        this.kind = 12;
    }
}
