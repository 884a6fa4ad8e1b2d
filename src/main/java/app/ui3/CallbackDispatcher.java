/*
 * Implements many unrelated callback interfaces in one class, where each callback method casts the
 * stored target object to the type it expects and acts on it. Some methods switch on kind to
 * choose between targets, such as the file-list and tracker-list action modes (19 versus the rest)
 * or the movie-detail and TV-list network callbacks (17 versus the rest), while the others ignore
 * kind. The action-mode callbacks run as a sequence: create inflates the menu and flags action
 * mode on, prepare adjusts item visibility, item clicks act on the current selection, and destroy
 * clears the selection and flags action mode off. The kind passed in must match the target's type
 * for the method that gets called, or the cast throws ClassCastException.
 */
package app.ui3;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import androidx.appcompat.widget.c1_2;
import androidx.appcompat.widget.q3_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;

import com.free.movie.tube.R;
import com.free.movie.tube.act.MovieDetailActivity;
import com.free.movie.tube.model.TV;
import com.free.movie.tube.model.TVResults;
import com.free.movie.tube.model.Video;
import com.free.movie.tube.model.VideoResults;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.overlay.zzz;
import com.google.android.gms.internal.ads.zzbbz;
import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzbzk;
import com.google.android.gms.internal.ads.zzfsj;
import com.google.android.gms.internal.ads.zzfsk;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.IOException;
import java.io.StringWriter;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import androidx.appcompat.view.ActionMode;

import adcache.AdCache;

import adformat.LoadedAd;

import adloader.AdLoadListener;
import adloader.AdRequestInfo;

import adrequest.AdLoadRequest;

import app.adapter.ContentAdapter;
import app.ads.AdLists;
import app.dispatch.ErrorDialog;
import app.dispatch3.DispatchHandler;
import app.dispatch3.DispatchRegistry;
import app.dispatch3.HandlerFactory;
import app.dispatch3.HandlerSpec;
import app.dispatch3.RegistryHandler;
import app.settings.SettingsHolder;
import app.torrent.alerts.ImageLoader;
import app.ui.MultiFunctionCallback;
import app.ui.binding.AbstractSettingsBinding;
import app.ui.binding.CreateTorrentBaseBinding;
import app.ui.binding.CreateTorrentBinding;
import app.ui.binding.ExpandableFormBaseBinding;
import app.ui.binding.FragmentAddTorrentInfoBinding;
import app.ui.binding.TrackerEditBinding;
import app.ui2.TvListFragment;
import app.util.Preconditions;

import assembly.AssembledComponent;
import assembly.ComponentPart;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import kotlin.jvm.internal.Intrinsics;

import encoding.EncoderConfig;
import encoding.JsonObjectEncoder;

import factory.InstanceFactory;

import files.FileListPresenter;

import com.google.android.material.resources.CancelableFontCallback;


import inject.InstanceProvider;

import androidx.appcompat.view.menu.MenuBuilder;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.pridevex.libretorrent.ui.detailtorrent.pages.files.TorrentContentFileItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import runtime.ContextHolder;
import org.chromium.support_lib_boundary.FeatureFlagHolderBoundaryInterface;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import selection.AbstractSet;
import selection.SelectionSnapshot;

import streaming.StreamServer;

import streams.StreamEntry;
import streams.StreamInfo;

import textwatch.TextChangeTracker;

import torrent.DetailUiState;
import torrent.TorrentController;

import viewmodel.ExportController;
import viewmodel.TorrentItemObservable;

import tracker.TrackerItem2;
import tracker.TrackerViewModel;

import trackers.TrackerAction;
import trackers.TrackerListFragment;

import transport.SchemaStore;

import uihelper.UiHelper;


import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import wiring.Dependency;

import androidx.work.impl.model.Preference;

/**
 * Shared callback implementation; {@code kind} selects which behaviour each callback method performs
 * on {@code target}.
 */
public final class CallbackDispatcher implements c1_2, InstanceProvider, InstanceFactory, Callback, CancelableFontCallback.ApplyFont, ViewModelProvider.Factory, androidx.databinding.InverseBindingListener, zzfsk, FeatureFlagHolderBoundaryInterface, AccessibilityViewCommand, AdLoadListener, ActionMode.Callback, MenuBuilder.Callback, HandlerFactory {
    /**
     * Selects the branch in the methods that switch on it. The values read here are 17 in the
     * network callbacks, 19 in the action-mode callbacks, 22 and 23 in onChange, and 2, 3 and 4 in
     * the menu callbacks; the convenience constructors set 16, 20 and 29.
     */
    public final int kind;
    /**
     * Object every callback casts and works on; it is fixed at construction and never reassigned,
     * so one instance always serves the same target.
     */
    public final Object target;

    /**
     * General constructor that stores whichever kind and target the caller pairs, without checking
     * that they fit together.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private void handleFailure(Call call, Throwable th) {
    }

    private void handleMenu(MenuBuilder menuModel) {
    }

    /**
     * Font-loaded callback that hands the typeface to the helper held in target as its
     * collapsed-state typeface; kind is not consulted.
     */
    @Override
    public void apply(Typeface typeface) {
        com.google.android.material.internal.CollapsingTextHelper textHelper = (com.google.android.material.internal.CollapsingTextHelper) this.target;
        textHelper.setCollapsedTypeface(typeface);
    }

    /**
     * Accessibility dismiss action: it works only when the behaviour allows swipe-dismissing this
     * view, and the boolean it returns reports whether anything was done.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        boolean canSwipe = swipeDismissBehavior.canSwipeDismissView(view);
        if (canSwipe) {
            // Layout direction 1 is the platform's right-to-left value.
            boolean rtl = view.getLayoutDirection() == 1;
            int direction = 2;
            // Because direction is fixed at 2, neither negating condition can hold, so the offset
            // is always the positive width; a 300 px wide view moves 300 px to the right in either
            // layout direction.
            int width = (direction == 0 && rtl) || (direction == 1 && !rtl) ? -view.getWidth() : view.getWidth();
            view.offsetLeftAndRight(width);
            // Once the view has slid out it is made fully transparent, and only after that is the
            // optional dismiss listener told.
            view.setAlpha(0.0F);
            SwipeDismissBehavior.OnDismissListener typedAdapter = swipeDismissBehavior.getListener();
            if (typedAdapter != null) {
                typedAdapter.onDismiss(view);
            }
        }
        return canSwipe;
    }

    /**
     * Handles taps on action-mode menu items: kind 19 treats target as the torrent file list and
     * every other kind treats it as the tracker list. It returns true for every item, including
     * ids that match no branch.
     */
    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        switch (this.kind) {
            case 19: {
                int itemId = menuItem.getItemId();
                FileListPresenter fileListPresenter = (FileListPresenter) this.target;
                if (itemId != R.id.change_priority_menu) {
                    if (itemId == R.id.share_stream_url_menu) {
                        fileListPresenter.getClass();
                        // The selected and provisional items are copied into insertion-ordered
                        // sets, and only the selected copy is read below, so when several files
                        // are selected only the first one in iteration order produces a URL.
                        Set selectedItems = new LinkedHashSet<>();
                        Set provisionalItems = new LinkedHashSet<>();
                        AbstractSet selection = fileListPresenter.selectionTracker.selection;
                        selectedItems.clear();
                        selectedItems.addAll(selection.selected);
                        provisionalItems.clear();
                        provisionalItems.addAll(selection.provisional);
                        Iterator it = selectedItems.iterator();
                        // With an empty selection no intent is built, but the action mode is still
                        // finished below.
                        if (it.hasNext()) {
                            int fileIndex = ((TorrentContentFileItem) it.next()).index;
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("text/plain");
                            intent.putExtra("android.intent.extra.SUBJECT", "url");
                            TorrentController torrentController = fileListPresenter.controller;
                            SettingsHolder settingsHolder = (SettingsHolder) torrentController.settings;
                            String hostKey = ((Context) settingsHolder.primary).getString(R.string.pref_key_streaming_hostname);
                            String host = ((SharedPreferences) settingsHolder.secondary).getString(hostKey, "127.0.0.1");
                            String portKey = ((Context) settingsHolder.primary).getString(R.string.pref_key_streaming_port);
                            int port = ((SharedPreferences) settingsHolder.secondary).getInt(portKey, 8800);
                            String torrentId = torrentController.torrentId;
                            HashMap streamSessions = StreamServer.sessions;
                            String streamUrl = null;
                            try {
                                Locale locale = Locale.getDefault();
                                // For example, file index 3 in torrent "abc" gives
                                // "file=3&torrent=abc"; the default locale is the one the %d
                                // formatting uses.
                                String query = String.format(locale, "file=%d&torrent=%s", fileIndex, torrentId);
                                URI uri = new URI("http", null, host, port, "/stream", query, null);
                                streamUrl = uri.toString();
                            } catch (URISyntaxException unused) {
                            }
                            // A URISyntaxException leaves streamUrl null, and then no chooser is
                            // shown.
                            if (streamUrl != null) {
                                intent.putExtra("android.intent.extra.TEXT", streamUrl);
                                fileListPresenter.startActivity(Intent.createChooser(intent, fileListPresenter.getString(R.string.share_via)));
                            }
                        }
                        // The action mode ends after any share attempt, whether or not a URL was
                        // sent.
                        actionMode.finish();
                    }
                } else if (fileListPresenter.isAdded()) {
                    FragmentManager childFragmentManager = fileListPresenter.getChildFragmentManager();
                    if (childFragmentManager.findFragmentByTag("priority_dialog") == null) {
                        String title = fileListPresenter.getString(R.string.dialog_change_priority_title);
                        String okText = fileListPresenter.getString(R.string.ok);
                        fileListPresenter.dialog = ErrorDialog.newInstance(title, null, R.layout.dialog_change_priority, okText, fileListPresenter.getString(R.string.cancel), null, false);
                        fileListPresenter.dialog.show(childFragmentManager, "priority_dialog");
                    }
                }
                return true;
            }
            default: {
                int itemId = menuItem.getItemId();
                TrackerListFragment trackerListFragment = (TrackerListFragment) this.target;
                // The nested conditions test delete first, then select-all, then share; any other
                // id does nothing.
                if (itemId != R.id.delete_tracker_url) {
                    if (itemId != R.id.select_all_trackers_menu) {
                        if (itemId == R.id.share_url_menu) {
                            trackerListFragment.getClass();
                            // Each selected tracker in a snapshot of the selection is mapped
                            // through the callback built with 14, and the collected list goes to
                            // the tracker action, with errors going to the shared consumer.
                            SelectionSnapshot snapshot = new SelectionSnapshot();
                            trackerListFragment.selectionTracker.copySelection(snapshot);
                            Observable source = Observable.fromIterable(snapshot);
                            MultiFunctionCallback urlMapper = new MultiFunctionCallback(14);
                            Single single = source.map(urlMapper).toList();
                            TrackerAction onUrls = new TrackerAction(trackerListFragment, 0);
                            io.reactivex.functions.Consumer onError = Preconditions.fieldCache;
                            ConsumerSingleObserver disposable = new ConsumerSingleObserver(onUrls, onError);
                            single.subscribe(disposable);
                            // The subscription is kept in the fragment's disposables so it can be
                            // disposed along with the fragment.
                            trackerListFragment.disposables.add(disposable);
                            actionMode.finish();
                        }
                    } else if (trackerListFragment.adapter.itemCount() > 0) {
                        trackerListFragment.selectionTracker.resetRange();
                        trackerListFragment.selectionTracker.selectRange(trackerListFragment.adapter.itemCount() - 1, 0);
                    }
                } else if (trackerListFragment.isAdded()) {
                    FragmentManager childFragmentManager = trackerListFragment.getChildFragmentManager();
                    // The tag lookup keeps a repeated tap from opening a second delete dialog.
                    if (childFragmentManager.findFragmentByTag("delete_trackers_dialog") == null) {
                        String title = trackerListFragment.getString(R.string.deleting);
                        // The plural message is used only when more than one tracker is selected.
                        String message = trackerListFragment.selectionTracker.selection.size() > 1 ? trackerListFragment.getString(R.string.delete_selected_trackers) : trackerListFragment.getString(R.string.delete_selected_tracker);
                        String okText = trackerListFragment.getString(R.string.ok);
                        String cancelText = trackerListFragment.getString(R.string.cancel);
                        trackerListFragment.dialog = ErrorDialog.newInstance(title, message, 0, okText, cancelText, null, false);
                        trackerListFragment.dialog.show(childFragmentManager, "delete_trackers_dialog");
                    }
                }
                return true;
            }
        }
    }

    @Override // retrofit2.Callback
    public void onFailure(Call call, Throwable th) {
        // Failures for kind 17 are dropped silently. Every other kind hides the TV page loader and
        // prints the stack trace.
        if (this.kind != 17) {
            ((TvListFragment) this.target).pageLoader.hide();
            th.printStackTrace();
        }
    }

    /**
     * Inverse-binding callback that pushes edited text back into the bound model. For kind 23 the
     * URL field becomes the tracker item's name, and for other kinds except 22 the input field
     * becomes the observable's value.
     */
    @Override
    public void onChange() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 22: {
                CreateTorrentBaseBinding createTorrentBaseBinding = (CreateTorrentBinding) obj;
                createTorrentBaseBinding.optionCheckBox.isChecked();
                createTorrentBaseBinding.getClass();
                return;
            }
            case 23: {
                ExpandableFormBaseBinding formBinding = (TrackerEditBinding) obj;
                String url = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(formBinding.urlUserInput);
                TrackerViewModel trackerViewModel = formBinding.mViewModel;
                // If the view model or its item is not set yet, the edited text is dropped.
                if (trackerViewModel != null) {
                    TrackerItem2 trackerItem = trackerViewModel.item;
                    if (trackerItem != null) {
                        trackerItem.name = url;
                        // Notifying the property lets bound views observing it refresh.
                        trackerItem.notifyPropertyChanged(17);
                    }
                }
                return;
            }
            default: {
                AbstractSettingsBinding settingsBinding = (FragmentAddTorrentInfoBinding) obj;
                String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(settingsBinding.inputField);
                ExportController exportController = settingsBinding.viewModel;
                // As above, a missing controller or observable drops the edited value.
                if (exportController != null) {
                    TorrentItemObservable torrentItemObservable = exportController.observable;
                    if (torrentItemObservable != null) {
                        torrentItemObservable.value = value;
                        torrentItemObservable.notifyPropertyChanged(11);
                    }
                }
                return;
            }
        }
    }

    /**
     * Ad-loaded listener that stores the request's loaded ad in its cache, keyed by the key of the
     * request info.
     */
    @Override
    public void onAdLoaded() {
        AdLoadRequest adLoadRequest = (AdLoadRequest) this.target;
        AdCache adCache = (AdCache) adLoadRequest.cache;
        LoadedAd loadedAd = (LoadedAd) adLoadRequest.ad;
        adCache.entries.put(((AdRequestInfo) adLoadRequest.requestInfo).key, loadedAd);
    }

    /**
     * Mirror of onCreateActionMode: it clears the selection, publishes FALSE so observers leave
     * action mode, and refreshes the binding, with the same steps for both targets.
     */
    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        switch (this.kind) {
            case 19: {
                FileListPresenter fileListPresenter = (FileListPresenter) this.target;
                fileListPresenter.selectionTracker.clearSelection();
                DetailUiState uiState = fileListPresenter.uiState;
                Boolean bool = Boolean.FALSE;
                uiState.actionModeSubject.onNext(bool);
                UiHelper.refresh(fileListPresenter.binding);
                return;
            }
            default: {
                TrackerListFragment trackerListFragment = (TrackerListFragment) this.target;
                trackerListFragment.selectionTracker.clearSelection();
                DetailUiState uiState = trackerListFragment.uiState;
                Boolean bool = Boolean.FALSE;
                uiState.actionModeSubject.onNext(bool);
                UiHelper.refresh(trackerListFragment.binding);
                return;
            }
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuModel) {
        switch (this.kind) {
            case 2: {
                return;
            }
            case 3: {
                return;
            }
            case 4: {
                return;
            }
            default:
                return;
        }
    }

    /**
     * Inflates the file or tracker action-mode menu depending on kind, refreshes the binding, and
     * publishes TRUE to the action-mode subject; returning true lets the action mode start.
     */
    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menuModel) {
        switch (this.kind) {
            case 19: {
                actionMode.getMenuInflater().inflate(R.menu.detail_torrent_files_action_mode, menuModel);
                FileListPresenter fileListPresenter = (FileListPresenter) this.target;
                UiHelper.refresh(fileListPresenter.binding);
                fileListPresenter.uiState.actionModeSubject.onNext(Boolean.TRUE);
                return true;
            }
            default: {
                actionMode.getMenuInflater().inflate(R.menu.detail_torrent_trackers_action_mode, menuModel);
                TrackerListFragment trackerListFragment = (TrackerListFragment) this.target;
                UiHelper.refresh(trackerListFragment.binding);
                trackerListFragment.uiState.actionModeSubject.onNext(Boolean.TRUE);
                return true;
            }
        }
    }

    /**
     * Only kind 19 adjusts the menu; every other kind returns false, meaning the menu was not
     * changed.
     */
    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menuModel) {
        switch (this.kind) {
            case 19: {
                MenuItem shareItem = menuModel.findItem(R.id.share_stream_url_menu);
                // The share item starts hidden on every prepare and is shown again only when the
                // checks below pass.
                shareItem.setVisible(false);
                FileListPresenter fileListPresenter = (FileListPresenter) this.target;
                AbstractSet selection = fileListPresenter.selectionTracker.selection;
                // Sharing a stream URL is offered only for exactly one selected file whose stream
                // entry, looked up by file name, exists and is streamable.
                if (selection.size() == 1) {
                    Iterator it = selection.selected.iterator();
                    if (it.hasNext()) {
                        TorrentController torrentController = fileListPresenter.controller;
                        String name = ((TorrentContentFileItem) it.next()).name;
                        StreamInfo streamInfo = (StreamEntry) torrentController.fileStreams.get(name);
                        if (streamInfo == null || !streamInfo.streamable) {
                            // This early return keeps the share item hidden.
                            return true;
                        }
                    }
                    shareItem.setVisible(true);
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Returns false for every kind, so the menu item event is never reported as consumed.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menuModel, MenuItem menuItem) {
        switch (this.kind) {
            case 2:
                return false;
            case 3: {
                boolean handled = false;
                return handled;
            }
            case 4: {
                return false;
            }
            default: {
                com.google.android.material.navigation.NavigationView navigationView = (com.google.android.material.navigation.NavigationView) this.target;
                navigationView.getClass();
                navigationView.getClass();
                return false;
            }
        }
    }

    /**
     * Scans every initializer, and the loop does not stop at the first match: if two initializers
     * share the requested class, both run and the second one's view model is returned.
     */
    @Override
    public ViewModel create(Class cls, CreationExtras extras) {
        ViewModel viewModel = null;
        for (ViewModelInitializer initializerEntry : (ViewModelInitializer[]) this.target) {
            if (initializerEntry.getClazz$lifecycle_viewmodel_release().equals(cls)) {
                viewModel = (ViewModel) initializerEntry.getInitializer$lifecycle_viewmodel_release().invoke(extras);
            }
        }
        // With no initializer for the class the result stays null, and the call fails with
        // IllegalArgumentException naming that class.
        if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class " + cls.getName());
        }
        return viewModel;
    }

    /**
     * Ignores the spec and builds a new handler over the registry held in target on every call.
     */
    @Override
    public DispatchHandler createHandler(HandlerSpec handlerSpec) {
        return new RegistryHandler((DispatchRegistry) this.target, 1);
    }

    /**
     * Reports the supported features straight from the wrapped provider factory.
     */
    @Override
    public String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    /**
     * Casts the seven values held in target to their expected types and assembles a new component
     * from them on every call; the argument order differs from the order in which they are read.
     */
    @Override
    public Object createInstance() {
        q3_2 holder = (q3_2) this.target;
        Dependency dependency = (Dependency) holder.A;
        ComponentPart part = (ComponentPart) holder.E;
        ComponentPart part1 = (ComponentPart) holder.F;
        Dependency dependency1 = (Dependency) holder.B;
        Dependency dependency2 = (Dependency) holder.C;
        Dependency dependency3 = (Dependency) holder.D;
        SettingsHolder settingsHolder = (SettingsHolder) holder.G;
        return new AssembledComponent(dependency, dependency1, dependency2, dependency3, part, part1, settingsHolder);
    }

    /**
     * Builds a new schema store on every call from the holder's context, a fixed store name and
     * the current schema version.
     */
    @Override
    public Object get() {
        Context context = (Context) ((ContextHolder) this.target).context;
        int i = Integer.valueOf(SchemaStore.SCHEMA_VERSION);
        return new SchemaStore(context, "com.google.android.datatransport.events", i);
    }

    @Override
    public DropDataContentProviderBoundaryInterface getDropDataProvider() {
        return null;
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        // The object the factory returns is converted to the boundary interface with
        // castToSuppLibClass before it is handed out.
        return (StaticsBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // Same conversion as getStatics, applied to the provider the factory creates for this
        // WebView.
        return (WebViewProviderBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    /**
     * Encodes obj as JSON into an in-memory writer using the encoders and null-handling flag from
     * the config held in target. An IOException is swallowed, and whatever text was written before
     * it is returned.
     */
    public String serialize(Object obj) {
        StringWriter stringWriter = new StringWriter();
        EncoderConfig encoderConfig = (EncoderConfig) this.target;
        try {
            JsonObjectEncoder jsonObjectEncoder = new JsonObjectEncoder(stringWriter, encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNulls);
            jsonObjectEncoder.add(obj);
            jsonObjectEncoder.close();
            jsonObjectEncoder.writer.flush();
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    /**
     * The class-level lock makes concurrent callers in this process take turns, so two of them
     * cannot read the same counter value.
     */
    public int nextJobSchedulerId(int maxId) {
        int id;
        synchronized (CallbackDispatcher.class) {
            WorkDatabase workDatabase = (WorkDatabase) this.target;
            workDatabase.beginTransaction();
            int current;
            try {
                // The read and the write of the counter run between beginTransaction() and
                // endTransaction(), with endTransaction() run even when the write throws.
                Long stored = workDatabase.preferenceDao().getLongValue("next_job_scheduler_id");
                // Zero stays the result whenever the stored counter falls outside the allowed
                // range below.
                id = 0;
                current = stored != null ? stored.intValue() : 0;
                // At Integer.MAX_VALUE the next value wraps to 0 instead of overflowing into
                // negative numbers.
                int next = current == Integer.MAX_VALUE ? 0 : current + 1;
                workDatabase.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", Long.valueOf(next)));
                workDatabase.setTransactionSuccessful();
            } finally {
                workDatabase.endTransaction();
            }
            // An id is accepted only when it lies in [0, maxId]. For example, stored 5 with
            // maxId = 10 returns 5 and stores 6, while stored 12 with maxId = 10 returns 0 and
            // resets the counter to 1. With no stored value the result is 0 and 1 is stored.
            if (current >= 0 && current <= maxId) {
                id = current;
            } else {
                ((WorkDatabase) this.target).preferenceDao().insertPreference(new Preference("next_job_scheduler_id", Long.valueOf(1)));
            }
        }
        return id;
    }

    /**
     * For kind 17 the response fills the movie detail's video section; for any other kind it
     * appends a page of TV entries to the list fragment.
     */
    @Override // retrofit2.Callback
    public void onResponse(Call call, Response response) {
        if (this.kind == 17) {
            MovieDetailActivity movieDetailActivity = (MovieDetailActivity) this.target;
            // A finishing activity or a response outside the successful range causes no update at
            // all.
            if (movieDetailActivity.isFinishing() || !response.isSuccessful()) {
                return;
            }
            movieDetailActivity.appConfig.videos = ((VideoResults) response.body()).getVideos();
            // With an empty video list the label and frame are hidden and no thumbnail is loaded.
            if (movieDetailActivity.appConfig.videos.size() == 0) {
                movieDetailActivity.binding.videoText.setVisibility(View.GONE);
                movieDetailActivity.binding.videoFrame.setVisibility(View.GONE);
                return;
            }
            movieDetailActivity.binding.videoText.setVisibility(View.VISIBLE);
            movieDetailActivity.binding.videoFrame.setVisibility(View.VISIBLE);
            // For example, three videos give the label text followed by " (3)".
            movieDetailActivity.binding.videoText.setText(movieDetailActivity.getString(R.string.videos) + " (" + movieDetailActivity.appConfig.videos.size() + ")");
            ImageLoader imageLoader = ImageLoader.getInstance();
            // The thumbnail URL is made by putting the first video's key into a fixed image URL
            // template.
            String str = String.format("https://img.youtube.com/vi/%1$s/0.jpg", ((Video) movieDetailActivity.appConfig.videos.get(0)).getKey());
            ImageView imageView = movieDetailActivity.binding.videoImage;
            imageLoader.getClass();
            ImageLoader.load(movieDetailActivity, str, imageView);
            return;
        }
        // An unsuccessful response changes nothing here; onFailure hides the loader only when the
        // call itself fails.
        if (response.isSuccessful()) {
            ArrayList<TV> tVs = ((TVResults) response.body()).getTVs();
            TvListFragment tvListFragment = (TvListFragment) this.target;
            // The size checks count placeholders and carry across pages, because items persists.
            // Starting from an empty list, a 20-entry page puts placeholders at positions 3, 10
            // and 19 and ends with 23 items.
            for (int i = 0; i < tVs.size(); i++) {
                ArrayList arrayList = tvListFragment.items;
                arrayList.add(tVs.get(i));
                // An ad placeholder goes in after the 2nd and 9th entries and then at every multiple of 9.
                if (arrayList.size() == 2) {
                    TV tv = new TV();
                    tv.setName("list_ads_google");
                    arrayList.add(tv);
                } else if (arrayList.size() == 9) {
                    TV tv = new TV();
                    tv.setName("list_ads_google");
                    arrayList.add(tv);
                } else if (arrayList.size() % 9 == 0) {
                    TV tv = new TV();
                    tv.setName("list_ads_google");
                    arrayList.add(tv);
                }
            }
            // The loader is hidden once the whole page and its placeholders are in the list.
            tvListFragment.pageLoader.hide();
            RecyclerView.Adapter adapter = tvListFragment.adapter;
            ArrayList items = tvListFragment.items;
            // The adapter is built once, on the first successful page. Later pages pass the
            // previous size, which is kept in itemCount, together with the number of added items
            // to the existing adapter.
            if (adapter == null) {
                FragmentActivity activity = tvListFragment.getActivity();
                ContentAdapter contentAdapter = new ContentAdapter(2);
                contentAdapter.displayConfig = AdLists.getInstance();
                contentAdapter.activity = activity;
                contentAdapter.items = items;
                contentAdapter.extraData = tvListFragment;
                tvListFragment.adapter = contentAdapter;
                tvListFragment.binding.recyclerview.setAdapter(contentAdapter);
            } else {
                // For example, if the previous size was 23 and this page brought the list to 45,
                // items 23 through 44 are announced as inserted, 22 items in all.
                adapter.notifyItemRangeInserted(tvListFragment.itemCount, items.size() - tvListFragment.itemCount);
            }
            // Paging is enabled again only after a successful page.
            tvListFragment.canLoadMore = true;
            // itemCount is assigned the current item count, placeholders included, and that count
            // is what the next page uses as its starting size.
            tvListFragment.itemCount = items.size();
        }
    }

    /**
     * Handles an overlay result. A non-empty string in the result is stored on the overlay only
     * when the flag read through zzbd is false, and then the result code picks which named event,
     * if any, runs through zzbzk.zzf. Codes with no case are ignored.
     */
    @Override // zzfsk
    public void zza(zzfsj result) {
        zzz overlay = (zzz) this.target;
        overlay.getClass();
        if (!TextUtils.isEmpty(result.zzb())) {
            zzbbz flag = zzbci.zzlC;
            if (!((Boolean) zzbd.zzc().zzb(flag)).booleanValue()) {
                overlay.a = result.zzb();
            }
        }
        switch (result.zza()) {
            case 8152: {
                HashMap map = new HashMap();
                zzbzk.zzf.execute(() -> zzz.zza(overlay, "onLMDOverlayOpened", map));
                break;
            }
            case 8153: {
                HashMap map2 = new HashMap();
                zzbzk.zzf.execute(() -> zzz.zza(overlay, "onLMDOverlayClicked", map2));
                break;
            }
            case 8155: {
                HashMap map3 = new HashMap();
                zzbzk.zzf.execute(() -> zzz.zza(overlay, "onLMDOverlayClose", map3));
                break;
            }
            // This code posts no event and only resets three overlay fields.
            case 8157:
                overlay.a = null;
                overlay.b = null;
                overlay.e = false;
                break;
            // These three codes share one event and pass their own code as the "error" value, so
            // 8161 is sent as "8161".
            case 8160:
            case 8161:
            case 8162: {
                HashMap map4 = new HashMap();
                map4.put("error", String.valueOf(result.zza()));
                zzbzk.zzf.execute(() -> zzz.zza(overlay, "onLMDOverlayFailedToOpen", map4));
                break;
            }
            default:
                break;
        }
    }

    /**
     * Fixes kind 29 and creates a fresh registry built with 7 as the target.
     */
    public CallbackDispatcher() {
        this.kind = 29;
        this.target = new DispatchRegistry(7);
    }

    /**
     * Fixes kind 16 and wraps the given view in a new text-change tracker.
     */
    public CallbackDispatcher(TextView textView) {
        this.kind = 16;
        this.target = new TextChangeTracker(textView);
    }

    /**
     * Fixes kind 20 for the create method and rejects a null initializer array before storing it.
     */
    public CallbackDispatcher(ViewModelInitializer[] initializers) {
        this.kind = 20;
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.target = initializers;
    }
}
