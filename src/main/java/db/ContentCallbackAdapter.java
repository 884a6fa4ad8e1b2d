package db;

import app.ads.AppOpenAdHolder;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialLoadCallback;

import com.free.movie.tube.act.SplashActivity;
import com.free.movie.tube.all.OpenAds;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Events of a shown full-screen ad, by kind:
 * 2 an AdMob interstitial (target InterstitialLoadCallback): once it is closed or cannot show, the
 * used ad is dropped and the next one requested; closing also starts the cooldown.
 * 3 an app-open ad shown by OpenAds (target OpenAds): marks it showing; once closed the ad is
 * dropped and the next one requested.
 * 5 the splash app-open ad (target AppOpenAdHolder): once closed or unable to show, the splash
 * moves on to the next screen.
 */
public final class ContentCallbackAdapter extends FullScreenContentCallback {

    public final Object target;
    public final int kind;

    public ContentCallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        if (kind == 3) {
            ((OpenAds) target).isShowingAd = true;
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 2: {
                InterstitialLoadCallback loadCallback = (InterstitialLoadCallback) target;
                InterstitialAdManager manager = loadCallback.manager;
                manager.interstitialAd = null;
                manager.settings.isAdShowing = false;
                manager.startCooldown();
                manager.loadInterstitial(loadCallback.context);
                break;
            }
            case 3: {
                OpenAds openAds = (OpenAds) target;
                openAds.appOpenAd = null;
                openAds.isShowingAd = false;
                openAds.loadAd();
                break;
            }
            case 5:
                openNextScreen();
                break;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 2: {
                InterstitialLoadCallback loadCallback = (InterstitialLoadCallback) target;
                InterstitialAdManager manager = loadCallback.manager;
                manager.interstitialAd = null;
                manager.settings.isAdShowing = false;
                manager.loadInterstitial(loadCallback.context);
                break;
            }
            case 5:
                openNextScreen();
                break;
        }
    }

    /** The splash registered itself as the holder's callback target before loading the ad. */
    private void openNextScreen() {
        AppOpenAdHolder holder = (AppOpenAdHolder) target;
        ((SplashActivity) holder.callback.target).openNextScreen();
    }
}
