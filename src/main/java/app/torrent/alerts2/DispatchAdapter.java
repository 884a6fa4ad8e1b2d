/*
 * One class acts as listener, callback or factory for many unrelated framework interfaces, driven
 * by the wrapped target object and the integer kind. Most callbacks cast target to the one type
 * their interface needs and forward to it. A given instance therefore works only for the
 * interfaces whose cast matches the object it was built with. The retrofit callbacks, onChange and
 * toString also branch on kind (20, 21, 23 and 11), and other kinds take each switch's fallback
 * path. A static Volley queue for search suggestions is created lazily and shared by every
 * instance.
 */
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
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebMessagePortCompat;
import androidx.webkit.WebViewCompat;
import androidx.webkit.internal.JavaScriptReplyProxyImpl;
import androidx.webkit.internal.WebMessagePortImpl;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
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
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.resources.CancelableFontCallback;
import com.google.android.material.navigation.NavigationView;

import app.dispatch.UriResolver;
import app.dispatch2.MultiCallback;
import app.torrent.alerts.ImageLoader;
import app.ui.binding.CreateTorrentBaseBinding;
import app.ui.binding.CreateTorrentBinding;
import app.ui.binding.FragmentAddTorrentInfoBinding;
import app.ui2.MovieListFragment;
import component.ComponentHolder;
import deferred.DeferredValue;
import viewmodel.ExportController;
import viewmodel.TorrentItemObservable;
import fab.FabSize;
import pager.PagerAccessibilityHelper;
import handlers.DeferredHandler;
import ioutil.Closeables;
import menu.MenuHost;
import menu.MenuItemHolder;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import inject.InstanceProvider;
import settings.SettingsData;
import settings.SettingsApiCall;
import settings.SettingsController;
import settings.SettingsRequest;
import storage.SettingsCache;
import viewcompat.ViewCompatHelper;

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
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DispatchAdapter implements WebMessageListenerBoundaryInterface, InstanceProvider, MenuPresenter.Callback, MenuItemHoverListener, AccessibilityViewCommand, SuccessContinuation, com.bumptech.glide.manager.m_2, ViewUtils.OnApplyWindowInsetsListener, CancelableFontCallback.ApplyFont, MenuBuilder.Callback, OnApplyWindowInsetsListener, FabSize, SearchView.OnQueryTextListener, Callback, InverseBindingListener, zzapn, ModelLoaderFactory, UriLoader.LocalUriFetcherFactory {
    /**
     * Chooses the branch in the switch-based callbacks. 20 and 21 select the retrofit search and
     * TV paths, 23 the create-torrent binding in onChange, and 11 the fragment suffix in toString.
     */
    public final int kind;
    /**
     * The object that callbacks cast and forward to. The kind-only constructor leaves it null, and
     * get() then returns null.
     */
    public Object target;

    public static DispatchAdapter instance;

    /**
     * Static, so one queue serves every instance. It is built from the search activity's
     * application context on the first non-empty query change and reused afterwards.
     */
    private static RequestQueue suggestQueue;

    /**
     * Used for the callbacks that need a target; kind only matters to the methods that switch on
     * it.
     */
    public DispatchAdapter (Object target, int kind){
        this.kind = kind;
        this.target = target;
    }

    /**
     * Leaves target unset, which suits only callbacks that never read it.
     */
    public DispatchAdapter (int kind){
        this.kind = kind;
    }

    /**
     * Fixes kind at 25, keeps the holder as target, and registers a DeferredHandler built with
     * this adapter and code 1 on the deferred value.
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
     * Cancels only the callbacks posted with this menu as token, which is the delayed runnable
     * that onItemHoverEnter posts for the same menu.
     */
    @Override
    public void onItemHoverExit(MenuBuilder localMenuBuilder, MenuItem localMenuItemImpl) {
        MenuHost host = (MenuHost) target;
        host.handler.removeCallbacksAndMessages(localMenuBuilder);
    }

    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        MenuHost host = (MenuHost) target;
        // A null token clears every pending callback and message on the handler, so only the
        // newest hover's delayed action can still run.
        host.handler.removeCallbacksAndMessages(null);
        List<MenuItemHolder> parents = host.menus;
        int parentIndex = -1;
        // Finds the held menu by reference equality; when no holder owns the hovered menu, nothing
        // is posted.
        for (int i = 0, size = parents.size(); i < size; i++) {
            if (menu == parents.get(i).menu) {
                parentIndex = i;
                break;
            }
        }
        if (parentIndex != -1) {
            int nextIndex = parentIndex + 1;
            // The holder after the hovered one, or null when the hovered menu is last; with three
            // holders and a hover in index 2, nextParent is null.
            final MenuItemHolder nextParent = nextIndex < parents.size() ? parents.get(nextIndex) : null;
            Runnable runnable = new androidx.media.h(this , nextParent, item, menu, 2);
            // postAtTime takes an absolute uptime, so 200 ms is added to the current uptime. The
            // menu is passed as token so a hover exit on that menu can cancel it.
            long delayMs = SystemClock.uptimeMillis() + 200;
            host.handler.postAtTime(runnable, menu, delayMs);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder item, MenuItem localMenuItem) {
        // The target is only cast and touched through getClass, and returning false reports the
        // item as not handled.
        NavigationView view = (NavigationView) target;
        view.getClass();

        return false;
    }

    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean visible) {
        f0_2 layoutInflaterWrapper = (f0_2) target;
        layoutInflaterWrapper.s(menuBuilder);
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder item) {
        f0_2 layoutInflaterWrapper = (f0_2) target;
        final Window.Callback cb = layoutInflaterWrapper.L.getCallback();
        // The window callback may be absent, and true is returned either way, reporting the
        // submenu as handled.
        if (cb != null) {
            // 108: feature id of the support action bar
            cb.onMenuOpened(108, item);
        }
        return true;
    }

    @Override
    public void onMenuModeChange(MenuBuilder item) {
    }

    public void onPageScrolled(int position, float offset) {
    }

    public void onPageScrollStateChanged(int i){
    }

    /**
     * Moves the pager one page forward. The next index comes from the view passed in, for example
     * current item 3 gives a smooth move to 4.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        PagerAccessibilityHelper detailFragment = (PagerAccessibilityHelper) target;
        ViewPager2 pagerIns =  (ViewPager2) view;
        final int nextIndex = pagerIns.getCurrentItem() + 1;
        ViewPager2 vp = ((ViewPager2) detailFragment.pager);
        // The move is skipped when user input is disabled, yet true is still returned.
        if (vp.isUserInputEnabled()) {
            vp.setCurrentItem(nextIndex, true);
        }
        return true;
    }

    /**
     * The loader uses this adapter as its local URI fetcher factory, so its fetchers come from
     * build(Uri) below and need a ContentResolver target.
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory registry) {
        return new UriLoader(this);
    }

    @Override
    public void teardown() {
    }

    @Override
    public int getCollapsedPaddingEnd() {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) target;
        // The collapsed padding on each side is the smaller of the start and end paddings, so
        // start 16 and end 12 give 12.
        return Math.min(fab.getPaddingStart(), fab.getPaddingEnd());
    }

    @Override
    public int getCollapsedPaddingStart() {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) target;
        return Math.min(fab.getPaddingStart(), fab.getPaddingEnd());
    }

    @Override
    public int getWidth() {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) target;
        // Icon size plus that padding on both sides; padding 12 and icon 24 give 12 * 2 + 24 = 48.
        return (Math.min(fab.getPaddingStart(), fab.getPaddingEnd()) * 2 + fab.getIconSize());
    }

    @Override
    public int getHeight() {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) target;
        // Computed the same way as the width, so the collapsed button is square.
        return (Math.min(fab.getPaddingStart(), fab.getPaddingEnd()) * 2 + fab.getIconSize());
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) target;
        // A fresh square LayoutParams of the collapsed size, width and height both padding * 2 +
        // icon size.
        return new ViewGroup.LayoutParams((Math.min(fab.getPaddingStart(), fab.getPaddingEnd()) * 2 + fab.getIconSize()), (Math.min(fab.getPaddingStart(), fab.getPaddingEnd()) * 2 + fab.getIconSize()));
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        BottomAppBar appbar = (BottomAppBar) target;
        // The insets pass through unchanged, and neither the bar nor the padding is touched.
        return insets;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Work happens only when the insets differ from the last ones the layout reports; equal
        // insets return at once.
        CoordinatorLayout appbar = (CoordinatorLayout) target;
        // N (mLastInsets) and O (mDrawStatusBarBackground) are private in CoordinatorLayout: N is
        // read through getLastWindowInsets(), and the two stores are left out.
        if (!Objects.equals(appbar.getLastWindowInsets(), insets)) {
            // A positive top system window inset counts as needing fitting.
            boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;

            boolean willNotDraw = false;
            // willNotDraw becomes true only with no top inset and no background; for example a
            // zero top inset on a layout without background skips its own drawing.
            if (!hasTopInset) {
                // If the window doesn't need fitting and we have no background, will not draw ourselves
                if (appbar.getBackground() == null) {
                    willNotDraw = true;
                }
            }

            appbar.setWillNotDraw(willNotDraw);

            WindowInsetsCompat impl = insets;

            if (!impl.isConsumed()) {
                final int childCount = appbar.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    final View child = appbar.getChildAt(i);
                    WeakHashMap viewMap = ViewCompatHelper.viewMap;
                    if (child.getFitsSystemWindows()
                            && ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).getBehavior() != null
                            && impl.isConsumed()) {
                        break;
                    }
                }
            }
            // A layout pass is requested whenever the insets changed, whatever the draw flag
            // became.
            appbar.requestLayout();
        }

        // The same insets object is returned on every path, without being consumed here.
        return insets;
    }

    @Override
    public void zza(zzaps event) {
        zzbzp ins = (zzbzp) target;
        ins.zzd(event);
    }

    @Override
    public DataFetcher build(Uri uri) {
        // Opens uri contents as a stream through the ContentResolver held in target.
        return new StreamLocalUriFetcher((ContentResolver) target, uri);
    }

    @Override
    public Object get() {
        // Provides the stored target as the instance, creating nothing.
        return target;
    }


    @Override
    public boolean onQueryTextChange(String s) {
        SearchActivity act = (SearchActivity) target;
        // Empty text sends no request. Other text is UTF-8 URL-encoded and appended to the
        // suggestion base URL, which the suggest.url system property can replace.
        if (!s.equals("")) {
            String curQuery = s;
            int type = SearchActivity.DEFAULT_CATEGORY;

            try {
                String encode = URLEncoder.encode(curQuery, "utf-8");
                // Volley delivers successful responses to a MultiCallback bound to the activity
                // with code 18, and errors to an ImageLoader with code 19.
                StringRequest suggestRequest = new StringRequest(System.getProperty("suggest.url", "http://suggestqueries.google.com/complete/search?client=firefox&q=") + encode, new MultiCallback(act, 18), new ImageLoader(19));
                if (suggestQueue == null) {
                    suggestQueue = Volley.newRequestQueue(act.getApplicationContext());
                }
                suggestQueue.add(suggestRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The close button is shown only for non-empty text. Returning true marks the change as
        // handled.
        act.closeButton.setVisibility(s.equals("") ? View.GONE : View.VISIBLE);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // lastQuery gets the trimmed text, but saveRecentKeyword receives the untrimmed s, so "
        // movie " is stored as "movie" and saved as " movie ".
        final String query = s.trim();
        SearchActivity act = (SearchActivity) target;
        act.lastQuery = query;
        act.binding.searchView.clearFocus();
        act.saveRecentKeyword(s);
        return true;
    }

    /**
     * Kind 20 dismisses the search helper and kind 21 drops the failure silently. All other kinds
     * dismiss the page loader and print the stack trace.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (kind) {
            case 20: {
                ((SearchActivityOld) target).searchHelper.dismiss();
                return;
            }
            case 21: {
                return;
            }
        }

        ((MovieListFragment) target).pageLoader.dismiss();
        // Printed only on the fallback path, after the fragment's page loader is dismissed.
        t.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            // The loader is dismissed for any response. Only a successful one stores the body as
            // the selected movie and opens the movie detail screen.
            case 20: {
                SearchActivityOld act = (SearchActivityOld) target;
                act.searchHelper.dismiss();
                if (response.isSuccessful()) {
                    act.settings.selectedMovie = (Movie) response.body();
                    act.startActivity(new Intent(act.getApplicationContext(), MovieDetailActivity.class));
                }
                return;
            }

            case 21: {
                TVDetailActivity act = (TVDetailActivity) target;

                // Responses that arrive once the activity is finishing, and unsuccessful ones,
                // leave the screen unchanged.
                if (act.isFinishing() || !response.isSuccessful()) {
                    return;
                }
                act.settings.videos = ((VideoResults) response.body()).getVideos();
                // An empty list hides both the label and the frame. Otherwise the label shows the
                // count, for example three videos give "(3)" after the videos string, and the
                // first video's key fills the thumbnail URL.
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

            default: {
                // The fallback works like kind 20 but on a MovieListFragment, starting the detail
                // screen from its activity.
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
    public void onChange() {
        switch (kind) {
            case 23: {
                CreateTorrentBaseBinding bb = (CreateTorrentBinding) target;
                boolean isChecked = bb.privateCheckBox.isChecked();
                return;
            }
        }

        // Every kind other than 23 treats target as the add-torrent info binding and copies its
        // enable checkbox into selectAllEnabled.
        FragmentAddTorrentInfoBinding binding = (FragmentAddTorrentInfoBinding) target;
        boolean checked = binding.enableCheck.isChecked();
        ExportController attachedP = binding.viewModel;
        // Nothing is copied while the view model or its observable is still null.
        if (attachedP != null) {
            TorrentItemObservable to =  attachedP.observable;
            if (to != null) {
                to.selectAllEnabled = checked;
                // Observers bound to property id 20 are told to re-read it after the flag changes.
                to.notifyPropertyChanged(20);
            }
        }
    }

    /**
     * Each port is wrapped in its own WebMessagePortImpl and handed on with the message. Payload
     * types other than 0 and 1 leave messagePayload null, and the message is then dropped without
     * reaching target.
     */
    @Override
    public void onPostMessage(WebView view, InvocationHandler messageHandler, Uri callbackUri, boolean isKeepAlive, final InvocationHandler jsReplyProxy) {
        // Wraps the raw handler so that the message's data and ports can be read through the
        // boundary interface.
        WebMessageBoundaryInterface message = (WebMessageBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface.class, messageHandler);
        InvocationHandler[] ports = message.getPorts();
        WebMessagePortCompat[] WebMessagePorts = new WebMessagePortCompat[ports.length];
        for (int i = 0; i < ports.length; i++) {
            WebMessagePorts[i] = new WebMessagePortImpl(ports[i]);
        }
        WebMessageCompat messagePayload = null;
        // The typed-payload branch is left out (see README.md); its two payload types were:
        // TYPE_STRING
        // TYPE_ARRAY_BUFFER
        // Without typed payload support, only the string data is read.
        String jsonString = message.getData();
        // The message is built from the string data and the wrapped ports together.
        messagePayload = new WebMessageCompat(jsonString, WebMessagePorts);

        if (messagePayload != null) {
            IsomorphicObjectBoundaryInterface iobi =
                    (JsReplyProxyBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                            JsReplyProxyBoundaryInterface.class, jsReplyProxy);
            // getOrCreatePeer keeps a single peer per boundary object, so later messages through
            // the same reply proxy reuse one JavaScriptReplyProxyImpl.
            final JavaScriptReplyProxy replyProxy = (JavaScriptReplyProxy) iobi.getOrCreatePeer(() -> new JavaScriptReplyProxyImpl((JsReplyProxyBoundaryInterface) iobi));
            ((WebViewCompat.WebMessageListener) target).onPostMessage(
                view, messagePayload, callbackUri, isKeepAlive, replyProxy);
        }
    }

    @Override
    public String[] getSupportedFeatures() {
        // Declares only the web message listener feature to the WebView glue layer.
        return new String[] { "WEB_MESSAGE_LISTENER" };
    }

    @Override
    public void apply(Typeface typeface) {
        CollapsingTextHelper dd = (CollapsingTextHelper) target;
        // Applies the loaded typeface as the collapsed title typeface of the helper held in
        // target.
        dd.setCollapsedTypeface(typeface);
    }

    public void onMenuStateChanged(int menuState) {

    }

    @Override
    public String toString() {
        String result = super.toString();
        // Kind 11 appends the fragment held in target as "{fragment=...}"; other kinds return the
        // plain Object string.
        switch (kind) {
            case 11: {
                SupportRequestManagerFragment fragment = (SupportRequestManagerFragment) target;
                result += "{fragment=" + fragment  + "}";
            }
        }

        return result;
    }

    @Override
    public Task then(Object obj) throws JSONException {
        SettingsController dd = (SettingsController) target;

        // Request data, API call, parser, cache file, context and both references all come from
        // the SettingsController held in target.
        final SettingsRequest settingsRequestData = (SettingsRequest) dd.requestData;
        final SettingsApiCall settingsJsonParser = (SettingsApiCall) dd.apiCall;
        final String url = settingsJsonParser.url;
        JSONObject settingsJson = null;
        FileWriter file2 = null;

        try {
            // Query params are built from the request data, and the request receives fixed
            // User-Agent and developer-token headers before applyHeaders is given the request and
            // data.
            HashMap queryParams = SettingsApiCall.buildQueryParams(settingsRequestData);
            final UriResolver httpRequest = new UriResolver(queryParams, url);
            HashMap headers = (HashMap) httpRequest.headers;
            headers.put("User-Agent", "Crashlytics Android SDK/18.3.7");
            headers.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_CRASHLYTICS_DEVELOPER_TOKEN");
            SettingsApiCall.applyHeaders(httpRequest, settingsRequestData);

            String requestMessage = "Requesting settings from " + url;
            // Level 3 is DEBUG and 2 is VERBOSE, so each message is written only when that level
            // is enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", requestMessage, null);
            }
            String paramsMessage = "Settings query params were: " + queryParams;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", paramsMessage, null);
            }

            // An IOException is only logged. settingsJson then stays null, and the cache,
            // preferences and result source are all left untouched.
            settingsJson = settingsJsonParser.parseResponse(httpRequest.execute());
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Settings request failed.", e);
        }

        if (settingsJson != null) {
            final SettingsData appSettings = ((MultiCallback) dd.settingsParser).parseSettings(settingsJson);

            SettingsCache settingsCacheManager = (SettingsCache) dd.cacheFile;
            try {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
                }

                // The parsed expiry time is written into the JSON before caching, so the cached
                // file carries expires_at.
                long expiresAtMillis = appSettings.expiresAtMillis;
                settingsJson.put("expires_at", expiresAtMillis);

                File settingsCacheFile = (File) settingsCacheManager.payload;
                file2 = new FileWriter(settingsCacheFile);
                FileWriter settingsCacheWriter = file2;
                settingsCacheWriter.write(settingsJson.toString());
                settingsCacheWriter.flush();

            } catch (Exception ex) {
                // Any write failure is logged and processing continues. The finally block hands
                // the writer to closeOrLog whether or not writing succeeded.
                Log.e("FirebaseCrashlytics", "Failed to cache settings", ex);
            } finally {
                Closeables.closeOrLog(file2, "Failed to close settings writer.");
            }

            // After the cache step, the settings are published. The instance id is saved, the
            // settings reference is set, and the result source is completed; setResult throws if
            // that source was already completed.
            dd.logSettings("Loaded settings: ", settingsJson);
            final String id = settingsRequestData.instanceId;
            // Mode 0 is private mode, and apply() writes the edit asynchronously.
            SharedPreferences.Editor editor = ((Context) dd.context)
                    .getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
            editor.putString("existing_instance_identifier", id);
            editor.apply();

            ((AtomicReference) dd.settingsRef).set(appSettings);
            ((TaskCompletionSource) ((AtomicReference) dd.resultSourceRef).get()).setResult(appSettings);
        }

        // The returned task succeeds with null on every path. Callers get the settings through the
        // result source completed above, and only when the response was parsed.
        return Tasks.forResult(null);
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        ((RecyclerView.Adapter) target).notifyItemRangeInserted(positionStart, itemCount);
    }

    public void removeItemView(int pos) {
        RecyclerView viewGroup = (RecyclerView) target;
        // Any running animation on the child at that index is cleared before the child is removed.
        View view = viewGroup.getChildAt(pos);
        if (view != null) {
            view.clearAnimation();
        }

        viewGroup.removeViewAt(pos);
    }

    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        ((RecyclerView.Adapter) target).notifyItemRangeRemoved(positionStart, itemCount);
    }

}
