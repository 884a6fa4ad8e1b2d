/*
 * Runs one of many unrelated actions on a single held object, chosen by the integer kind given at
 * construction. run() casts the held object to the type that kind expects, so a kind paired with
 * the wrong object throws ClassCastException. The branches cover menu invalidation, one-shot
 * callbacks, emoji font loading, activity recreation with a reflective relaunch on older API
 * levels, building a torrent file tree under a lock, timer ticks that wait for ads to be ready, a
 * polling loop and listener fan-out. Some kinds do nothing, and any kind not matched by a case,
 * including negatives, takes the default branch.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.ads.AppOpenAdHolder;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import app.ads.RewardedAdManager;

import com.google.android.material.motion.MaterialBackHandler;
import com.google.android.material.motion.MaterialBackOrchestrator;

import alerts.AlertListener;

import com.free.movie.tube.R;
import com.free.movie.tube.act.LanguageActivity;
import com.free.movie.tube.act.MainActivity;
import com.free.movie.tube.act.SplashActivity;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import torrent.TorrentController;
import torrent.TorrentData;

import f5.EventStore;

import filetree.TorrentHandle;
import filetree.TorrentSession;

import emojidata.MetadataRepository;

import files.IoUtils;

import flatbuf.MetadataList;

import fonts.FontResult;

import dao.AdHandler;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.ReentrantLock;

import metadata.MetadataReader;

import org.pridevex.libretorrent.core.model.data.TorrentInfo;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;
import org.pridevex.libretorrent.core.model.data.metainfo.BencodeFileItem;
import org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo;
import org.pridevex.libretorrent.service.SaveLogWorker;

import recreate.ActivityRelauncher;
import recreate.RecreateCallbacks;

import runnables.PairRunnable;

import session.AlertDispatcher;
import session.PollingLoop;
import session.StatusEvent;

import app.settings.SettingsHolder;

import status.StatusCallback;

import app.ui.UiTimerTask;

import torrent.TorrentFile;

import trace.TraceHelper;

import tracking.StateTracker;

import results.ResultPair;

import typeface.TypefaceFactory;

import updates.UpdateTask;

import app.callbacks.UploadRescheduler;

import app.support.AppUtils;

public final class d_2 implements Runnable {
    /**
     * Final and fixed at construction, so a given instance runs the same branch every time it is
     * run.
     */
    public final int A;
    /**
     * The object the chosen branch casts and acts on; its runtime type must match that branch, for
     * example an EditText for kind 6.
     */
    public final Object B;

    /**
     * The target comes first and the kind second, for example new d_2(activity, 17) to recreate an
     * activity.
     */
    public d_2(Object obj, int kind) {
        this.A = kind;
        this.B = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.A;
        final Object obj = this.B;
        switch (kind) {
            case 0:
                ((ComponentActivity) obj).invalidateMenu();
                break;
            case 1:
                // Runs the pending callback at most once: it is cleared after running, so a second
                // run of this same instance finds null and does nothing.
                n_2 pending = (n_2) obj;
                Runnable runnable = pending.B;
                if (runnable != null) {
                    runnable.run();
                    // Clearing happens only after the callback returns, so if the callback throws,
                    // B stays set.
                    pending.B = null;
                    break;
                }
                break;
            case 2:
                p_2.a((p_2) obj);
                break;
            case 3:
                androidx.emoji2.text.u_2 fontLoader = (androidx.emoji2.text.u_2) obj;
                // Checks under lock D that a load callback is still registered; if H has been
                // cleared, the font fetch is skipped entirely.
                synchronized (fontLoader.D) {
                    if (fontLoader.H == null) {
                        return;
                    }
                }
                Throwable failure;
                try {
                    // b() fetches the font, and only result code 0 goes on to building the
                    // typeface.
                    FontResult font = fontLoader.b();
                    int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        // Only passes through the lock once before going on.
                        synchronized (fontLoader.D) {
                        }
                    }
                    // Any other code, such as 1, becomes a RuntimeException that the catch below
                    // turns into a failure callback.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepository repository;
                    int traceState = TraceHelper.state;
                    try {
                        // Each beginSection is matched by an endSection in a finally block, so the
                        // trace sections stay balanced even when building throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = fontLoader.A;
                        // The typeface is built from just the one fetched font, passed as a
                        // one-element array.
                        Typeface typeface = TypefaceFactory.impl.createFromFonts(context, new FontResult[]{font}, 0);
                        MappedByteBuffer buffer = IoUtils.mapReadOnly(fontLoader.A, font.uri);
                        // Both the mapped file and the typeface are required; either being null
                        // fails the whole load.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            MetadataList metadataList = MetadataReader.read(buffer);
                            repository = new MetadataRepository(typeface, metadataList);
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // H is read again under the lock because it may have been cleared while the
                    // font was loading; in that case the repository is built but not delivered.
                    synchronized (fontLoader.D) {
                        g3_2 loadCallback = fontLoader.H;
                        if (loadCallback != null) {
                            loadCallback.n(repository);
                        }
                    }
                    // a() runs after both success and failure; the return keeps the failure code
                    // below from running after a success.
                    fontLoader.a();
                    return;
                } catch (Throwable th) {
                    failure = th;
                }
                synchronized (fontLoader.D) {
                    g3_2 loadCallback = fontLoader.H;
                    if (loadCallback != null) {
                        loadCallback.l(failure);
                    }
                }
                fontLoader.a();
                break;
            case 4:
                // Left out: ProcessLifecycleOwner's counters and registry are private (README.md).
                // ON_PAUSE is sent only when B is zero, and C records that it was sent.
                // ON_STOP also needs C, so when both counters are zero the events go out as pause,
                // then stop.
                break;
            case 5:
                // Shows a short toast (duration 0 is Toast.LENGTH_SHORT) using the worker's
                // context G.
                Toast.makeText(((SaveLogWorker) obj).G, R.string.journal_save_log_failed, 0).show();
                break;
            case 6:
                EditText editText = (EditText) obj;
                // Focus is requested first, then the a_2 step is posted to the view's message
                // queue, so it runs in a later pass of the main loop after requestFocus has
                // returned.
                editText.requestFocus();
                editText.post(new com.google.android.material.bottomappbar.a_2(editText, 1));
                break;
            case 7:
                SettingsHolder settingsHolder = (SettingsHolder) obj;
                Object backCallbackDelegate = settingsHolder.primary;
                // Nothing is started when no back-callback delegate is set (below API 33).
                if (backCallbackDelegate != null) {
                    // tertiary and secondary must hold a FrameLayout and a MaterialBackHandler
                    // here; other types throw ClassCastException.
                    FrameLayout adsPlaceholderLayout = (FrameLayout) settingsHolder.tertiary;
                    MaterialBackHandler backHandler = (MaterialBackHandler) settingsHolder.secondary;
                    // A fresh orchestrator is created on each run and starts listening for back
                    // callbacks with overlay priority.
                    new MaterialBackOrchestrator(backHandler, adsPlaceholderLayout).startListeningForBackCallbacksWithPriorityOverlay();
                    break;
                }
                break;
            case 8:
                ((com.google.android.material.textfield.c_2) obj).t(true);
                break;
            case 9:
                com.google.android.material.textfield.h dropdownHelper = (com.google.android.material.textfield.h) obj;
                // The popup's current visibility is both passed to t() and stored in m, so m
                // mirrors what was showing when this ran.
                boolean popupShowing = dropdownHelper.h.isPopupShowing();
                dropdownHelper.t(popupShowing);
                dropdownHelper.m = popupShowing;
                break;
            case 10:
                // Left out: TextInputLayout's inner layout field is private (README.md).
                break;
            case 11:
                LoadOperationState.a((LoadOperationState) obj);
                break;
            case 12:
                ShowOperationState.a((ShowOperationState) obj);
                break;
            case 13:
                ((IUnityAdsInitializationListener) obj).onInitializationComplete();
                break;
            case 14:
                UploadRescheduler scheduler = (UploadRescheduler) obj;
                // The scheduler is wrapped in a dispatcher of kind 7, and that work is run through
                // the guard's runCritical, so guard must be an EventStore.
                app.dispatch.CallbackDispatcher criticalSection = new app.dispatch.CallbackDispatcher(scheduler, 7);
                ((EventStore) scheduler.guard).runCritical(criticalSection);
                break;
            case 15:
                UnityAdsImplementation.a((IUnityAdsTokenListener) obj);
                break;
            case 16:
                // Left out: CarouselLayoutManager's refresh step is private (README.md).
                break;
            case 17:
                Activity activity = (Activity) obj;
                // Nothing happens for an activity that is already finishing.
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 28 the platform recreate is used directly.
                    if (sdkInt >= 28) {
                        activity.recreate();
                    } else {
                        // On API 26 and 27 the reflective relaunch method is required; if it was
                        // not resolved, control drops to the plain recreate at the end.
                        boolean needsRelaunch = sdkInt == 26 || sdkInt == 27;
                        Method method = ActivityRelauncher.relaunchMethod;
                        if (!needsRelaunch || method != null) {
                            // At least one of the two stop methods must have been found; otherwise
                            // the plain recreate is used.
                            if (ActivityRelauncher.altStopMethod != null || ActivityRelauncher.stopMethod != null) {
                                try {
                                    // The activity's token and thread are read through reflected
                                    // fields; a null for either ends in the plain recreate.
                                    Object token = ActivityRelauncher.tokenField.get(activity);
                                    if (token != null) {
                                        Object activityThread = ActivityRelauncher.threadField.get(activity);
                                        if (activityThread != null) {
                                            Application application = activity.getApplication();
                                            // The lifecycle callbacks are registered before the
                                            // relaunch starts, so they are in place for the events
                                            // it triggers.
                                            RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                            application.registerActivityLifecycleCallbacks(callbacks);
                                            Handler handler = ActivityRelauncher.mainHandler;
                                            // A kind 6 step carrying the token is posted to the
                                            // main handler before the relaunch is invoked.
                                            handler.post(new PairRunnable(callbacks, 6, token));
                                            try {
                                                if (sdkInt == 26 || sdkInt == 27) {
                                                    // On API 26 and 27 the relaunch method is invoked on
                                                    // the activity thread with the token and fixed null,
                                                    // 0 and false arguments; below API 26 plain recreate
                                                    // is called instead.
                                                    method.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                                } else {
                                                    activity.recreate();
                                                }
                                            } catch (Throwable th2) {
                                                // The kind 7 step with the application and callbacks
                                                // is posted on failure too, then the error is
                                                // rethrown to the outer catch, which falls back to
                                                // plain recreate.
                                                handler.post(new PairRunnable(application, 7, callbacks));
                                                throw th2;
                                            }
                                            handler.post(new PairRunnable(application, 7, callbacks));
                                            // Returning here skips the fallback recreate after a
                                            // successful relaunch.
                                            return;
                                        }
                                    }
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                        // Falls back to a plain recreate when the relaunch path is unavailable or failed.
                        activity.recreate();
                    }
                }
                break;
            case 18:
                TorrentController controller = (TorrentController) obj;
                TorrentData torrentData = controller.data;
                ReentrantLock reentrantLock = controller.lock;
                // The whole build runs under the controller's lock, and the lock is released in
                // finally even if a step throws.
                reentrantLock.lock();
                try {
                    // The tree is built only once: after fileTree is set, later runs do nothing.
                    if (controller.fileTree == null) {
                        TorrentMetaInfo torrentMetaInfo = torrentData.metaInfo;
                        if (torrentMetaInfo != null) {
                            ArrayList fileList = torrentMetaInfo.J;
                            // Nothing is built while the metadata, its file list, the torrent or
                            // its info is missing; a later run can try again.
                            if (!fileList.isEmpty()) {
                                Torrent torrent = torrentData.torrent;
                                TorrentInfo torrentInfo = torrentData.info;
                                if (torrent != null && torrentInfo != null) {
                                    TorrentFile[] torrentFileArr = torrentInfo.Q;
                                    // The per-file array length must equal G from the metadata;
                                    // otherwise no tree is built on this run.
                                    if (torrentFileArr.length == torrentMetaInfo.G) {
                                        ArrayList handles = new ArrayList();
                                        for (TorrentFile torrentFile : torrentFileArr) {
                                            TorrentHandle torrentHandle = new TorrentHandle();
                                            torrentHandle.value = torrentFile.value;
                                            // Each file's ordinal maps to a type: 0 gives 2, 1
                                            // through 6 give 3, 7 gives 4, and any other gives 0;
                                            // for example ordinal 5 gives type 3.
                                            switch (torrentFile.ordinal()) {
                                                case 0:
                                                    torrentHandle.type = 2;
                                                    break;
                                                case 1:
                                                case 2:
                                                case 3:
                                                case 4:
                                                case 5:
                                                case 6:
                                                    torrentHandle.type = 3;
                                                    break;
                                                case 7:
                                                    torrentHandle.type = 4;
                                                    break;
                                                default:
                                                    torrentHandle.type = 0;
                                                    break;
                                            }
                                            handles.add(torrentHandle);
                                        }
                                        // buildFileTree returns the root in first and the node
                                        // array in second, and the array is kept on the
                                        // controller.
                                        ResultPair fileTree = AppUtils.buildFileTree(fileList);
                                        TorrentSession rootSession = (TorrentSession) fileTree.first;
                                        controller.fileNodes = (TorrentSession[]) fileTree.second;
                                        for (int i = 0; i < fileList.size(); i++) {
                                            BencodeFileItem bencodeFileItem = (BencodeFileItem) fileList.get(i);
                                            // Each list entry finds its node by the entry's B
                                            // index and gets the handle built at the same list
                                            // position i; missing nodes are skipped.
                                            TorrentSession fileNode = controller.fileNodes[bencodeFileItem.B];
                                            if (fileNode != null) {
                                                fileNode.apply((TorrentHandle) handles.get(i), true, false);
                                            }
                                        }
                                        // fileTree is set last, so if anything above throws it
                                        // stays null and a later run rebuilds, though fileNodes
                                        // may already hold the new array by then.
                                        controller.fileTree = rootSession;
                                    }
                                }
                            }
                        }
                    }
                } finally {
                    reentrantLock.unlock();
                }
                break;
            case 19:
                UiTimerTask countDownTimer = (UiTimerTask) obj;
                LanguageActivity languageActivity = (LanguageActivity) countDownTimer.object;
                // The ad is shown only once config has loaded; until then each tick does nothing
                // and the timer keeps firing.
                if (languageActivity.appConfig.configLoaded) {
                    languageActivity.binding.adContainer.setVisibility(View.VISIBLE);
                    NativeAdManager.getInstance().showNativeLarge(languageActivity, languageActivity.binding.adFrame);
                    // Cancelling and nulling the timer stops further ticks, so this timer requests
                    // the native ad only once.
                    Timer timer = languageActivity.timer;
                    if (timer != null) {
                        timer.cancel();
                        languageActivity.timer = null;
                    }
                }
                break;
            case 20:
                UiTimerTask countDownTimer2 = (UiTimerTask) obj;
                MainActivity mainActivity = (MainActivity) countDownTimer2.object;
                if (mainActivity.appConfig.configLoaded) {
                    // The timer is cancelled before ad rotation starts, so no later tick can start
                    // it a second time.
                    Timer timer2 = mainActivity.adTimer;
                    if (timer2 != null) {
                        timer2.cancel();
                        mainActivity.adTimer = null;
                    }
                    mainActivity.startAdRotation();
                }
                break;
            case 21:
                UiTimerTask countDownTimer3 = (UiTimerTask) obj;
                SplashActivity splashActivity = (SplashActivity) countDownTimer3.object;
                // useAppOpenAd decides which ad must be ready: the app-open ad when set, otherwise
                // the interstitial.
                if (splashActivity.settings.useAppOpenAd) {
                    if (AppOpenAdHolder.getInstance().loaded) {
                        Timer timer3 = splashActivity.timer;
                        if (timer3 != null) {
                            timer3.cancel();
                            splashActivity.timer = null;
                        }
                        // The timer is stopped before moving on, so the splash proceeds only once.
                        splashActivity.proceedAfterConfig();
                    }
                } else if (InterstitialAdManager.getInstance().interstitialReady) {
                    Timer timer4 = splashActivity.timer;
                    if (timer4 != null) {
                        timer4.cancel();
                        splashActivity.timer = null;
                    }
                    splashActivity.proceedAfterConfig();
                }
                break;
            case 22:
                UiTimerTask countDownTimer4 = (UiTimerTask) obj;
                RewardedAdManager rewardedAdManager = (RewardedAdManager) countDownTimer4.object;
                // Either a loaded rewarded ad or Unity readiness counts as available.
                boolean adAvailable = rewardedAdManager.rewardedAd != null || rewardedAdManager.unityReady;
                AdHandler adLoaderHelper = rewardedAdManager.loaderHelper;
                if (adAvailable) {
                    adLoaderHelper.dismiss();
                    rewardedAdManager.showRewardedAd();
                    Timer timer5 = rewardedAdManager.timer;
                    if (timer5 != null) {
                        timer5.cancel();
                        rewardedAdManager.timer = null;
                    }
                } else if (rewardedAdManager.retryCount > 8) {
                    adLoaderHelper.dismiss();
                    Context context = rewardedAdManager.activity;
                    Toast.makeText(context, context.getString(R.string.no_video), 0).show();
                    Timer timer6 = rewardedAdManager.timer;
                    if (timer6 != null) {
                        timer6.cancel();
                        rewardedAdManager.timer = null;
                    }
                }
                break;
            case 23:
                PollingLoop pollingLoop = (PollingLoop) obj;
                // Loops until the thread is interrupted; Thread.interrupted clears the flag as it
                // reads it.
                while (!Thread.interrupted()) {
                    // While paused, polling is skipped but the loop still sleeps and keeps
                    // checking.
                    if (!pollingLoop.paused) {
                        ReentrantLock pollLock = pollingLoop.lock;
                        // tryLock skips this round instead of blocking when another thread holds
                        // the lock.
                        if (pollLock.tryLock()) {
                            try {
                                // The interrupt is checked again after the lock is taken; the
                                // break leaves the while loop, and finally still unlocks.
                                if (Thread.interrupted()) {
                                    break;
                                }
                                pollingLoop.poll();
                            } finally {
                                pollLock.unlock();
                            }
                        }
                    }
                    try {
                        // Sleeps 250 ms between rounds, so poll() runs at most about four times a
                        // second; an interrupt during the sleep ends the loop.
                        Thread.sleep(250L);
                    } catch (InterruptedException interrupted) {
                        break;
                    }
                }
                break;
            case 24:
                UpdateTask updateTask = (UpdateTask) obj;
                // The single item is delivered wrapped in a one-element immutable list.
                updateTask.receiver.onItems(Collections.singletonList(updateTask.item));
                break;
            case 25:
                StateTracker stateTracker = (StateTracker) obj;
                boolean flag = stateTracker.flag;
                // The value is reduced to a boolean: for example 3 gives true, while 0 or -1 give
                // false.
                boolean positive = stateTracker.value > 0;
                long currentTimeMillis = System.currentTimeMillis();
                // The event is stamped with the wall-clock time of this run, and the owner must be
                // a StatusCallback.
                StatusEvent statusEvent = new StatusEvent(currentTimeMillis, flag, positive);
                ((StatusCallback) stateTracker.owner).onStatus(statusEvent);
                break;
            case 26:
                // The queue's iterator is weakly consistent, so listeners added or removed during
                // this loop may or may not be notified, and no exception is thrown.
                for (AlertListener listener : (ConcurrentLinkedQueue<AlertListener>) ((AlertDispatcher) obj).listeners) {
                    if (listener != null) {
                        listener.notifyAlert();
                    }
                }
                break;
            default:
                StateTracker settlingTracker = (StateTracker) obj;
                // Reached for kinds 27 and above and for negative kinds; flag is cleared first.
                settlingTracker.flag = false;
                // Left out: the settle step reads SideSheetBehavior's private drag helper and state
                // (README.md).
                // While the drag helper is still settling, the same value is scheduled again for
                // another step. Otherwise, x() is called only when H is 2.
                break;
        }
    }
}
