/*
 * Holds the state for a rewarded ad shown from a ResultActivity. loadRewardedAd requests an AdMob
 * ad and loadUnityAd a Unity one. showRewardedAd prefers the AdMob ad and falls back to Unity when
 * Unity is ready. resetResultState clears the result screen's loading state. Nothing here assigns
 * settings, activity or the callbacks, so they must be set before these methods run.
 */
package app.ads;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.CallbackDispatcher;

import com.free.movie.tube.act.ResultActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.ads.UnityAds;

import db.RewardedLoadCallback;
import dao.AdHandler;

import java.util.Timer;

import org.pridevex.libretorrent.MainApplication;

public final class RewardedAdManager
{
    public AdLists settings;

    public ResultActivity activity = null;
    public CallbackDispatcher callback = null;
    public CallbackDispatcher onCloseCallback = null;
    public AdHandler loaderHelper = null;
    public int retryCount = 0;
    public RewardedAd rewardedAd = null;
    public boolean unityReady;
    public Timer timer = null;

    public void loadRewardedAd()
    {
        try
        {
            AdRequest adRequest = new AdRequest.Builder().build();
            String adId = settings.rewardedAdId;
            // An id of "0" skips the request, so rewardedAd stays null and only Unity can be
            // shown.
            if(adId.equals("0"))
            {
                return;
            }
            RewardedAd.load(activity, adId, adRequest, new RewardedLoadCallback(this, 1));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public void loadUnityAd()
    {
        // Cleared before the request so no show is attempted while a new load is pending;
        // RewardedUnityLoadListener sets it on success.
        unityReady = false;

        String rewardedUnityId = "Rewarded_Android";
        UnityAds.load(rewardedUnityId, new RewardedUnityLoadListener(this));
    }

    public void showRewardedAd()
    {
            if(rewardedAd != null)
            {
                // onCloseCallback is passed to show as the reward listener.
                rewardedAd.show(activity, onCloseCallback);
            }
            else
            {
                // When neither source is ready, nothing is shown and the call returns silently.
                if(unityReady)
                {
                    try
                    {
                        String rewardedUnityId = "Rewarded_Android";
                        UnityAds.show(activity, rewardedUnityId, new RewardedUnityShowListener(this));
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
            }
    }

    public void resetResultState()
    {
        // Works on callback.target rather than the activity field, and the cast requires that
        // target to be a ResultActivity.
        ResultActivity activityLocal = (ResultActivity) callback.target;
        activityLocal.loading = false;
        // Stores false under "sr_" plus the query, so the query "abc" uses the key "sr_abc".
        // commit writes synchronously before returning.
        MainApplication.preferencesEditor.putBoolean("sr_" + activityLocal.query, false).commit();
        RecyclerView.Adapter loader = activityLocal.loader;
        if(loader != null)
        {
            // Refreshes the result list, if one exists, after the loading flag changes.
            loader.notifyDataSetChanged();
        }
        // Dropping the used ad means later shows fall back to Unity until a new AdMob ad is
        // stored.
        rewardedAd = null;
    }
}
