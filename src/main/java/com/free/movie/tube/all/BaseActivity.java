/*
 * Base screen that keeps the display on while open and offers banner and interstitial ad helpers
 * to subclasses. Both helpers and the back-press handler go through shared singleton managers, so
 * ad state is kept outside the activity.
 */
package com.free.movie.tube.all;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.BannerAdManager;
import app.ads.InterstitialAdManager;

public class BaseActivity extends AppCompatActivity {

    public final void showBannerAd(FrameLayout flMain) {
        BannerAdManager.getInstance().loadBanner(this, flMain);
    }

    /**
     * With false, display is left to the manager's showInterstitial; with true, the manager's
     * loaded ad is shown directly when present and settings.isAdShowing is set, with any exception
     * printed rather than thrown.
     */
    public final void showInterstitialAd(boolean value) {
        if (!value) {
            InterstitialAdManager.getInstance().showInterstitial(this);
        } else {
            InterstitialAdManager instance = InterstitialAdManager.getInstance();
            instance.getClass();
            try {
                InterstitialAd interstitialAd = instance.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                    instance.settings.isAdShowing = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onBackPressed() {
        // The ad request comes after the normal back handling has already run.
        super.onBackPressed();
        InterstitialAdManager.getInstance().showInterstitial(this);
    }
}
