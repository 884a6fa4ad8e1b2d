package app.dispatch2;

import accessibility.ViewCommand;
import app.callbacks.ActionDispatcher;
import app.adapter.ContentAdapter;
import app.ads.AdLists;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.e0_2;
import androidx.appcompat.app.f0_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.q0_2;
import androidx.viewpager2.widget.ViewPager2;

import api.ApiStatusException;
import appset.AppSetIdSource;
import com.free.movie.tube.R;
import com.free.movie.tube.act.PersonActivity;
import com.free.movie.tube.act.SearchActivityOld;
import com.free.movie.tube.model.Movie;
import com.free.movie.tube.model.MovieResults;
import com.free.movie.tube.model.Person;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.zzfns;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.onesignal.t3_2;
import completion.CompletionTask;
import db.RewardedAdHolder;
import delivery.DeliveryCallback;
import environment.SettingsEnvironment;
import feed.FeedItemAction;
import feed.FeedItemsFragment;
import feed.FeedItemsViewModel;
import app.ui2.MovieListFragment;
import geometry.InsetValues;
import insets.InsetsImpl;
import insets.InsetsListener;
import insets.ViewSupport;
import insets.WindowInsetsData;
import language.LanguageProvider;
import loader.AssetFetcherFactory;
import loader.Loader;
import loader.LoaderCache;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ResourceLoader;
import menu.BuiltMenu;
import menu.MenuCloseCallback;
import menu.MenuSelectCallback;
import messages.MessageBar;
import pager.PagerAccessibilityHelper;
import popup.PopupState;
import requests.QueuedRequest;
import responses.ResponseData;
import runnables.DeliveryRunnable;
import scheduling.SchedulerPool;
import settings.SettingsData;
import settings.SettingsTransform;
import subscription.Subscription;
import taskutil.TaskUtils;
import tasks.TaskContinuation;
import tasks.TaskImpl;
import transforms.DefaultSettingsTransform;
import transforms.SettingsTransformV3;
import viewmodel.SettingsState;
import viewmodel.SettingsViewModel;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import app.ui.binding.AbstractSettingsBinding;
import app.ui.binding.CreateTorrentBinding;
import app.ui.binding.FragmentAddTorrentInfoBinding;

import org.json.JSONException;
import org.json.JSONObject;
import org.pridevex.libretorrent.MainApplication;
import org.pridevex.libretorrent.core.model.data.entity.FeedItem;
import org.pridevex.libretorrent.ui.feeditems.FeedItemsListItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One class serves many unrelated callback interfaces. kind selects the behaviour, and target
 * holds the object each kind works on, cast to the type that kind expects.
 */
public final class MultiCallback implements MenuCloseCallback, MenuSelectCallback,
        ViewCommand, InsetsListener, com.google.android.material.button.a_2,
        OnUserEarnedRewardListener, LanguageProvider, Callback, zzfns,
        androidx.databinding.f_2, TaskContinuation, LoaderFactory, AssetFetcherFactory {
    public static volatile MultiCallback instance;

    public final int kind;
    public Object target;

    public MultiCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Double-checked lazy singleton. The volatile field keeps other threads from seeing an
     * instance before target is assigned.
     */
    public static MultiCallback getInstance(Context context) {
        if (instance == null) {
            synchronized (MultiCallback.class) {
                if (instance == null) {
                    TorrentSaver saver = TorrentSaver.getInstance(context);
                    MultiCallback callback = new MultiCallback(0);
                    callback.target = saver;
                    instance = callback;
                }
            }
        }

        return instance;
    }

    private final void ignoreFailure(Call call, Throwable throwable) {
    }

    @Override
    public boolean onItemSelected(BuiltMenu menu, MenuItem item) {
        ActionDispatcher d = (ActionDispatcher) ((PopupState) this.target).dispatcher;
        if (d != null) {
            FeedItemsFragment fragment = (FeedItemsFragment) d.owner;
            if (fragment != null) {
                int id = item.getItemId();
                FeedItem feedItem = (FeedItemsListItem) d.subject;
                switch (id) {
                    case R.id.mark_as_read_menu:
                        fragment.viewModel.markAsRead(feedItem.id);
                        break;
                    case R.id.mark_as_unread_menu: {
                        FeedItemsViewModel viewModel = fragment.viewModel;
                        String itemId = feedItem.id;
                        FeedItemAction action = new FeedItemAction(viewModel, itemId, 1);
                        // Runs on the background scheduler. The subscription goes into the view
                        // model's disposables so it is disposed with the view model.
                        Subscription subscription = new CompletionTask(action, 2).runOn(SchedulerPool.background).start();
                        viewModel.disposables.add(subscription);
                        break;
                    }
                    case R.id.open_article_menu: {
                        // A missing or empty url only shows a message and leaves the item unread.
                        if (TextUtils.isEmpty(feedItem.url)) {
                            MessageBar.make(fragment.binding.rootLayout,
                                    R.string.feed_item_url_not_found,
                                    -1)
                                    .show();
                            break;
                        }
                        // Marked as read before the viewer is started.
                        fragment.viewModel.markAsRead(feedItem.id);
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(feedItem.url));
                        fragment.startActivity(intent);
                        break;
                    }
                    default:
                        break;
                }
            }
            // Returns true whenever a dispatcher exists, even if its fragment is gone or the item
            // id matches no case.
            return true;
        }
        return false;
    }

    @Override
    public void onMenuClosed(BuiltMenu menu, boolean closeAll) {
        BuiltMenu root = menu.getRoot();
        boolean isSubMenu = root != menu;
        // A closed submenu is looked up by its root menu
        if (isSubMenu) {
            menu = root;
        }

        f0_2 delegate = (f0_2) this.target;
        e0_2[] panels = delegate.l0;
        // A null panel array counts as empty, so the loop ends with panel == null and nothing is
        // closed.
        int count = panels != null ? panels.length : 0;
        int i = 0;
        e0_2 panel;
        while (true) {
            if (i >= count) {
                panel = null;
                break;
            }
            panel = panels[i];
            if (panel != null && panel.h == menu) {
                break;
            }
            i++;
        }

        if (panel != null) {
            // A submenu's panel is closed with true whatever closeAll was.
            if (isSubMenu) {
                delegate.r(panel.a, panel, root);
                delegate.t(panel, true);
            } else {
                delegate.t(panel, closeAll);
            }
        }
    }

    @Override
    public boolean perform(View view) {
        switch (kind) {
            case 7: {
                int position = ((ViewPager2) view).getCurrentItem() - 1;
                ViewPager2 pager2 = (ViewPager2) ((PagerAccessibilityHelper) target).pager;
                if (com.free.movie.tube.R) {
                    pager2.c(position);
                }
                return true;
            }
            default: {
                DrawerLayout layout = (DrawerLayout) target;
                boolean closed;
                if (DrawerLayout.k(view) && layout.g(view) != 2) {
                    closed = true;
                    layout.b(view, true);
                } else {
                    closed = false;
                }
                return closed;
            }
        }
    }

    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        androidx.recyclerview.widget.c_2 differ = (androidx.recyclerview.widget.c_2) target;
        Object oldItem = ((List) differ.C).get(oldPosition);
        Object newItem = ((List) differ.D).get(newPosition);
        if (oldItem != null && newItem != null) {
            return ((androidx.recyclerview.widget.b_2) ((androidx.recyclerview.widget.e_2) differ.E).b.C).a(oldItem, newItem);
        }
        // Exactly one null item raises AssertionError. Two nulls are the same item.
        if (oldItem != null || newItem != null) {
            throw new AssertionError();
        }
        return true;
    }

    @Override
    public Loader build(LoaderRegistry registry) {
        switch (kind) {
            case 27: {
                AssetManager manager = (AssetManager) target;
                return new ResourceLoader(manager, 0, this);
            }
            default: {
                Loader loader = registry.find(Uri.class, InputStream.class);
                Resources resources = (Resources) target;
                return new ResourceLoader(resources, loader);
            }
        }
    }

    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        androidx.recyclerview.widget.c_2 differ = (androidx.recyclerview.widget.c_2) target;
        Object oldItem = ((List) differ.C).get(oldPosition);
        Object newItem = ((List) differ.D).get(newPosition);
        if (oldItem != null && newItem != null) {
            return ((androidx.recyclerview.widget.b_2) ((androidx.recyclerview.widget.e_2) differ.E).b.C).b(oldItem, newItem);
        }
        // When only one side is null the contents differ. When both are null they match.
        return oldItem == null && newItem == null;
    }

    public void checkItemPair(int oldPosition, int newPosition) {
        androidx.recyclerview.widget.c_2 differ = (androidx.recyclerview.widget.c_2) target;
        Object oldItem = ((List) differ.C).get(oldPosition);
        Object newItem = ((List) differ.D).get(newPosition);
        if (oldItem == null || newItem == null) {
            throw new AssertionError();
        }
        Object callback = ((androidx.recyclerview.widget.e_2) differ.E).b.C;
    }

    @Override
    public String getLanguage() {
        return t3_2.e(t3_2.a, "PREFS_OS_LANGUAGE", "en");
    }

    @Override
    public com.bumptech.glide.load.data.e_2 buildFetcher(AssetManager manager, String path) {
        return new com.bumptech.glide.load.data.k_2(manager, path, 0);
    }

    @Override
    public boolean onSubMenuOpened(BuiltMenu menu) {
        // Only root menus are forwarded to the window callback. Submenus still return true.
        if (menu == menu.getRoot()) {
            f0_2 delegate = (f0_2) this.target;
            if (delegate.f0) {
                Window.Callback callback = delegate.L.getCallback();
                if (callback != null && !delegate.q0_3) {
                    callback.onMenuOpened(108, menu);
                }
            }
        }
        return true;
    }

    public int getNewListSize() {
        return ((List) ((androidx.recyclerview.widget.c_2) target).D).size();
    }

    public int getOldListSize() {
        return ((List) ((androidx.recyclerview.widget.c_2) target).C).size();
    }

    @Override
    public void onModeChanged(BuiltMenu menu) {
    }

    @Override
    public void o() {
        switch (kind) {
            case 22: {
                com.bumptech.glide.f_2.g(((CreateTorrentBinding) this.target).targetView);
                return;
            }
            default: {
                AbstractSettingsBinding binding = (FragmentAddTorrentInfoBinding) this.target;
                boolean checked = binding.checkBox.isChecked();
                SettingsViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    SettingsState state = viewModel.state;
                    if (state != null) {
                        state.checked = checked;
                        state.notifyPropertyChanged(22);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        switch (kind) {
            case 19:
                // Kind 19 swallows failures silently. Every other kind only prints the stack
                // trace.
                break;
            default:
                throwable.printStackTrace();
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 19: {
                SearchActivityOld activity = (SearchActivityOld) target;
                // The loader is hidden before the success check, so it also disappears on an
                // unsuccessful response.
                activity.loader.hide();
                if (response.isSuccessful()) {
                    // The person is stored on the session before the activity starts, so it is in
                    // place when the activity reads it.
                    activity.session.selectedPerson = (Person) response.body();
                    Context applicationContext = activity.getApplicationContext();
                    activity.startActivity(new Intent(applicationContext, PersonActivity.class));
                }
                return;
            }
            default:
                if (response.isSuccessful()) {
                    ArrayList<Movie> movies = ((MovieResults) response.body()).getMovies();
                    MovieListFragment fra = (MovieListFragment) target;
                    int i = 0;
                    ArrayList list;
                    while (true) {
                        int size = movies.size();
                        list = fra.movieArrayList;
                        if (i >= size) {
                            break;
                        }
                        list.add((Movie) movies.get(i));
                        SharedPreferences sp = MainApplication.preferences;
                        // Insert an ad placeholder entry after certain positions
                        if (list.size() == 2) {
                            Movie ads = new Movie();
                            ads.setTitle("list_ads_google");
                            list.add(ads);
                        } else if (list.size() == 9) {
                            Movie ads = new Movie();
                            ads.setTitle("list_ads_google");
                            list.add(ads);
                        } else if (list.size() % 9 == 0) {
                            Movie ads = new Movie();
                            ads.setTitle("list_ads_google");
                            list.add(ads);
                        }
                        i++;
                    }

                    fra.pageLoader.hide();
                    q0_2 adapter = fra.adapter;
                    if (adapter == null) {
                        FragmentActivity activity = fra.getActivity();
                        ContentAdapter contentAdapter = new ContentAdapter(1);
                        contentAdapter.ads = AdLists.get();
                        contentAdapter.activity = activity;
                        contentAdapter.movies = list;
                        contentAdapter.listener = fra;
                        fra.adapter = contentAdapter;
                        fra.binding.recyclerView.setAdapter(contentAdapter);
                    } else {
                        // totalPages still holds the list size from the previous response here,
                        // and is updated to the new size below. Both sizes are passed.
                        int tot = fra.totalPages;
                        int size = list.size();
                        adapter.A.e(tot, size);
                    }

                    // Set on success only, so a failed or unsuccessful page leaves canLoadMore
                    // unchanged.
                    fra.canLoadMore = true;
                    fra.totalPages = list.size();
                    return;
                }
                return;
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem item) {
        ((RewardedAdHolder) target).listener.onUserEarnedReward();
    }

    public SettingsData parseSettings(JSONObject jsonData) throws JSONException {
        // getInt throws JSONException when settings_version is absent or not a number.
        int settingsVersion = jsonData.getInt("settings_version");
        SettingsTransform transform;
        // Only version 3 has its own transform. Any other version is logged and parsed with
        // default values instead of failing.
        if (settingsVersion != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", (Throwable) null);
            transform = new DefaultSettingsTransform(7);
        } else {
            transform = new SettingsTransformV3(8);
        }

        return transform.parse((SettingsEnvironment) target, jsonData);
    }

    @Override
    public WindowInsetsData onApplyInsets(View view, WindowInsetsData insets) {
        switch (kind) {
            case 11: {
                AppBarLayout appBarLayout = (AppBarLayout) target;
                WeakHashMap viewMap = ViewSupport.registry;
                WindowInsetsData newInsets;
                // The insets are stored only when the bar fits system windows; otherwise null is
                // stored.
                if (appBarLayout.getFitsSystemWindows()) {
                    newInsets = insets;
                } else {
                    newInsets = null;
                }

                // Layout is requested only when the stored insets actually change, not on every
                // dispatch.
                if (!Objects.equals(appBarLayout.G, newInsets)) {
                    appBarLayout.G = newInsets;
                    appBarLayout.setWillNotDraw(!(appBarLayout.V != null && appBarLayout.getTopInset() > 0));
                    appBarLayout.requestLayout();
                }

                // Insets are returned unconsumed, so they keep propagating.
                return insets;
            }
            default: {
                ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) target;
                // The Rect is created once and reused on later passes.
                if (scrimInsetsFrameLayout.B == null) {
                    scrimInsetsFrameLayout.B = new Rect();
                }

                scrimInsetsFrameLayout.B.set(insets.left(), insets.top(), insets.right(), insets.bottom());
                scrimInsetsFrameLayout.e(insets);
                InsetsImpl impl = insets.impl;
                scrimInsetsFrameLayout.setWillNotDraw(!(!impl.getInsets().equals(InsetValues.EMPTY) && scrimInsetsFrameLayout.A != null));
                WeakHashMap viewMap = ViewSupport.registry;
                scrimInsetsFrameLayout.postInvalidateOnAnimation();
                // Unlike kind 11, this kind consumes the insets it returns.
                return impl.consume();
            }
        }
    }

    public void enqueueRequest(QueuedRequest request, ResponseData data, DeliveryCallback callback) {
        // The delivered flag is set under the request's lock before the delivery runnable is
        // posted, so code that checks it under the same lock already sees delivery as started.
        synchronized (request.lock) {
            request.responseDelivered = true;
        }

        request.mark("post-response");
        ((androidx.recyclerview.widget.d_2) target).execute(new DeliveryRunnable(request, data, callback, 3, false));
    }

    @Override
    public Object then(Task task) {
        k3_2 k3 = (k3_2) target;
        // Tasks that pass task.i() and canceled tasks pass through unchanged. Only failures
        // carrying an ApiStatusException are remapped.
        if (!task.i() && !((TaskImpl) task).canceled) {
            Exception e = task.f();
            if (e instanceof ApiStatusException) {
                int code = ((ApiStatusException) e).status.code;
                // Codes 43001, 43002, 43003 and 17 trigger a fresh fetch. 43000 and 15 become
                // failures with a readable message. Any other code keeps the original failed task.
                if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
                    if (code == 43000) {
                        task = TaskUtils.failedTask(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    } else if (code == 15) {
                        task = TaskUtils.failedTask(new Exception("The operation to get app set ID timed out. Please try again later."));
                    }
                } else {
                    task = ((AppSetIdSource) app.engine.C).fetchId();
                }
            }
        }
        return task;
    }

    @Override
    public void zza(int i, long l) {
        zzk k = (zzk) target;
        // l is a start time from the wall clock in milliseconds, so the elapsed milliseconds are
        // passed on. A clock change between the two readings skews the value.
        k.H.zzd(i, System.currentTimeMillis() - l);
    }

    @Override
    public void zzb(int i, long l, String detail) {
        zzk k = (zzk) target;
        k.H.zze(i, System.currentTimeMillis() - l, detail);
    }

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiCallback(com.bumptech.glide.h glide) {
        kind = 10;
        // The map is copied before being wrapped, so later changes to glide.a do not show through
        // target.
        target = Collections.unmodifiableMap(new HashMap<>(glide.a));
    }

    public MultiCallback() {
        kind = 28;
        target = new LoaderCache(500L);
    }

    public MultiCallback(Handler handler) {
        kind = 9;
        target = new androidx.recyclerview.widget.d_2(handler, 1);
    }
}
