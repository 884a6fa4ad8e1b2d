/*
 * One object stands in for fourteen callback interfaces: menus, accessibility actions, window
 * insets, list diffing, loader factories, data binding, Retrofit and Volley replies, rewarded ads,
 * task continuations and timing reports. Each instance carries an int kind, fixed at construction,
 * and a target object. Each method casts the target to the type its branch needs, so an instance
 * only works for the callbacks that match how it was built. Methods with a switch pick their
 * branch by kind, and the rest assume one target type. getInstance keeps one shared kind-0
 * instance whose target is the TorrentSaver, and QueryRunnable and ResultConsumer read that saver
 * through owner.target.
 */
package app.dispatch2;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import app.callbacks.ActionDispatcher;
import app.adapter.ContentAdapter;
import app.ads.AdLists;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Tasks;
import appset.AppSetIdSource;
import com.free.movie.tube.R;
import com.free.movie.tube.act.PersonActivity;
import com.free.movie.tube.act.SearchActivity;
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
import com.google.android.material.snackbar.Snackbar;
import com.onesignal.t3_2;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import db.RewardedAdHolder;
import delivery.DeliveryCallback;
import environment.SettingsEnvironment;
import feed.FeedItemAction;
import feed.FeedItemsFragment;
import feed.FeedItemsViewModel;
import app.ui2.MovieListFragment;
import language.LanguageProvider;
import loader.AssetFetcherFactory;
import loader.Loader;
import loader.LoaderCache;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ResourceLoader;
import pager.PagerAccessibilityHelper;
import popup.PopupState;
import requests.QueuedRequest;
import responses.ResponseData;
import runnables.DeliveryRunnable;
import settings.SettingsData;
import settings.SettingsTransform;
import transforms.DefaultSettingsTransform;
import transforms.SettingsTransformV3;
import viewmodel.ExportController;
import viewmodel.TorrentItemObservable;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.pridevex.libretorrent.core.model.data.entity.FeedItem;
import org.pridevex.libretorrent.ui.feeditems.FeedItemsListItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MultiCallback implements MenuPresenter.Callback, MenuBuilder.Callback,
        AccessibilityViewCommand, OnApplyWindowInsetsListener, com.google.android.material.button.a_2,
        OnUserEarnedRewardListener, LanguageProvider, Callback, zzfns,
        androidx.databinding.InverseBindingListener, Continuation, LoaderFactory, AssetFetcherFactory,
        com.android.volley.Response.Listener {
    /**
     * Built lazily by getInstance. It is volatile so that a thread seeing it non-null in the
     * unlocked check also sees its kind and target fully written.
     */
    public static volatile MultiCallback instance;

    /**
     * Chooses the branch in every method that switches on it. Methods without a switch ignore it
     * and assume a single target type.
     */
    public final int kind;
    /**
     * Each callback casts this to the type its kind expects. A kind paired with the wrong target
     * type fails with ClassCastException on first use.
     */
    public Object target;

    public MultiCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * passed the first check from building two instances. The context is used only on the first
     * call, to obtain the TorrentSaver through its getInstance; later calls ignore it.
     */
    public static MultiCallback getInstance(Context context) {
        if (instance == null) {
            synchronized (MultiCallback.class) {
                if (instance == null) {
                    TorrentSaver saver = TorrentSaver.getInstance(context);
                    MultiCallback callback = new MultiCallback(0);
                    callback.target = saver;
                    // Published only after target is set, so no caller ever receives the shared
                    // instance with a null target.
                    instance = callback;
                }
            }
        }

        return instance;
    }

    private final void ignoreFailure(Call call, Throwable throwable) {
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // target must be a PopupState. Its dispatcher carries the fragment as primary and the
        // clicked feed item as secondary.
        ActionDispatcher d = (ActionDispatcher) ((PopupState) this.target).dispatcher;
        if (d != null) {
            FeedItemsFragment fragment = (FeedItemsFragment) d.primary;
            if (fragment != null) {
                int id = item.getItemId();
                FeedItem feedItem = (FeedItemsListItem) d.secondary;
                // R ids are not constants here (aapt --non-constant-id), so the ids are compared in turn.
                if (id == R.id.mark_as_read_menu) {
                        fragment.viewModel.markAsRead(feedItem.A);
                } else if (id == R.id.mark_as_unread_menu) {
                        FeedItemsViewModel viewModel = fragment.viewModel;
                        String itemId = feedItem.A;
                        FeedItemAction action = new FeedItemAction(viewModel, itemId, 1);
                        // The action runs on the io scheduler, off the calling thread. Its
                        // subscription is kept in the view model's disposables, so it goes with
                        // them.
                        Disposable subscription = Completable.fromAction(action).subscribeOn(Schedulers.io()).subscribe();
                        viewModel.disposables.add(subscription);
                } else if (id == R.id.open_article_menu) {
                        // TextUtils.isEmpty treats null and "" alike. An item with no link shows a
                        // snackbar (-1 is Snackbar.LENGTH_SHORT) instead of starting a VIEW intent
                        // with no data.
                        if (TextUtils.isEmpty(feedItem.E)) {
                            Snackbar.make(fragment.binding.coordinator,
                                    R.string.feed_item_url_not_found,
                                    -1)
                                    .show();
                        } else {
                        fragment.viewModel.markAsRead(feedItem.A);
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(feedItem.E));
                        fragment.startActivity(intent);
                        }
                }
            }
            // Returns true whenever a dispatcher exists, even if the fragment is null or the id
            // matched no entry. It returns false only when there is no dispatcher.
            return true;
        }
        return false;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean closeAll) {
        MenuBuilder root = menu.getRootMenu();
        boolean isSubMenu = root != menu;
        // A closed submenu is looked up by its root menu
        if (isSubMenu) {
            menu = root;
        }
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // Kind 7 is the pager's previous-page action. Every other kind is a drawer-close action
        // whose target is a DrawerLayout.
        switch (kind) {
            case 7: {
                // The position is read from the view passed in but applied to the helper's pager.
                // At item 0 it becomes -1.
                int position = ((ViewPager2) view).getCurrentItem() - 1;
                ViewPager2 pager2 = (ViewPager2) ((PagerAccessibilityHelper) target).pager;
                if (pager2.isUserInputEnabled()) {
                    pager2.setCurrentItem(position, true);
                }
                // The action is reported as handled even when user input is disabled and the page
                // does not move.
                return true;
            }
            default: {
                DrawerLayout layout = (DrawerLayout) target;
                boolean closed;
                // Only an open drawer whose lock mode is not 2
                // (DrawerLayout.LOCK_MODE_LOCKED_OPEN) is closed, with animation. The boolean
                // tells the accessibility service whether anything happened.
                if (layout.isDrawerOpen(view) && layout.getDrawerLockMode(view) != 2) {
                    closed = true;
                    layout.closeDrawer(view, true);
                } else {
                    closed = false;
                }
                return closed;
            }
        }
    }

    /**
     * The old item comes from target's C list and the new item from its D list. A non-null pair is
     * judged by method a of the object reached through E.b.C.
     */
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        androidx.recyclerview.widget.c_2 differ = (androidx.recyclerview.widget.c_2) target;
        Object oldItem = ((List) differ.C).get(oldPosition);
        Object newItem = ((List) differ.D).get(newPosition);
        if (oldItem != null && newItem != null) {
            return ((androidx.recyclerview.widget.b_2) ((androidx.recyclerview.widget.e_2) differ.E).b.C).a(oldItem, newItem);
        }
        // Exactly one null item means different items. Two nulls are the same item.
        if (oldItem != null || newItem != null) {
            return false;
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

    /**
     * Same lookup as areItemsTheSame, but a non-null pair goes to method b on that object. One
     * null counts as different, and two nulls count as equal.
     */
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        androidx.recyclerview.widget.c_2 differ = (androidx.recyclerview.widget.c_2) target;
        Object oldItem = ((List) differ.C).get(oldPosition);
        Object newItem = ((List) differ.D).get(newPosition);
        if (oldItem != null && newItem != null) {
            return ((androidx.recyclerview.widget.b_2) ((androidx.recyclerview.widget.e_2) differ.E).b.C).b(oldItem, newItem);
        }
        return oldItem == null && newItem == null;
    }

    public void checkItemPair(int oldPosition, int newPosition) {
        androidx.recyclerview.widget.c_2 differ = (androidx.recyclerview.widget.c_2) target;
        Object oldItem = ((List) differ.C).get(oldPosition);
        Object newItem = ((List) differ.D).get(newPosition);
        // Both positions must hold non-null items; otherwise an AssertionError is thrown.
        if (oldItem == null || newItem == null) {
            throw new AssertionError();
        }
        Object callback = ((androidx.recyclerview.widget.e_2) differ.E).b.C;
    }

    @Override
    public String getLanguage() {
        // Read through t3_2.e with key PREFS_OS_LANGUAGE and "en" as the last argument.
        return t3_2.e(t3_2.a, "PREFS_OS_LANGUAGE", "en");
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher buildFetcher(AssetManager manager, String path) {
        return new com.bumptech.glide.load.data.StreamAssetPathFetcher(manager, path);
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        return true;
    }

    /**
     * These are the sizes of the D and C lists that the item comparisons index into. Positions
     * passed to those methods must stay below them.
     */
    public int getNewListSize() {
        return ((List) ((androidx.recyclerview.widget.c_2) target).D).size();
    }

    public int getOldListSize() {
        return ((List) ((androidx.recyclerview.widget.c_2) target).C).size();
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public void onChange() {
        switch (kind) {
            case 22: {
                androidx.databinding.adapters.TextViewBindingAdapter.getTextString(((CreateTorrentBinding) this.target).nameEditText);
                return;
            }
            default: {
                // Two-way binding for the checkbox: its state is copied into the view model's
                // observable and property id 22 is notified. A null view model or null observable
                // drops the change.
                AbstractSettingsBinding binding = (FragmentAddTorrentInfoBinding) this.target;
                boolean checked = binding.secondCheck.isChecked();
                ExportController viewModel = binding.viewModel;
                if (viewModel != null) {
                    TorrentItemObservable state = viewModel.observable;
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
                // Kind 19 hides the search loader. Every other kind hides the page loader and
                // prints the stack trace.
                ((SearchActivityOld) target).searchHelper.hide();
                break;
            default:
                ((MovieListFragment) target).pageLoader.hide();
                throwable.printStackTrace();
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 19: {
                // The search loader is hidden before the success check, so it also disappears on a
                // non-2xx reply. Only a successful body is stored as the selected person before
                // PersonActivity opens.
                SearchActivityOld activity = (SearchActivityOld) target;
                activity.searchHelper.hide();
                if (response.isSuccessful()) {
                    activity.settings.selectedPerson = (Person) response.body();
                    Context applicationContext = activity.getApplicationContext();
                    activity.startActivity(new Intent(applicationContext, PersonActivity.class));
                }
                return;
            }
            default:
                if (response.isSuccessful()) {
                    // Movies are appended to the fragment's items, which keep growing across
                    // pages. The placeholder checks below therefore use the total list size, not
                    // the position within this page.
                    ArrayList<Movie> movies = ((MovieResults) response.body()).getMovies();
                    MovieListFragment fra = (MovieListFragment) target;
                    int i = 0;
                    ArrayList list;
                    while (true) {
                        int size = movies.size();
                        list = fra.items;
                        if (i >= size) {
                            break;
                        }
                        list.add(movies.get(i));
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
                    RecyclerView.Adapter adapter = fra.adapter;
                    // The first successful page builds the adapter around fra.items itself. Later
                    // pages grow that same list and only need a range notification.
                    if (adapter == null) {
                        FragmentActivity activity = fra.getActivity();
                        ContentAdapter contentAdapter = new ContentAdapter(1);
                        contentAdapter.displayConfig = AdLists.getInstance();
                        contentAdapter.activity = activity;
                        contentAdapter.items = list;
                        contentAdapter.extraData = fra;
                        fra.adapter = contentAdapter;
                        fra.binding.recyclerview.setAdapter(contentAdapter);
                    } else {
                        // itemCount still holds the list size from the previous response here,
                        // and is updated to the new size below. The new items start at the old size.
                        adapter.notifyItemRangeInserted(fra.itemCount, list.size() - fra.itemCount);
                    }

                    // canLoadMore is set back to true only here, after a successful page.
                    // onFailure and non-2xx replies leave it as it was.
                    fra.canLoadMore = true;
                    fra.itemCount = list.size();
                    return;
                }
                return;
        }
    }

    /**
     * Kind 18: the suggestion service's answer, ["query", ["first", "second", ...]], becomes the
     * search view's suggestion rows (columns _id and cityName).
     */
    @Override
    public void onResponse(Object response) {
        SearchActivity activity = (SearchActivity) target;
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "cityName"});
        try {
            // Index 1 of the top-level array holds the strings. For example, ["mat", ["matrix",
            // "matilda"]] gives rows (0, matrix) and (1, matilda), with the row index used as _id.
            JSONArray suggestions = new JSONArray((String) response).getJSONArray(1);
            for (int i = 0; i < suggestions.length(); i++) {
                cursor.addRow(new Object[]{i, suggestions.getString(i)});
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // CursorAdapter.changeCursor also closes the cursor it replaces.
        activity.suggestionAdapter.changeCursor(cursor);
    }

    /**
     * The RewardItem is dropped; the holder's listener is only told that a reward was earned.
     */
    @Override
    public void onUserEarnedReward(RewardItem item) {
        ((RewardedAdHolder) target).listener.onUserEarnedReward();
    }

    /**
     * settings_version 3 selects SettingsTransformV3. Any other value, for example 2 or 4, logs an
     * error and falls back to DefaultSettingsTransform. A missing or non-integer settings_version
     * makes getInt throw JSONException before any transform is chosen. target must be the
     * SettingsEnvironment handed to the transform.
     */
    public SettingsData parseSettings(JSONObject jsonData) throws JSONException {
        int settingsVersion = jsonData.getInt("settings_version");
        SettingsTransform transform;
        if (settingsVersion != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", (Throwable) null);
            transform = new DefaultSettingsTransform(7);
        } else {
            transform = new SettingsTransformV3(8);
        }

        return transform.parse((SettingsEnvironment) target, jsonData);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (kind) {
            case 11: {
                AppBarLayout appBarLayout = (AppBarLayout) target;
                WindowInsetsCompat newInsets;
                if (appBarLayout.getFitsSystemWindows()) {
                    newInsets = insets;
                } else {
                    newInsets = null;
                }


                return insets;
            }
            default: {
                ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) target;
                // A redraw is posted for the next animation frame. The returned copy marks the
                // system-window insets as consumed.
                scrimInsetsFrameLayout.postInvalidateOnAnimation();
                return insets.consumeSystemWindowInsets();
            }
        }
    }

    public void enqueueRequest(QueuedRequest request, ResponseData data, DeliveryCallback callback) {
        // responseDelivered is set under the request's own lock before anything is posted. Code
        // that reads the flag under that lock sees the request as answered from this point on.
        synchronized (request.lock) {
            request.responseDelivered = true;
        }

        // The marker is recorded before the DeliveryRunnable is handed to target's execute.
        // Instances built with a Handler have a d_2 there.
        request.mark("post-response");
        ((androidx.recyclerview.widget.d_2) target).execute(new DeliveryRunnable(request, data, callback, 3, false));
    }

    @Override
    public Object then(Task task) {
        // Only a failed, non-cancelled task whose exception is an ApiException is rewritten.
        // Successes, cancellations and other exceptions are returned unchanged.
        k3_2 k3 = (k3_2) target;
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception e = task.getException();
            if (e instanceof ApiException) {
                int code = ((ApiException) e).getStatusCode();
                // Codes 43001, 43002, 43003 and 17 are replaced by a new fetchId task from the
                // AppSetIdSource in k3.C. Codes 43000 and 15 become plain Exceptions carrying the
                // messages below. Any other code keeps the original failed task.
                if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
                    if (code == 43000) {
                        task = Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    } else if (code == 15) {
                        task = Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                    }
                } else {
                    task = ((AppSetIdSource) k3.C).fetchId();
                }
            }
        }
        return task;
    }

    /**
     * l is a start time in System.currentTimeMillis units, so the value passed on is elapsed
     * milliseconds. For example, l taken 250 ms earlier reports 250.
     */
    @Override
    public void zza(int i, long l) {
        zzk k = (zzk) target;
        k.H.zzd(i, System.currentTimeMillis() - l);
    }

    /**
     * Same elapsed-time calculation as zza, with detail passed along as well.
     */
    @Override
    public void zzb(int i, long l, String detail) {
        zzk k = (zzk) target;
        k.H.zze(i, System.currentTimeMillis() - l, detail);
    }

    /**
     * General constructor: the caller must pair each kind with the target type that kind's
     * branches cast to.
     */
    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 10: target is an unmodifiable view over a copy of glide.a. Later changes to that map
     * are not seen here, and the copy cannot be changed through this instance.
     */
    public MultiCallback(com.bumptech.glide.h glide) {
        kind = 10;
        target = Collections.unmodifiableMap(new HashMap<>(glide.a));
    }

    /**
     * Kind 28: each instance built this way owns its own new LoaderCache.
     */
    public MultiCallback() {
        kind = 28;
        target = new LoaderCache(500L);
    }

    /**
     * Kind 9: target wraps the handler in a d_2, and enqueueRequest later calls execute on it.
     */
    public MultiCallback(Handler handler) {
        kind = 9;
        target = new androidx.recyclerview.widget.d_2(handler, 1);
    }
}
