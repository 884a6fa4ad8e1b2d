/*
 * Routes many unrelated callbacks through one class: the constructor stores a target object and an
 * integer kind, and each interface method casts the target to the type it expects. accept and
 * execute switch on kind to pick the action, so the kind and target type must be paired correctly
 * or the cast throws ClassCastException. accept handles UI events such as permission and rename
 * dialog results, list deliveries, refresh state and tracker fields copied from a feed channel,
 * and for kind 16 starts ad loading on the splash screen before choosing what to show. execute
 * runs event-store database work inside SQLite transactions and returns its result. onChanged uses
 * kind only to tell its first observer from the follow-up one, and the remaining callbacks ignore
 * kind entirely.
 */
package app.dispatch;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.lifecycle.Observer;

import app.background.TaskRunner;

import com.free.movie.tube.R;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import d5.TorrentFileMoveTask;
import tracker.TrackerItem2;
import tracker.TrackerViewModel;
import app.callbacks.EventStoreHolder;
import app.callbacks.UploadRescheduler;
import f5.EventStore;
import g5.TaskCallback;
import torrent.TorrentController;
import app.ads.RewardedAdManager;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import app.torrent.alerts2.ChangeSource;
import app.dispatch2.TorrentSaver;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.WorkInfo;
import components.ServiceLocator;
import components.TraceableCall;
import filetree.TorrentSession;
import v.TextUtils2;
import y4.EventFilter;

import org.pridevex.libretorrent.core.model.data.entity.FeedChannel;
import org.pridevex.libretorrent.ui.RequestPermissions;
import org.pridevex.libretorrent.ui.customviews.ThemedSwipeRefreshLayout;
import org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentActivity;

/**
 * Single callback implementation whose behaviour is selected by {@code kind}.
 */
public final class CallbackDispatcher implements CompletableOnSubscribe, TaskCallback, io.reactivex.functions.Function, io.reactivex.functions.Consumer, NativeAd.OnNativeAdLoadedListener, OnUserEarnedRewardListener, AccessibilityViewCommand, TraceableCall, SwipeRefreshLayout.OnRefreshListener, Observer {
    /**
     * Chooses the branch in accept and execute and, in onChanged, whether a finished job is
     * observed again; subscribe, apply, onRefresh, the ad listeners, perform and create ignore it.
     */
    public final int kind;
    /**
     * Receiver of every callback; each method casts it to its own expected type on first use.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void subscribe(CompletableEmitter workCompletion) {
        // Bridges saver change notifications into a Completable: a listener is added to the
        // source's saver, and its removal is tied to the emitter's disposal.
        ChangeSource changeSource = (ChangeSource) target;
        ArrayList arrayList = new ArrayList();
        // The runner and the listener are given the same list instance, so both refer to one
        // shared collection.
        TaskRunner task = new TaskRunner(workCompletion, 15, arrayList);
        app.dispatch2.ChangeListener listener = new app.dispatch2.ChangeListener(arrayList, task);
        // If the subscriber has already disposed, the listener is never added, so there is nothing
        // to remove later.
        if (workCompletion.isDisposed()) {
            return;
        }
        ((TorrentSaver) changeSource.saver).addListener(listener);
        // Disposables.fromAction runs the remover once when the emitter is disposed; the remover
        // gets the same source and listener that were added above.
        app.dispatch2.ListenerRemover remover = new app.dispatch2.ListenerRemover(changeSource, 0, listener);
        workCompletion.setDisposable(io.reactivex.disposables.Disposables.fromAction(remover));
    }

    @Override
    public final void accept(Object value) {
        Object receiver = this.target;
        switch (this.kind) {
            case 0:
                DialogEvent dialogEvent = (DialogEvent) value;
                RequestPermissions requestPermissions = (RequestPermissions) receiver;
                String tag = dialogEvent.tag;
                // Events from other dialogs, events with no tag, and events arriving when no
                // permission dialog exists are all dropped.
                if (tag == null || !tag.equals("perm_dialog") || requestPermissions.permDialog == null) {
                    return;
                }
                // The event type is turned into an ordinal; only 0, 1 and 3 are handled and any
                // other value is ignored.
                int eventType = TextUtils2.ordinal(dialogEvent.type);
                if (eventType == 0) {
                    requestPermissions.permDialog.dismiss();
                    // Result -1 is Activity.RESULT_OK; the zero transition animations close the
                    // activity without animating.
                    requestPermissions.setResult(-1);
                    requestPermissions.finish();
                    requestPermissions.overridePendingTransition(0, 0);
                    return;
                }
                if (eventType == 1) {
                    requestPermissions.permDialog.dismiss();
                    // Request code 1 identifies this request when the permission result comes back
                    // to the activity.
                    androidx.core.app.ActivityCompat.requestPermissions(requestPermissions, RequestPermissions.PERMISSIONS, 1);
                    return;
                } else {
                    if (eventType != 3) {
                        return;
                    }
                    // Type 3 only disables cancel-on-outside-touch, and only once the underlying
                    // dialog has been created.
                    if (requestPermissions.permDialog.getDialog() != null) {
                        requestPermissions.permDialog.getDialog().setCanceledOnTouchOutside(false);
                        return;
                    }
                    return;
                }
            case 3:
                FeedChannel channel = (FeedChannel) value;
                TrackerViewModel trackerViewModel = (TrackerViewModel) receiver;
                // Copies five channel fields into the view model's item, notifying each bound
                // property right after it is set so observers see every field change.
                String url = channel.B;
                TrackerItem2 trackerItem2 = trackerViewModel.item;
                trackerItem2.url = url;
                trackerItem2.notifyPropertyChanged(34);
                trackerItem2.name = channel.C;
                trackerItem2.notifyPropertyChanged(17);
                trackerItem2.autoDownload = channel.E;
                trackerItem2.notifyPropertyChanged(2);
                trackerItem2.filter = channel.F;
                trackerItem2.notifyPropertyChanged(8);
                trackerItem2.regexFilter = channel.G;
                trackerItem2.notifyPropertyChanged(23);
                return;
            case 9:
                ItemDialogEvent itemEvent = (ItemDialogEvent) value;
                ef.LinkInputDialog linkDialog = (ef.LinkInputDialog) receiver;
                // Only events from the clipboard dialog apply; TextUtils.isEmpty treats null and
                // empty alike, so either leaves the current link unchanged.
                if ("clipboard_dialog".equals(itemEvent.tag)) {
                    String item = itemEvent.item;
                    if (!TextUtils.isEmpty(item)) {
                        linkDialog.viewModel.link.set(item);
                    }
                }
                return;
            case 10:
                List items = (List) value;
                ff.ItemListController listController = (ff.ItemListController) receiver;
                listController.adapter.submitList(items);
                // refreshState runs on every delivery, including an empty list.
                listController.refreshState();
                return;
            case 11:
                String torrentId = (String) value;
                DetailTorrentActivity activity = (DetailTorrentActivity) receiver;
                if_.TorrentInfo info = activity.info;
                // Closes the detail screen only when the delivered id matches the torrent it
                // shows; while info is still null nothing happens, and a null id throws
                // NullPointerException.
                if (info != null && torrentId.equals(info.id)) {
                    activity.finish();
                }
                return;
            case 18:
                DialogEvent nameEvent = (DialogEvent) value;
                jf.EditNameHandler nameHandler = (jf.EditNameHandler) receiver;
                String nameTag = nameEvent.tag;
                // Same filtering as the permission case, but keyed on the rename dialog's tag and
                // dialog.
                if (nameTag != null && nameTag.equals("edit_name_dialog") && nameHandler.editNameDialog != null) {
                    int nameEventType = TextUtils2.ordinal(nameEvent.type);
                    // Type 0 saves the typed name only when validateName accepts it; on rejection
                    // the method returns without dismissing, so the dialog stays open for
                    // correction.
                    if (nameEventType == 0) {
                        Dialog dialog = nameHandler.editNameDialog.getDialog();
                        if (dialog != null) {
                            TextInputEditText textInputEditText = (TextInputEditText) dialog.findViewById(R.id.text_input_dialog);
                            TextInputLayout textInputLayout = (TextInputLayout) dialog.findViewById(R.id.layout_text_input_dialog);
                            Editable text = textInputEditText.getText();
                            if (nameHandler.validateName(text, textInputLayout)) {
                                if_.TorrentParams params = nameHandler.viewModel.params;
                                params.name = text.toString();
                                params.notifyPropertyChanged(11);
                                nameHandler.editNameDialog.dismiss();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // Type 1 closes the dialog and leaves the stored name untouched.
                    if (nameEventType == 1) {
                        nameHandler.editNameDialog.dismiss();
                        return;
                    } else {
                        if (nameEventType != 3) {
                            return;
                        }
                        // Type 3 prefills an empty field with the current name and attaches a
                        // watcher; a field that already holds text is left unchanged and gets no
                        // extra watcher.
                        Dialog dialog2 = nameHandler.editNameDialog.getDialog();
                        if (dialog2 != null) {
                            TextInputEditText textInputEditText2 = (TextInputEditText) dialog2.findViewById(R.id.text_input_dialog);
                            TextInputLayout textInputLayout2 = (TextInputLayout) dialog2.findViewById(R.id.layout_text_input_dialog);
                            if (TextUtils.isEmpty(textInputEditText2.getText())) {
                                String currentName = nameHandler.viewModel.params.name;
                                // With a null current name the field stays empty, but the watcher
                                // is still attached.
                                if (currentName != null) {
                                    textInputEditText2.setText(currentName);
                                }
                                textInputEditText2.addTextChangedListener(new if_.NameTextWatcher(nameHandler, textInputLayout2));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                }
                return;
            case 21:
                ((lf.ItemListHolder) receiver).adapter.submitList((List) value);
                return;
            case 22:
                ((mf.PiecesHolder) receiver).binding.pieceMap.setPieces((boolean[]) value);
                return;
            case 25:
                ((ThemedSwipeRefreshLayout) receiver).setRefreshing(((Boolean) value).booleanValue());
                return;
            case 26:
                ((of.ItemsReceiver) receiver).setItems((List) value);
                return;
            case 16: {
                // Consent is settled: start the ads, then show the config's dialog or go on.
                com.free.movie.tube.act.SplashActivity splash = (com.free.movie.tube.act.SplashActivity) receiver;
                com.google.android.gms.ads.MobileAds.initialize(splash);
                // Both settings flags are set before any ad load starts.
                splash.settings.adsEnabled = true;
                splash.settings.configLoaded = true;
                app.ads.InterstitialAdManager.getInstance().loadInterstitial(splash);
                app.ads.NativeAdManager.getInstance().loadNativeAd(splash);
                app.ads.AppOpenAdHolder holder = app.ads.AppOpenAdHolder.getInstance();
                // The dispatcher is registered on the holder before loading begins, so a load that
                // completes quickly still finds its callback set.
                holder.callback = this;
                if (splash.settings.openAdId.equals("0")) {
                    // An id of "0" turns app-open ads off: the attempt has ended with no ad.
                    holder.loaded = true;
                } else {
                    // The load result goes to StartupAdLoadCallback, which is given the holder.
                    com.google.android.gms.ads.appopen.AppOpenAd.load(splash, splash.settings.openAdId,
                            new com.google.android.gms.ads.AdRequest.Builder().build(), new app.ads.StartupAdLoadCallback(holder));
                }
                // Checked in order: position 501, then 503, then the enabled flag; only when none
                // applies does startup continue directly, and the ad load above is not awaited
                // before this choice.
                if (splash.position == 501) {
                    splash.showNewAppDialog(splash.type, splash.query);
                } else if (splash.position == 503) {
                    splash.showServerErrorDialog();
                } else if (splash.enabled) {
                    splash.showUpdateDialog(splash.type);
                } else {
                    splash.proceedAfterConfig();
                }
                return;
            }
            default:
                ((pf.ListPresenter) receiver).adapter.submitList((List) value);
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        String id = (String) value;
        // Returns whatever sessions.get yields for the id, cast to TorrentSession.
        return (TorrentSession) ((TorrentController) this.target).sessions.get(id);
    }

    /**
     * Swipe-to-refresh asks the host's loader to reload; kind is not consulted.
     */
    @Override
    public final void onRefresh() {
        ((of.ReloadHost) this.target).loader.reload();
    }

    /**
     * The reward item's type and amount are not read; earning a reward only resets the manager's
     * result state.
     */
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ((RewardedAdManager) this.target).resetResultState();
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Keeps the most recently loaded ad, replacing any earlier reference held by the manager.
        app.ads.NativeAdManager slot = (app.ads.NativeAdManager) this.target;
        slot.nativeAd = nativeAd;
    }

    @Override
    public final Object execute() {
        Object source = this.target;
        switch (this.kind) {
            case 4:
                EventStore eventStore = (EventStore) source;
                // The builder starts with an empty namespace and no entries; it is handed, with
                // map, to the per-row task that the cursor reader uses.
                k9.MetricsBuilder builder = new k9.MetricsBuilder();
                builder.window = null;
                builder.entries = new ArrayList();
                builder.totals = null;
                builder.namespace = "";
                HashMap map = new HashMap();
                SQLiteDatabase database = eventStore.getDatabase();
                // endTransaction in finally always runs; if reading throws before
                // setTransactionSuccessful, the transaction rolls back and the exception
                // propagates.
                database.beginTransaction();
                b5.ClientMetrics metrics;
                try {
                    metrics = (b5.ClientMetrics) EventStore.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new TorrentFileMoveTask(eventStore, map, builder, 2));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            case 5:
                EventStore cleanupStore = (EventStore) source;
                // Cutoff is the current time minus the configured lifetime: with the clock at
                // 10,000 ms and eventTtlMs of 3,000, the cleanup receives 7,000.
                long cutoff = cleanupStore.clock.getTime() - cleanupStore.config.eventTtlMs;
                return (Integer) cleanupStore.runInTransaction(new f5.ExpiredEventsCleanup(cleanupStore, cutoff));
            case 6:
                EventStore metricsStore = (EventStore) ((EventStoreHolder) source).store;
                SQLiteDatabase metricsDatabase = metricsStore.getDatabase();
                metricsDatabase.beginTransaction();
                try {
                    // Clearing the drop counts and stamping the upload time share one transaction,
                    // so either both apply or neither does.
                    metricsDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The current time is concatenated into the SQL text as a long value.
                    metricsDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + metricsStore.clock.getTime()).execute();
                    metricsDatabase.setTransactionSuccessful();
                } finally {
                    metricsDatabase.endTransaction();
                }
                return null;
            default:
                UploadRescheduler rescheduler = (UploadRescheduler) source;
                SQLiteDatabase contextDatabase = ((EventStore) rescheduler.store).getDatabase();
                contextDatabase.beginTransaction();
                ArrayList contexts;
                try {
                    // The join keeps only contexts that still have at least one event, and
                    // distinct returns each such context once.
                    Cursor cursor = contextDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    try {
                        contexts = new ArrayList();
                        while (cursor.moveToNext()) {
                            ContextBuilder contextBuilder = EventFilter.builder();
                            contextBuilder.setBackendName(cursor.getString(1));
                            // Priority is stored as an int and decoded; extras are stored as
                            // Base64 text decoded with default flags, and a null column gives null
                            // extras.
                            contextBuilder.priority = i5.PriorityCodec.decode(cursor.getInt(2));
                            String string = cursor.getString(3);
                            contextBuilder.extras = string == null ? null : Base64.decode(string, 0);
                            contexts.add(contextBuilder.build());
                        }
                    } finally {
                        // The cursor is closed before the transaction ends, even when building a
                        // context throws.
                        cursor.close();
                    }
                    contextDatabase.setTransactionSuccessful();
                } finally {
                    contextDatabase.endTransaction();
                }
                // Scheduling starts only after the transaction is closed, with one call per
                // collected context and the fixed arguments 1 and false.
                for (EventFilter context : (ArrayList<EventFilter>) contexts) {
                    rescheduler.scheduler.schedule(context, 1, false);
                }
                return null;
        }
    }

    @Override
    public final void onChanged(Object value) {
        of.JobStatusHolder holder = (of.JobStatusHolder) this.target;
        WorkInfo jobStatus = (WorkInfo) value;
        // When the state is accepted, the job is observed again by id through kind 28, which does
        // not observe once more, and available is set to the opposite.
        boolean accepted = jobStatus.getState().isFinished();
        if (accepted && this.kind != 28) {
            // observeForever has no lifecycle owner, so this follow-up observer stays registered
            // until it is removed explicitly.
            androidx.work.WorkManager.getInstance(holder.getContext()).getWorkInfoByIdLiveData(jobStatus.getId()).observeForever(new CallbackDispatcher(holder, 28));
        }
        holder.available.setValue(Boolean.valueOf(!accepted));
    }

    /**
     * Declines every accessibility command by returning false without acting.
     */
    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return false;
    }

    /**
     * Returns the stored target as is, whatever the locator holds.
     */
    @Override
    public final Object create(ServiceLocator serviceLocator) {
        return this.target;
    }
}
