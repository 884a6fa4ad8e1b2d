/*
 * Coordinates full-screen ads from three sources: an AdMob interstitial, the in-house AdsActivity
 * screen, and Unity Ads. loadInterstitial and loadUnityAd send requests whose callbacks write the
 * ad and the readiness flags straight into this singleton's public fields. showInterstitial reads
 * those fields to choose a source. Opening the in-house screen or completing a Unity show calls
 * startCooldown, which clears canShowInterstitial until an AdCooldownTimer sets it back.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import com.free.movie.tube.act.AdsActivity;
import com.free.movie.tube.all.BaseActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.ads.UnityAds;

import java.io.File;
import java.util.Random;

public final class InterstitialAdManager
{
    public static InterstitialAdManager instance = null;
    /**
     * Gate checked by showInterstitial; false for the whole cooldown and set back to true by
     * AdCooldownTimer.onFinish.
     */
    public boolean canShowInterstitial = true;
    public CountDownTimer cooldownTimer = null;
    public InterstitialAd interstitialAd = null;
    public AdLists settings;
    /**
     * Set true when a load finishes, whether it succeeded or failed, and at once when the id is
     * "0". It therefore marks an attempt as finished, not an ad as available.
     */
    public boolean interstitialReady = false;
    public boolean unityReady = false;

    public static InterstitialAdManager getInstance()
    {
        if(instance == null)
        {
            instance = new InterstitialAdManager();
            instance.settings = AdLists.getInstance();
        }
        return instance;
    }

    public void loadInterstitial(Context context)
    {
        try
        {
            String interstitialAdId = settings.interstitialAdId;
            // With id "0" no request is sent and the attempt is marked finished right away.
            if(interstitialAdId.equals("0"))
            {
                interstitialReady = true;
                return;
            }

            AdRequest loadRequest = new AdRequest.Builder().build();
            // The result arrives later through InterstitialLoadCallback, which stores the ad in
            // interstitialAd when the load succeeds.
            InterstitialAd.load(context, interstitialAdId, loadRequest, new InterstitialLoadCallback(this, context));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public void loadUnityAd()
    {
        // Cleared before the request so a stale flag cannot start a Unity show while the new load
        // is in flight; UnityLoadListener sets it again on success.
        unityReady = false;

        String interstitialUnityId = "video";
        UnityAds.load(interstitialUnityId, new UnityLoadListener(this));
    }

    /** When the cooldown allows it, on a coin flip shows the AdMob interstitial;
     * without one it tries the in-house ads screen and then Unity. */
    public void showInterstitial(BaseActivity activity)
    {
        if (canShowInterstitial && new Random().nextInt(2) == 1)
        {
            boolean interstitial = false;
            try
            {
                if (interstitialAd != null)
                {
                    interstitialAd.show(activity);
                    settings.interstitialShown = true;
                    interstitial = true;
                }
                else
                {
                    // With no ad held, this call only starts a load, and this attempt falls
                    // through to the other sources below.
                    loadInterstitial(activity);
                }
            }
            catch (Exception ex)
            {
                // A failed show starts a fresh load; if that also throws, the method returns
                // without trying the other sources.
                try
                {
                    loadInterstitial(activity);
                    ex.printStackTrace();
                }
                catch (Exception ex2)
                {
                    ex2.printStackTrace();
                    return;
                }
            }

            try
            {
                // Short-circuit order: the in-house screen is tried only when AdMob showed
                // nothing, and Unity only when the in-house screen also declined.
                if(!interstitial && !tryShowAdsActivity(activity))
                {
                    try
                    {
                        if (unityReady && settings.unityEnabled) UnityAds.show(activity, "video", new UnityShowListener(this));
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    public boolean tryShowAdsActivity(Activity activity)
    {
        // nextInt(3) yields 0, 1 or 2. While Unity is ready this returns false two times in three,
        // leaving the show to Unity; the in-house screen is tried only on a 2 or when Unity is not
        // ready.
        int number = new Random().nextInt(3);
        if(number <= 1 && unityReady) return false;

        boolean shown = false;
        if(settings.interstitialApps != null && settings.interstitialApps.size() > 0)
        {
            try
            {
                // The screen opens only if the banner path of the entry at adActivityIndex names
                // an existing local file.
                String bannerPath = settings.interstitialApps.get(settings.adActivityIndex).getBanner();
                File file = new File(bannerPath);
                boolean exists = file.exists();

                if (exists)
                {
                    Intent intent = new Intent(activity, AdsActivity.class);
                    activity.startActivity(intent);
                    shown = true;
                    // The cooldown starts only after startActivity returns; if it throws, the
                    // catch reports the attempt as not shown.
                    startCooldown();
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
        return shown;
    }

    public void startCooldown()
    {
        try
        {
            // Cancelling the running timer first keeps only one cooldown active, so a restart
            // lengthens the window instead of letting an older timer reopen the gate early.
            if (cooldownTimer != null)
            {
                cooldownTimer.cancel();
                cooldownTimer = null;
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        canShowInterstitial = false;
        // The setting is in seconds and is converted to milliseconds, so 30 gives a 30000 ms timer
        // that ticks every second.
        cooldownTimer = new AdCooldownTimer(this, settings.interstitialCooldownSeconds * 1000).start();
    }
}
