/*
 * Starts ad banner caching and a consent check when launch runs. launch first starts a
 * BannerCacheTask on the thread pool with the AdLists singleton. It then copies this object's
 * enabled, position, query and type onto the SplashActivity held as adHolder.target. Next it
 * builds a k3_2 request around that activity's consent information and marks the information
 * pending under its lock. Finally it submits a g_2 task to the consent component's executor and
 * calls o on the request. All fields must be set before launch is called.
 */
package app.task2;

import android.os.AsyncTask;

import androidx.media.g_2;

import app.torrent.alerts.ImageLoader;

import app.dispatch.CallbackDispatcher;

import com.free.movie.tube.act.SplashActivity;
import com.google.android.gms.internal.measurement.k3_2;

import d5.TorrentFileMoveTask;

import app.callbacks.ActionDispatcher;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.AdLists;

import app.consent.ConsentComponent;
import app.consent.ConsentExecutor;
import app.consent.ConsentInformationImpl;
import app.consent.LazyProvider;

public final class AdLoader2 {
    /**
     * Used only as the banner task's context; the consent work uses adHolder.target instead, which
     * may be a different instance.
     */
    public SplashActivity activity;
    public CallbackDispatcher adHolder;
    public AdLists settings;

    public int position;

    public int type;

    public String query;

    public boolean enabled;

    public double ratio;

    public double delay;

    public final void launch() {
        SplashActivity activity = this.activity;
        BannerCacheTask bannerTask = new BannerCacheTask();
        bannerTask.settings = AdLists.getInstance();
        bannerTask.activity = activity;
        // The thread pool executor lets this run alongside other AsyncTasks instead of queueing on
        // the serial default; the empty array matches the String[] cast in doInBackground, which
        // reads no parameters.
        bannerTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
        CallbackDispatcher holder = this.adHolder;
        boolean enabled = this.enabled;
        int position = this.position;
        String query = this.query;
        int type = this.type;
        // Throws ClassCastException unless the dispatcher's target is a SplashActivity.
        SplashActivity target = (SplashActivity) holder.target;
        target.enabled = enabled;
        target.position = position;
        target.query = query;
        target.type = type;
        CallbackDispatcher dispatcher = new CallbackDispatcher(target, 16);
        k3_2 consentRequest = new k3_2(21, false);
        consentRequest.C = new AtomicBoolean(false);
        ConsentInformationImpl consentInfo = (ConsentInformationImpl) ((LazyProvider) ConsentComponent.get(target).consentInformationProvider).get();
        consentRequest.B = consentInfo;
        ImageLoader imageLoader = new ImageLoader(15);
        TorrentFileMoveTask torrentMove = new TorrentFileMoveTask(consentRequest, target, dispatcher, 5);
        ActionDispatcher actions = new ActionDispatcher(consentRequest, 9, dispatcher);
        // pending is set under the same lock the consent information owns, and before the task is
        // submitted, so code that runs in that task and holds the lock sees it as true.
        synchronized (consentInfo.lock) {
            consentInfo.pending = true;
        }
        ConsentComponent consentManager = consentInfo.component;
        g_2 task = new g_2(consentManager, target, imageLoader, torrentMove, actions);
        ((ConsentExecutor) consentManager.executor).execute(task);
        // o runs only after the task has been handed to the executor.
        consentRequest.o(dispatcher);
    }
}
