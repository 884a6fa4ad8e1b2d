/*
 * Runs one of many small deferred actions, chosen by an integer kind, so that a single Runnable
 * class can be posted to threads, handlers and executors. Each instance fixes a target and an
 * argument. run() casts both to the types its branch expects, so a kind paired with the wrong
 * objects fails with a ClassCastException only when it runs. The branches cover upload signalling,
 * picker error text, torrent control, provider registration, alert filter updates, IP filter
 * loading and remote-config analytics. Any throwable, checked or not, leaves run() unwrapped
 * through rethrow.
 */
package app.background;

import android.app.job.JobParameters;
import android.content.Context;
import android.database.SQLException;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.q_2;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.core.os.HandlerCompat;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import app.alerts.AlertEntry;
import app.analytics.AnalyticsClient;
import app.analytics.AnalyticsHandle;
import app.components.ObserverList;
import app.components.ProviderHolder;
import app.concurrent.ThreadConfig;
import app.dispatch.UriResolver;
import app.dispatch2.MultiCallback;
import app.dispatch2.TorrentSaver;
import app.dispatch2.TorrentSessionListener;
import app.docs.UriDescriptor;
import app.export.ExportTask;
import app.holder.Holder;
import app.inject.ProviderHandler;
import app.inject.ValueProvider;
import app.ipfilter.IpFilterParser;
import app.session.AlertCategory;
import app.session.FilterBuilder;
import app.session.SessionEngine;
import app.session.SessionStore;
import app.session.TorrentHandle;
import app.session.TorrentRef;
import app.session.TorrentSession;
import app.settings.FlagSet;
import app.shared.CombinedHolder;
import app.signal.Signal;
import torrent.TorrentController;
import app.torrent.TorrentTask;
import app.torrent.alerts2.TaggedAdapter;
import transport.EventFilter;
import app.transport.EventRegistry;
import app.viewtags.ViewTagSpec;

import com.free.movie.tube.R;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.material.datepicker.h;
import com.google.android.material.datepicker.h0_2;
import com.google.android.material.textfield.TextInputLayout;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

import configstore.ConfigValues;
import io.reactivex.CompletableEmitter;
import io.reactivex.SingleEmitter;
import priorities.EventType;
import remoteconfig.RemoteConfigListener;
import org.libtorrent4j.swig.ip_filter;
import org.pridevex.libretorrent.service.SaveLogWorker;
import org.pridevex.libretorrent.ui.main.MainFragment;

/**
 * Instances are immutable. The meaning of target and argument comes only from kind, so callers
 * must pair them exactly as the matching case casts them.
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Arguments come in the order target, kind, argument; kind 0, for example, expects a Recorder
     * target and a CountDownLatch argument.
     */
    public TaskRunner(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        try {
            // Any value outside 0 to 26 falls to the default branch, which treats argument as a
            // Context.
            switch (kind) {
                case 0: {
                    // Uploads pending events at highest priority for the recorder's holder, then
                    // releases the latch that a TimedCompletion waits on. Only SQLException is
                    // absorbed: any other failure skips countDown and is rethrown, which leaves
                    // the waiter to its two-second timeout.
                    Recorder recorder = (Recorder) target;
                    try {
                        Holder holder = recorder.holder;
                        EventType priority = EventType.HIGHEST;
                        EventFilter context = ((EventFilter) holder.value).withPriority(priority);
                        EventRegistry.getInstance().uploader.upload(context, 1);
                    } catch (SQLException e) {
                        // the send is best effort; the latch is released either way
                    }
                    ((CountDownLatch) argument).countDown();
                    break;
                }
                case 1: {
                    Runnable r = (Runnable) argument;
                    q_2 dialog = (q_2) target;
                    // The runnable runs first, and a() on the target is called in finally, so that
                    // call still happens when the runnable throws; the exception then propagates.
                    try {
                        r.run();
                    }
                    finally {
                        dialog.a();
                    }
                    break;
                }
                case 2: {
                    final ViewTagSpec thiz = (ViewTagSpec) target;
                    View[] views = (View[]) argument;
                    // A key of -1 turns that step off. Otherwise every view gets the current
                    // nanoTime under the first key and null under the second, in that order.
                    if (thiz.timeTagKey != -1) {
                        for (View view: views) {view.setTag(thiz.timeTagKey, System.nanoTime());}
                    }
                    if (thiz.resetTagKey != -1) {
                        for (View view: views) {view.setTag(thiz.resetTagKey, null);}
                    }
                    break;
                }
                case 3: {
                    // Shows a long toast with the saved log path filled into the success string.
                    Context context = ((SaveLogWorker) target).G;
                    String filePath = (String) argument;
                    Toast.makeText(context,
                                   context.getString(R.string.journal_save_log_success, filePath),
                                   Toast.LENGTH_LONG).show();
                    break;
                }

                case 4: {
                    h watcher = (h) target;
                    TextInputLayout layout = watcher.A;
                    Context context = layout.getContext();
                    String cannotSelectValue = (String) argument;

                    // Builds a three-line error: the generic invalid message, the expected
                    // pattern, and an example date string. Spaces become non-breaking spaces so
                    // that neither the pattern nor the example wraps in the middle of the value.
                    String invalid = context.getString(
                            R.string.mtrl_picker_invalid_format);
                    String useFormat =
                            String.format(
                                    context.getString(
                                            R.string.mtrl_picker_invalid_format_use),
                                    cannotSelectValue.replace(' ', '\u00a0'));
                    String expectedFormat =
                            context.getString(
                                    R.string.mtrl_picker_invalid_format_example);
                    Date date = new Date(h0_2.f().getTimeInMillis());
                    String exampleValue =
                            String.format(
                                    expectedFormat,
                                    watcher.C.format(date).replace(' ', '\u00a0'));
                    layout.setError(invalid + "\n" + useFormat + "\n" + exampleValue);

                    watcher.a();
                    break;
                }
                case 5: {
                    // Each of kinds 5 to 7 only adapts a static helper on the target's class to
                    // Runnable, passing the argument through unchanged.
                    BiddingBaseManager.a((BiddingBaseManager) target, (String) argument);
                    break;
                }
                case 6: {
                    ShowOperationState.b((ShowOperationState) target, (String) argument);
                    break;
                }

                case 7: {
                    ShowOperationState.d((ShowOperationState) target,
                            (UnityAds.UnityAdsShowCompletionState) argument);
                    break;
                }

                case 8: {
                    // Reports the job as finished with false as the second argument, which tells
                    // the scheduler not to reschedule it.
                    int serviceField = JobInfoSchedulerService.A;
                    ((JobInfoSchedulerService) target).jobFinished((JobParameters) argument, false);
                    break;
                }

                case 9: {
                    Uri uri = (Uri) argument;
                    var asyncTask = (ExportTask) target;

                    // Sets the details before the name, each followed by its own change
                    // notification id, so observers of either property are told separately. Kind
                    // 10 repeats this for a TorrentTask's controller.
                    final var controller = asyncTask.controller;
                    controller.params.details = controller.fileSystem.getDetails(uri);
                    controller.params.notifyChange(24);

                    final String name = controller.fileSystem.getName(uri);
                    controller.params.name = name;
                    controller.params.notifyChange(5);

                    break;
                }

                case 10: {
                    final Uri uri = (Uri) argument;
                    final TorrentController controller = ((TorrentTask) target).controller;

                    controller.params.details = controller.fileSystem.getDetails(uri);
                    controller.params.notifyChange(24);

                    final var name = controller.fileSystem.getName(uri);
                    controller.params.name = name;
                    controller.params.notifyChange(5);
                    break;
                }


                case 11: {
                    break;
                }
                case 12: {
                    break;
                }
                case 13: {
                    // Hands the fetched typeface to the font callback on whatever thread runs this
                    // task.
                    Typeface typeface = (Typeface) argument;
                    FontRequestCallback self = (FontRequestCallback) target;
                    self.onTypefaceRetrieved(typeface);
                    break;
                }
                case 14: {
                    // Forwards one alert entry to the store's listener.
                    final AlertEntry msg = (AlertEntry) argument;
                    ((SessionStore) target).alertListener.onAlert(msg);
                    break;
                }
                case 15: {
                    CompletableEmitter self = (CompletableEmitter) target;
                    ArrayList<?> list = (ArrayList<?>) argument;
                    // Completes only when the list is empty and the emitter has not been disposed.
                    // A non-empty list leaves the emitter pending and signals no error.
                    if (!self.isDisposed() && list.isEmpty()) {
                        self.onComplete();
                    }
                    break;
                }


                case 16: {
                    // Thread.interrupted() clears the flag while testing it, and an interrupt
                    // during sleep also ends the loop; in both cases the loop exits without
                    // re-raising the interrupt.
                    TorrentSaver outer = (TorrentSaver) target;
                    // re-emits once a second until cancelled, stopped or interrupted
                    while (!Thread.interrupted()) {
                        try {
                            Thread.sleep(1000);
                        }
                        catch (InterruptedException e) {
                            break;
                        }

                        // Cancellation and the saver's stopped state are checked after each sleep
                        // and before emitting. The first tick therefore comes one second after
                        // start, and no emit follows a cancel or stop seen here.
                        Signal signal = (Signal) argument;
                        if (signal.state.isCancelled() || outer.isStopped()) {break;}
                        signal.emit(Boolean.TRUE);
                    }
                    break;
                }
                case 17: {
                    String infoHash = (String) argument;
                    // Toggles the torrent found by info hash between paused and running. An
                    // unknown hash does nothing, and failures, including a failed cast to
                    // TorrentSession, are only printed.
                    TorrentRef torrent = ((TorrentSaver) target).session.getTorrent(infoHash);
                    if (torrent == null)
                        break;
                    try {
                        TorrentSession session = (TorrentSession) torrent;
                        if (session.isPaused()) {
                            session.resume();
                        } else {
                            session.pause();
                        }
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    break;
                }

                case 18: {
                    // The MultiCallback wraps the saver. Its current torrent list is delivered
                    // once, unless the subscriber has already disposed.
                    final TorrentSaver alt = (TorrentSaver) ((MultiCallback) target).target;
                    final ArrayList torrents = alt.getTorrentList();
                    final SingleEmitter listener = (SingleEmitter) argument;
                    if (! listener.isDisposed())
                    {listener.onSuccess(torrents);}
                    break;
                }



                case 19: {
                    ProviderHolder providerHolder = (ProviderHolder) target;
                    ValueProvider provider = (ValueProvider) argument;

                    // A provider may be set only once. The pending handler is taken and cleared
                    // under the holder's lock, then called outside it, so handler code never runs
                    // while that lock is held.
                    if (providerHolder.provider
                        != ProviderHolder.UNSET) {
                            throw new IllegalStateException("provide() can be called only once.");
                        }

                    ProviderHandler toRegister;
                    synchronized (providerHolder) {
                    toRegister = providerHolder.handler;
                    providerHolder.handler = null;
                    providerHolder.provider = provider;
                    }

                    toRegister.handle(provider);
                    break;
                }


                case 20: {
                    ObserverList observers = (ObserverList) target;
                    ValueProvider provider = (ValueProvider) argument;

                    // Under the list's lock, a provider that arrives before values exist is queued
                    // in pending. After that, each provider is resolved at once with get() and its
                    // value appended.
                    synchronized (observers) {
                        if (observers.values == null) {
                            // not resolved yet: keep the provider for later
                            observers.pending.add(provider);
                        } else {
                            observers.values.add(provider.get());
                        }
                    }
                    break;
                }

                case 21: {
                    ThreadConfig self = (ThreadConfig) target;
                    // Priority and the optional StrictMode policy are applied to the calling
                    // thread before the wrapped runnable runs, so that work inherits both. They
                    // stay in effect after it returns.
                    android.os.Process.setThreadPriority(self.threadPriority);

                    StrictMode.ThreadPolicy policy = self.threadPolicy;
                    if (policy != null)
                        StrictMode.setThreadPolicy(policy);

                    ((Runnable) argument).run();

                    break;
                }

                case 22: {
                    Callable callable = (Callable) target;
                    // Completes the adapter's future with the callable's value, or with the
                    // exception it threw, so callers of the future see either outcome.
                    ResolvableFuture future = (ResolvableFuture) ((TaggedAdapter) argument).target;
                    try {future.set(callable.call());
                    }
                    catch (Exception e) {
                        future.setException(e);}

                    break;
                }

                case 23: {
                    MainFragment fragment = (MainFragment) target;
                    View view = (View) argument;
                    // The view is registered only around the open call, so it carries no
                    // context-menu registration afterwards.
                    fragment.registerForContextMenu(view);
                    fragment.A.openContextMenu(view);
                    fragment.unregisterForContextMenu(view);
                    break;
                }
                case 24: {
                    SessionEngine engine = (SessionEngine) target;
                    FlagSet alertMask = (FlagSet) argument;
                    // Each of the five log flags puts its category into exactly one array, at a
                    // fixed index: enabled categories go into keep, disabled ones go by name into
                    // forget. With only dht on, keep[1] holds the DHT entry and forget holds the
                    // other four names.
                    var session = alertMask.sessionLog;
                    var dht = alertMask.dhtLog;
                    var peer = alertMask.peerLog;
                    var portmap = alertMask.portmapLog;
                    var torrent = alertMask.torrentLog;

                    SessionStore store = engine.store;

                    // enabled categories are added, disabled ones removed by name
                    k3_2[] keep   = new k3_2[5];
                    String[] forget = new String[5];

                    if (session) {
                        keep[0]
                                = AlertCategory.SESSION.entry;
                    }

                    else {

                        forget[0]
                                = AlertCategory.SESSION.name();
                     }

                    if (dht) {
                        keep[1]
                                = AlertCategory.DHT.entry;
                    }

                    else {

                        forget[1]
                                = AlertCategory.DHT.name();
                     }

                    if (peer) {
                        keep[2]
                                = AlertCategory.PEER.entry;
                    }

                    else {
                        forget[2]
                                = AlertCategory.PEER.name();
                     }

                    if (portmap) {
                        keep[3]
                                = AlertCategory.PORTMAP.entry;
                    }

                    else {


                        forget[3]
                                = AlertCategory.PORTMAP.name();
                     }

                    if (torrent) {
                        keep[4]
                                = AlertCategory.TORRENT.entry;
                    }

                    else {

                        forget[4]
                                = AlertCategory.TORRENT.name();
                    }

                    // Removals run first under the store lock. Only keys actually present are
                    // counted, so applyChanges is skipped when nothing was removed.
                    store.lock.lock();
                    try
                    {
                        int deletions = 0;
                        var filters = store.filters;
                        for (String key: forget) {
                            if ((key != null) &&
                                (filters.remove(key) != null)) {
                                deletions++;
                            }
                        }

                        if (deletions > 0) store.applyChanges();
                    }
                    finally
                    {store.lock.unlock();
                    }

                    // Additions take the lock again separately, and the lock is released between
                    // the two sections. Every non-null tuple counts, even one already in filters,
                    // so applyChanges runs whenever any category is enabled.
                    store.lock.lock();
                    try
                    {
                        int addition = 0;
                        var filters = store.filters;
                        for (k3_2 tuple: keep) {if (tuple != null) {
                            filters.put((String) tuple.B, (TorrentHandle) tuple.C);
                            addition++;
                            }}

                        if (addition > 0) store.applyChanges();
                    }
                    finally
                    {store.lock.unlock();
                    }
                    break;
                }

                case 25: {
                    Uri uri = (Uri) argument;
                    SessionEngine engine = ((SessionEngine) target);
                    // Gives up before parsing if the engine is closed or the thread was
                    // interrupted; interrupted() also clears the flag.
                    if (engine.isClosed() || Thread.interrupted())
                        break;

                    FilterBuilder ipFilter = new FilterBuilder();
                    ipFilter.filter = new ip_filter();
                    CombinedHolder fileSystem = engine.fileSystem;
                    int result = 0;
                    // Parsing happens only when the resolver reports that the file exists.
                    // Otherwise result stays 0, and listeners are still told 0.
                    if (((UriResolver) fileSystem.second).resolve(uri).fileExists(uri))
                    {

                        Log.d("g0", "Start parsing IP filter file");

                        try (UriDescriptor descriptor = fileSystem.openDescriptor(uri);
                             FileInputStream input = new FileInputStream(descriptor.openDescriptor("r")))
                        {
                            // The parser is chosen by substring of the lowercased URI, testing dat
                            // before p2p. A path containing both is read as dat, and one
                            // containing neither leaves result at 0. The stream and the descriptor
                            // close in reverse order of opening.
                            String path = uri.toString().toLowerCase();
                            if (path.contains("dat"))
                                result = IpFilterParser.parseDat(input, ipFilter);

                            else if (path.contains("p2p"))
                                result = IpFilterParser.parseP2p(input, ipFilter);
                        }

                        catch (IOException e) {
                            // On a read failure the error is logged, and result keeps whatever a
                            // parser had returned before the failure, otherwise 0.
                            Log.e("g0", Log.getStackTraceString(e));
                        }

                        finally {
                            Log.d("g0", "Completed parsing IP filter file, is success = " + result);
                        }
                    }

                    // An interrupt during parsing skips both applying the filter and notifying
                    // listeners. A zero result leaves the session's filter unchanged, but
                    // listeners still receive it.
                    if (Thread.interrupted())break;
                    if (result != 0 && engine.session != null && !engine.isClosed())
                        engine.session.set_ip_filter(ipFilter.filter);
                    for (TorrentSessionListener listener:
                            (ConcurrentLinkedQueue<TorrentSessionListener>) engine.listeners)
                    {if (listener != null) listener.onIpFilterParsed(result);
                    }

                    break;
                }
                case 26: {
                    ConfigValues result = (ConfigValues) argument;
                    RemoteConfigListener listener = (RemoteConfigListener) target;
                    CombinedHolder holder = listener.holder;
                    // Returns early when no analytics handle is available, when either JSON object
                    // is empty, when the metadata lacks an m object, or when its choiceId is
                    // empty.
                    AnalyticsHandle analytics = (AnalyticsHandle) ((ValueProvider) holder.first).get();
                    if (analytics == null) {
                        break;
                    }

                    JSONObject config_json = result.metadata;
                    if (config_json.length() < 1) break;
                    JSONObject storage_json = result.values;
                    if (storage_json.length() < 1) break;
                    JSONObject m_config = config_json.optJSONObject("m");
                    if (m_config == null) break;

                    String curr_config_version = m_config.optString("choiceId");
                    if (curr_config_version.isEmpty()) break;

                    Map mapping = (Map) holder.second;
                    // The stored id for m is read and updated in one block synchronized on the
                    // map, so two deliveries of the same choiceId cannot both pass the check.
                    synchronized (mapping) {
                        // log each choice only once
                        if (curr_config_version.equals(((Map) holder.second).get("m"))) break;
                        ((Map) holder.second).put("m", curr_config_version);
                    }

                    // Logs the assignment with arm_index defaulting to -1 when absent, then a
                    // second event that carries only the choiceId.
                    Bundle bundle = new Bundle();
                    bundle.putString("arm_key", "m");
                    bundle.putString("arm_value", storage_json.optString("m"));
                    bundle.putString("personalization_id", m_config.optString("personalizationId"));
                    bundle.putInt("arm_index", m_config.optInt("armIndex", -1));
                    bundle.putString("group", m_config.optString("group"));
                    AnalyticsClient analytics_client = (AnalyticsClient) analytics;
                    analytics_client.logEvent("fp", "personalization_assignment", bundle);

                    Bundle data = new Bundle();
                    data.putString("_fpid", curr_config_version);
                    analytics_client.logEvent("fp", "_fpc", data);
                    break;
                }
                default: {
                    // From API 28 the main-looper handler is asynchronous, so its messages are not
                    // held behind synchronization barriers.
                    Handler handler = Build.VERSION.SDK_INT >= 28 ? HandlerCompat.createAsync(Looper.getMainLooper())
                            : new Handler(Looper.getMainLooper());
                    // runs between 5 and 6 seconds from now
                    int delay = new Random().nextInt(Math.max(1000, 1));
                    // Math.max(1000, 1) is 1000, so delay is 0 to 999 and the post lands 5000 to
                    // 5999 ms later; the argument must be a Context.
                    handler.postDelayed(new androidx.appcompat.app.n_2((Context) argument, 1), delay + 5000);
                    break;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws any Throwable unchanged. The unchecked cast to T lets a checked exception leave
     * run(), which declares none, without being wrapped. It never returns; the RuntimeException
     * return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
