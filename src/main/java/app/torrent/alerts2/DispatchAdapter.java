package app.torrent.alerts2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import androidx.appcompat.app.f0_2;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.t0_2;
import androidx.appcompat.widget.x1_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.manager.s_2;
import com.free.movie.tube.R;
import com.free.movie.tube.act.MovieDetailActivity;
import com.free.movie.tube.act.SearchActivity;
import com.free.movie.tube.act.SearchActivityOld;
import com.free.movie.tube.act.TVDetailActivity;
import com.free.movie.tube.model.Movie;
import com.free.movie.tube.model.Video;
import com.free.movie.tube.model.VideoResults;
import com.google.android.gms.internal.ads.zzapn;
import com.google.android.gms.internal.ads.zzaps;
import com.google.android.gms.internal.ads.zzbzp;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.internal.g0_2;
import com.google.android.material.internal.h0_2;
import com.google.android.material.navigation.NavigationView;

import accessibility.ViewCommand;
import app.dispatch.UriResolver;
import app.dispatch2.MultiCallback;
import app.dispatch3.Loader;
import app.dispatch3.LoaderFactory;
import app.dispatch3.LoaderRegistry;
import app.dispatch3.UriFetcherFactory;
import app.dispatch3.UriStreamLoader;
import app.torrent.alerts.ImageLoader;
import app.ui.binding.CreateTorrentBaseBinding;
import app.ui.binding.CreateTorrentBinding;
import app.ui.binding.FragmentAddTorrentInfoBinding;
import app.ui.binding.FragmentAddTorrentInfoBindingImpl;
import app.ui2.MovieListFragment;
import app.utils.AppUtils;
import boundary.BoundaryUtils;
import component.ComponentHolder;
import deferred.DeferredValue;
import exporting.ExportController;
import exporting.TorrentItemObservable;
import fab.FabSize;
import dao.TorrentDaoImpl;
import fonts.TypefaceCallback;
import handlers.DeferredHandler;
import ioutil.Closeables;
import menu.MenuBuilder;
import menu.MenuCallback;
import menu.MenuHost;
import menu.MenuItemHolder;
import menu.MenuItemImpl;
import menu.MenuPresenterCallback;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import paging.PageListener;
import provider.ValueProvider;
import proxy.PeerFactory;
import settings.AppSettingsData;
import settings.SettingsApiCall;
import settings.SettingsController;
import settings.SettingsRequest;
import storage.SettingsCache;
import tasks.ConfigData;
import tasks.ResultSource;
import tasks.TaskResultHandler;
import viewcompat.InsetsData;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.ViewCompatHelper;
import webcompat.MessageListener;
import webcompat.MessagePayload;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One adapter for many callback interfaces. Which methods apply depends on kind and on the runtime
 * type of target. Each method casts target to the type it needs, so pairing a kind with the wrong
 * target throws ClassCastException on the first call.
 */
public class DispatchAdapter implements WebMessageListenerBoundaryInterface, ValueProvider, MenuPresenterCallback, t0_2, ViewCommand, TaskResultHandler, com.bumptech.glide.manager.m_2, g0_2, TypefaceCallback, MenuCallback, InsetsListener, FabSize, SearchView.OnQueryTextListener, Callback, x1_2, androidx.databinding.f_2, zzapn, LoaderFactory, UriFetcherFactory, PageListener {
    public final int kind;
    public Object target;

    public static DispatchAdapter instance;

    public DispatchAdapter (Object target, int kind){
        this.kind = kind;
        this.target = target;
    }

    public DispatchAdapter (int kind){
        this.kind = kind;
    }

    /**
     * Always uses kind 25 with the holder as target, and registers a DeferredHandler on the
     * deferred value.
     */
    public DispatchAdapter (DeferredValue deferred, ComponentHolder holder){
        this.kind = 25;
        this.target = holder;
        deferred.whenAvailable(new DeferredHandler(this, 1));
    }

    private void onCallFailureSilent (Call call, Throwable t){
    }

    private void onCallFailureIgnored (Call call, Throwable t){
    }

    /**
     * Cancels only callbacks posted with this menu as token, such as the delayed runnable that l
     * queues for the same menu.
     */
    @Override
    public void h(MenuBuilder localMenuBuilder, MenuItemImpl localMenuItemImpl) {
        MenuHost host = (MenuHost) target;
        host.handler.removeCallbacksAndMessages(localMenuBuilder);
    }

    /**
     * Clears every pending callback first, so this host has at most one delayed runnable queued at
     * a time. If the menu is not in host.menus, nothing is posted.
     */
    @Override
    public void l(MenuBuilder menu, MenuItemImpl item) {
        MenuHost host = (MenuHost) target;
        host.handler.removeCallbacksAndMessages(null);
        List<MenuItemHolder> parents = host.menus;
        int parentIndex = -1;
        for (int i = 0, size = parents.size(); i < size; i++) {
            if (menu == parents.get(i).menu) {
                parentIndex = i;
                break;
            }
        }
        if (parentIndex != -1) {
            int nextIndex = parentIndex + 1;
            // The last menu in the list has no successor, so nextParent is null there.
            final MenuItemHolder nextParent = nextIndex < parents.size() ? parents.get(nextIndex) : null;
            Runnable runnable = new androidx.media.h(this , nextParent, item, menu, 2);
            // postAtTime expects the uptime clock, not wall time. At an uptime of 10000 ms the
            // runnable runs at 10200 ms. Posting with menu as token is what lets h cancel it.
            long delayMs = SystemClock.uptimeMillis() + 200;
            host.handler.postAtTime(runnable, menu, delayMs);
        }
    }

    /**
     * Always reports the item as not handled. getClass() throws NullPointerException when target
     * is null.
     */
    @Override
    public boolean onNavigationItemSelected(MenuBuilder item, MenuItem localMenuItem) {
        NavigationView view = (NavigationView) target;
        view.getClass();

        return false;
    }

    @Override
    public void onMenuVisibilityChanged(MenuBuilder menuBuilder, boolean visible) {
        f0_2 layoutInflaterWrapper = (f0_2) target;
        layoutInflaterWrapper.s(menuBuilder);
    }

    /**
     * Always returns true, even when the window has no callback to notify.
     */
    @Override
    public boolean onMenuOpened(MenuBuilder item) {
        f0_2 layoutInflaterWrapper = (f0_2) target;
        final Window.Callback cb = layoutInflaterWrapper.L.getCallback();
        if (cb != null) {
            // 108: feature id of the support action bar
            cb.onMenuOpened(108, item);
        }
        return true;
    }

    @Override
    public void onMenuClosed(MenuBuilder item) {
    }

    @Override
    public void onPageScrolled(int position, float offset) {
    }

    @Override
    public void onPageScrollStateChanged(int i){
    }

    @Override
    public boolean onPageNext(View view) {
        TorrentDaoImpl detailFragment = (TorrentDaoImpl) target;
        ViewPager2 pagerIns =  (ViewPager2) view;
        final int nextIndex = pagerIns.getCurrentItem() + 1;
        ViewPager2 vp = ((ViewPager2) detailFragment.pager);
        vp.setCurrentItem(nextIndex);
        return true;
    }

    @Override
    public Loader createHandler(LoaderRegistry registry) {
        return new UriStreamLoader(this);
    }

    /**
     * Start and end both return the collapsed padding, so the collapsed button is symmetric.
     */
    @Override
    public int getCollapsedPaddingEnd() {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) target;
        return fab.getCollapsedPadding();
    }

    @Override
    public int getCollapsedPaddingStart() {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) target;
        return fab.getCollapsedPadding();
    }

    /**
     * Width and height are both the collapsed size, giving a square collapsed shape.
     */
    @Override
    public int getWidth() {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) target;
        return fab.getCollapsedSize();
    }

    @Override
    public int getHeight() {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) target;
        return fab.getCollapsedSize();
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) target;
        return new ViewGroup.LayoutParams(fab.getCollapsedSize(), fab.getCollapsedSize());
    }

    /**
     * The bottom inset is stored only when J0 is set, and a change to it never triggers the
     * relayout below. Only a changed left or right inset does. The insets are returned unchanged.
     */
    @Override
    public InsetsData m(View view, InsetsData insets, h0_2 padding) {
        BottomAppBar appbar = (BottomAppBar) target;
        if (appbar.J0) {
            appbar.P0 = insets.getBottomInset();
        }

        boolean paddingChanged = false;
        if (appbar.K0) {
            paddingChanged = appbar.R0 != insets.getLeftInset();
            appbar.R0 = insets.getLeftInset();
        }

        boolean leftRightPaddingChanged = false;
        if (appbar.L0) {
            leftRightPaddingChanged = appbar.Q0 != insets.getRightInset();
            appbar.Q0 = insets.getRightInset();
        }

        if (paddingChanged || leftRightPaddingChanged) {
            if (appbar.A0 != null) {
                appbar.A0.cancel();
            }
            if (appbar.z0 != null) {
                appbar.z0.cancel();
            }
            appbar.J();
            appbar.I();
        }
        return insets;
    }

    /**
     * Does nothing when the insets equal the ones stored last, and Objects.equals also covers a
     * null stored value. Otherwise O becomes true exactly when the top inset is positive.
     */
    @Override
    public InsetsData onApplyCoordinatorInsets(View view, InsetsData insets) {
        CoordinatorLayout appbar = (CoordinatorLayout) target;
        if (!Objects.equals(appbar.N, insets)) {
            boolean z;
            appbar.N = insets;
            if (insets.getTopInset() > 0) {
                z = true;
            } else {
                z = false;
            }
            appbar.O = z;

            boolean willNotDraw = false;
            if (!appbar.O) {
                // If the window doesn't need fitting and we have no background, will not draw ourselves
                if (appbar.getBackground() == null) {
                    willNotDraw = true;
                }
            }

            appbar.setWillNotDraw(willNotDraw);

            InsetsImpl impl = insets.impl;

            if (!impl.isConsumed()) {
                final int childCount = appbar.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    final View child = appbar.getChildAt(i);
                    WeakHashMap viewMap = ViewCompatHelper.viewMap;
                    if (child.getFitsSystemWindows()
                            && ((androidx.coordinatorlayout.widget.c_2) child.getLayoutParams()).a != null
                            && impl.isConsumed()) {
                        break;
                    }
                }
            }
            // Layout is requested on every change of insets, whether or not they were consumed.
            appbar.requestLayout();
        }

        return insets;
    }

    @Override
    public void zza(zzaps event) {
        zzbzp ins = (zzbzp) target;
        ins.zzd(event);
    }

    /**
     * target must be a ContentResolver. Each call creates a new fetcher for the given uri.
     */
    @Override
    public com.bumptech.glide.load.data.e_2 openUriStream(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) target, uri, 0);
    }

    @Override
    public Object get() {
        return target;
    }


    /**
     * Called as the query text changes, and s must not be null. An empty query sends no suggestion
     * request and hides the close button.
     */
    @Override
    public boolean onQueryTextChange(String s) {
        SearchActivity act = (SearchActivity) target;
        if (!s.equals("")) {
            String curQuery = s;
            int type = SearchActivity.DEFAULT_CATEGORY;

            try {
                // UTF-8 URL encoding keeps spaces and reserved characters such as & from splitting
                // the query string.
                String encode = URLEncoder.encode(curQuery, "utf-8");
                StringRequest nauUrlConnection = new StringRequest("http://suggestqueries.google.com/complete/search?client=firefox&q=" + encode, new MultiCallback(act, 18), new ImageLoader(19));
                Volley.newRequestQueue(act).add(nauUrlConnection);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        act.closeButton.setVisibility(s.equals("") ? View.GONE : View.VISIBLE);
        return true;
    }

    /**
     * lastQuery holds the trimmed text, while the recent keyword is saved as typed, surrounding
     * spaces included.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        final String query = s.trim();
        SearchActivity act = (SearchActivity) target;
        act.lastQuery = query;
        act.binding.searchView.clearFocus();
        act.saveRecentKeyword(s);
        return true;
    }

    /**
     * Failures for kinds 20 and 21 are dropped silently. All other kinds print the stack trace.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (kind) {
            case 20:
            case 21: {
                return;
            }
        }

        t.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 20: {
                SearchActivityOld act = (SearchActivityOld) target;
                // The helper is dismissed before the success check, so it also closes on an HTTP
                // error response.
                act.searchHelper.dismiss();
                if (response.isSuccessful()) {
                    act.settings.selectedMovie = (Movie) response.body();
                    act.startActivity(new Intent(act.getApplicationContext(), MovieDetailActivity.class));
                }
                return;
            }

            case 21: {
                TVDetailActivity act = (TVDetailActivity) target;

                // A finishing activity or an error response leaves the views untouched.
                if (act.isFinishing() || !response.isSuccessful()) {
                    return;
                }
                act.settings.videos = ((VideoResults) response.body()).getVideos();
                // An empty result hides both sections. Otherwise the label shows the count, so
                // three videos give the videos string followed by " (3)". The thumbnail comes from
                // the first video's key.
                if (act.settings.videos.size() == 0) {
                    act.detailBinding.videoText.setVisibility(View.GONE);
                    act.detailBinding.videoFrame.setVisibility(View.GONE);
                } else {
                    act.detailBinding.videoText.setVisibility(View.VISIBLE);
                    act.detailBinding.videoFrame.setVisibility(View.VISIBLE);
                    act.detailBinding.videoText.setText(
                            act.getString(R.string.videos) + " (" + act.settings.videos.size() + ")");
                    ImageLoader.getInstance().loadImage(act, String.format("https://img.youtube.com/vi/%1$s/0.jpg", ((Video) act.settings.videos.get(0)).getKey()),
                            act.detailBinding.videoImage);
                }
                return;
            }

            // Every kind other than 20 and 21 expects a MovieListFragment as target.
            default: {
                MovieListFragment page = (MovieListFragment) target;
                page.pageLoader.dismiss();
                if (response.isSuccessful()) {
                    page.settings.selectedMovie = (Movie) response.body();
                    page.startActivity(new Intent(page.getActivity(), MovieDetailActivity.class));
                }
            }
        }
    }

    @Override
    public void o() {
        switch (kind) {
            case 23: {
                CreateTorrentBaseBinding bb = (CreateTorrentBinding) target;
                boolean isChecked = bb.checkBox.isChecked();
                return;
            }
        }

        // Copies the select-all state into the observable and notifies its listeners. With no
        // controller or no observable it does nothing.
        FragmentAddTorrentInfoBinding binding = (FragmentAddTorrentInfoBindingImpl) target;
        boolean checked = binding.selectAllCheckBox.isChecked();
        ExportController attachedP = binding.controller;
        if (attachedP != null) {
            TorrentItemObservable to =  attachedP.observable;
            if (to != null) {
                to.selectAllEnabled = checked;
                to.notifyPropertyChanged(20);
            }
        }
    }

    /**
     * Each port is wrapped in its own MultiCallback of kind 24. Payload types other than 0 and 1
     * leave messagePayload null, and the message is then dropped without reaching target.
     */
    @Override
    public void onPostMessage(WebView view, InvocationHandler messageHandler, Uri callbackUri, boolean isKeepAlive, final InvocationHandler jsReplyProxy) throws JSONException {
        WebMessageBoundaryInterface message = (WebMessageBoundaryInterface) BoundaryUtils.castTo(WebMessageBoundaryInterface.class, messageHandler);
        InvocationHandler[] ports = message.getPorts();
        MultiCallback[] WebMessagePorts = new MultiCallback[ports.length];
        for (int i = 0; i < ports.length; i++) {
            WebMessagePorts[i] = new MultiCallback(24);
            WebMessagePorts[i].target = (WebMessagePortBoundaryInterface) BoundaryUtils.castTo(WebMessagePortBoundaryInterface.class, ports[i]);
        }
        MessagePayload messagePayload = null;
        if (FeatureSupport.MESSAGE_PAYLOAD_FEATURE.isSupportedByWebView()) {
            WebMessagePayloadBoundaryInterface messagePayloadBoundaryInterface =
                    (WebMessagePayloadBoundaryInterface) BoundaryUtils.castTo(
                            WebMessagePayloadBoundaryInterface.class, message.getMessagePayload());
            switch (messagePayloadBoundaryInterface.getType()) {
                case 0: {
                    // TYPE_STRING
                    String jsonString = messagePayloadBoundaryInterface.getAsString();
                    messagePayload = new MessagePayload(jsonString);
                    break;
                }
                case 1: {
                    // TYPE_ARRAY_BUFFER
                    byte[] arrayBuffer = messagePayloadBoundaryInterface.getAsArrayBuffer();
                    messagePayload = new MessagePayload(arrayBuffer);
                    break;
                }
            }
        } else {
            // Without typed payload support, only the string data is read.
            String jsonString = message.getData();
            messagePayload = new MessagePayload(jsonString);
        }

        if (messagePayload != null) {
            IsomorphicObjectBoundaryInterface iobi =
                    (JsReplyProxyBoundaryInterface) BoundaryUtils.castTo(
                            JsReplyProxyBoundaryInterface.class, jsReplyProxy);
            final ReplyProxy replyProxy = (ReplyProxy) iobi.getOrCreatePeer(new PeerFactory(iobi, 2));
            ((MessageListener) target).onPostMessage(
                view, messagePayload, callbackUri, isKeepAlive, replyProxy);
        }
    }

    @Override
    public String[] getSupportedFeatures() {
        return new String[] { "WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER" };
    }

    @Override
    public void applyTypeface(Typeface typeface) {
        com.google.android.material.internal.c_2 dd = (com.google.android.material.internal.c_2) target;
        if (dd.o(typeface)) {
            dd.i(false);
        }
    }

    @Override
    public void onMenuStateChanged(int menuState) {

    }

    /**
     * Only kind 11 adds detail, printing its target in braces after the default string.
     */
    @Override
    public String toString() {
        String result = super.toString();
        switch (kind) {
            case 11: {
                s_2 fragment = (s_2) target;
                result += "{fragment=" + fragment  + "}";
            }
        }

        return result;
    }

    /**
     * A failed request is logged and leaves settingsJson null. In that case nothing is cached,
     * stored or published, and the method still returns a completed task with a null result.
     */
    @Override
    public ConfigData loadSettings(Object obj) throws JSONException {
        SettingsController dd = (SettingsController) target;

        final SettingsRequest settingsRequestData = (SettingsRequest) dd.requestData;
        final SettingsApiCall settingsJsonParser = (SettingsApiCall) dd.apiCall;
        final String url = settingsJsonParser.url;
        JSONObject settingsJson = null;
        FileWriter file2 = null;

        try {
            HashMap queryParams = SettingsApiCall.buildQueryParams(settingsRequestData);
            final UriResolver httpRequest = new UriResolver(queryParams, url);
            HashMap headers = (HashMap) httpRequest.headers;
            headers.put("User-Agent", "Crashlytics Android SDK/18.3.7");
            headers.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_CRASHLYTICS_DEVELOPER_TOKEN");
            SettingsApiCall.applyHeaders(httpRequest, settingsRequestData);

            String requestMessage = "Requesting settings from " + url;
            // Levels 3 and 2 are Log.DEBUG and Log.VERBOSE. The message strings are built even
            // when nothing is logged.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", requestMessage, null);
            }
            String paramsMessage = "Settings query params were: " + queryParams;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", paramsMessage, null);
            }

            settingsJson = settingsJsonParser.parseResponse(httpRequest.execute());
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Settings request failed.", e);
        }

        if (settingsJson != null) {
            final AppSettingsData appSettings = ((MultiCallback) dd.settingsParser).parseSettings(settingsJson);

            SettingsCache settingsCacheManager = (SettingsCache) dd.cacheFile;
            try {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
                }

                // expires_at is added to the JSON before it is written, so the cached copy carries
                // its expiry time.
                long expiresAtMillis = appSettings.expiresAtMillis;
                settingsJson.put("expires_at", expiresAtMillis);

                File settingsCacheFile = (File) settingsCacheManager.payload;
                file2 = new FileWriter(settingsCacheFile);
                FileWriter settingsCacheWriter = file2;
                settingsCacheWriter.write(settingsJson.toString());
                settingsCacheWriter.flush();

            } catch (Exception ex) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", ex);
            } finally {
                // Runs whether or not the write succeeded.
                Closeables.closeOrLog(file2, "Failed to close settings writer.");
            }

            dd.logSettings("Loaded settings: ", settingsJson);
            // The instance id is saved, and settingsRef is set before the pending result is
            // completed with the same settings.
            final String id = settingsRequestData.instanceId;
            // Mode 0 is Context.MODE_PRIVATE. apply() writes to disk asynchronously.
            SharedPreferences.Editor editor = ((Context) dd.context)
                    .getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
            editor.putString("existing_instance_identifier", id);
            editor.apply();

            ((AtomicReference) dd.settingsRef).set(appSettings);
            ((ResultSource) ((AtomicReference) dd.resultSourceRef).get()).setResult(appSettings);
        }

        return AppUtils.completedTask(null);
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        ((androidx.recyclerview.widget.h0_2) target).A.e(positionStart, itemCount);
    }

    /**
     * getChildAt returns null for an index out of range. In that case only removeViewAt runs.
     */
    public void removeItemView(int pos) {
        RecyclerView viewGroup = (RecyclerView) target;
        View view = viewGroup.getChildAt(pos);
        if (view != null) {
            viewGroup.o(view);
            view.clearAnimation();
        }

        viewGroup.removeViewAt(pos);
    }

    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        ((androidx.recyclerview.widget.h0_2) target).A.f(positionStart, itemCount);
    }

}
