/*
 * Home screen with seven buttons: movies, TV shows, categories, the torrent manager screen, rating
 * the app in the store, sharing, and language. The first four are checked for connectivity through
 * openSelectedSection. onCreate counts creations in preferences to decide when linear1 appears,
 * and sizes buttons, icons and text against 720-wide and 1280-high reference dimensions. It also
 * starts Unity Ads and then either shows an already loaded interstitial or calls m3_2.G. onResume
 * reloads the labels after a language change and starts the ad rotation in adbar, and onPause
 * cancels the rotation timer.
 */
package com.free.movie.tube.act;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.ads.AdLists;
import app.ads.BannerAdManager;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialDismissCallback;
import app.ads.NativeAdManager;
import app.dispatch.DialogDismissListener;
import app.ui.ActivityHost;
import app.ui.AdsInitListener;
import app.ui.UiTimerTask;
import app.ui.binding.AdBarButtonsBaseBinding;
import app.ui2.ExitDialog;

import com.free.movie.tube.R;
import com.free.movie.tube.all.BaseActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.onesignal.m3_2;
import com.onesignal.o1_2;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MetaData;

import java.util.Timer;

import org.pridevex.libretorrent.MainApplication;

public class MainActivity extends BaseActivity {

    /**
     * Fallback for the "time" counter when it has never been written, so the very first creation
     * stores 1.
     */
    public static final int defaultCount = 0;

    public AdBarButtonsBaseBinding binding;

    public final AdLists appConfig = AdLists.getInstance();

    /**
     * Created only by startAdRotation and cancelled and cleared in onPause, so it is null while no
     * rotation timer is live.
     */
    public Timer adTimer;

    /**
     * Written by onClick just before openSelectedSection reads it. 1 is movies, 2 is TV shows, 3
     * is categories and 4 is the org.pridevex.libretorrent main screen; any other value opens
     * nothing.
     */
    public int selectedSection = 0;

    /**
     * Called from every onResume while ads are enabled. A native ad goes straight into adbar.
     * Otherwise any earlier timer is cancelled and a UiTimerTask in mode 1 runs every 500 ms after
     * a 500 ms start delay. schedule uses fixed delay, so a late tick pushes the following ones
     * back instead of bunching them up.
     */
    public final void startAdRotation() {
        if (appConfig.nativeAdEnabled) {
            NativeAdManager.getInstance().
                    showNativeLarge(this, binding.adbar);

        } else {
            if (adTimer != null) {
                adTimer.cancel();
                adTimer = null;
            }
            adTimer = new Timer();
            adTimer.schedule(new UiTimerTask(this, 1),
                    500, 500);
        }
    }

    @Override
    public final void onBackPressed() {
        ActivityHost host = new ActivityHost(this);
        ExitDialog exitDialog = new ExitDialog(this, R.style.DIalogtheme);
        exitDialog.settings = AdLists.getInstance();
        exitDialog.activity = this;
        exitDialog.listener = host;
        try {
            if (!exitDialog.isShowing()) {
                exitDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler serves all seven buttons, matching each by identity against the binding views.
     * The four section buttons only record a number and leave the connectivity check and
     * navigation to openSelectedSection.
     */
    public void onClick(View v) {
        if (v == binding.btnMovies) {
            selectedSection = 1;
            openSelectedSection();

        } else if (v == binding.btnTvShows) {
            selectedSection = 2;
            openSelectedSection();

        } else if (v == binding.btnCategories) {
            selectedSection = 3;
            openSelectedSection();

        } else if (v == binding.btnMyManager) {
            selectedSection = 4;
            openSelectedSection();

        } else if (v == binding.btnRateApp) {
            // Open market.
            try {
                // The market: scheme is tried first. If no app handles it, the same package id is
                // opened as a web page instead.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" +
                                getPackageName())));

            } catch (ActivityNotFoundException anfe) {
                // No application found.
                startActivity(new Intent
                        (Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id="
                                        + getPackageName())));
            }

        } else if (v == binding.btnShareApp) {
            // The shared text is the share_text string, a newline, and then the store web link for
            // this package. If no app takes the send, the user gets a toast.
            String link = getString(R.string.share_text) + "\n"
                    + "http://play.google.com/store/apps/details?id=" + getPackageName();
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, link);
            try {
                startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_by)));

            } catch (ActivityNotFoundException ex) {
                Toast.makeText(getApplicationContext(), getString(R.string.no_app_found),
                        Toast.LENGTH_SHORT).show();
            }

        } else if (v == binding.btnLanguage) {
            // The language picker opens directly, with no connectivity check.
            startActivity(new Intent(getApplicationContext(),
                    LanguageActivity.class));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.start);

        MainApplication.preferencesEditor.putBoolean("MAIN", true).commit();

        // Both MetaData objects are committed before UnityAds.initialize. An exception anywhere in
        // this block is printed and onCreate carries on.
        try {
            final MetaData privacyMetaData = new MetaData(this);
            privacyMetaData.set("privacy.mode", "mixed");
            privacyMetaData.commit();

            final MetaData gdprMetaData = new MetaData(this);
            gdprMetaData.set("user.nonbehavioral", false);
            gdprMetaData.commit();

            UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", new AdsInitListener());

        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        // Incremented on every onCreate, including recreation after a configuration change, so
        // this counts creations, not launches. With isShowList 3, linear1 shows from the third
        // creation on.
        int count1 = MainApplication.preferences.getInt("time", defaultCount);
        count1++;
        MainApplication.preferencesEditor.putInt("time", count1).commit();

        if (MainApplication.preferences.getInt("time", defaultCount) >= appConfig.isShowList) {
            binding.linear1.setVisibility(View.VISIBLE);
        } else {
            binding.linear1.setVisibility(View.GONE);
        }

        binding.btnMovies.setOnClickListener(this::onClick);
        binding.btnTvShows.setOnClickListener(this::onClick);
        binding.btnCategories.setOnClickListener(this::onClick);
        binding.btnMyManager.setOnClickListener(this::onClick);
        binding.btnRateApp.setOnClickListener(this::onClick);
        binding.btnShareApp.setOnClickListener(this::onClick);
        binding.btnLanguage.setOnClickListener(this::onClick);

        LinearLayout.LayoutParams bp = new LinearLayout.
                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        // Every button gets weight 1 so the buttons share their row evenly. The margin is
        // screenWidth/720 truncated: 1 px at 720 or 1080 wide, 2 px at 1440 wide.
        bp.leftMargin = bp.rightMargin = bp.topMargin = bp.bottomMargin =
                (int) (appConfig.screenWidth / 720);
        binding.btnMovies.setLayoutParams(bp);
        binding.btnTvShows.setLayoutParams(bp);
        binding.btnCategories.setLayoutParams(bp);
        binding.btnMyManager.setLayoutParams(bp);
        binding.btnRateApp.setLayoutParams(bp);
        binding.btnShareApp.setLayoutParams(bp);
        binding.btnLanguage.setLayoutParams(bp);

        // The icons are squares scaled against a 1280-pixel reference height. At 1920 high they
        // are 80*1920/1280 = 120 px, with a bottom margin of 25*1920/1280 = 37.5, truncated to 37
        // px.
        LinearLayout.LayoutParams ip = new LinearLayout.
                LayoutParams((int) (80 * appConfig.screenHeight / 1280),
                (int) (80 * appConfig.screenHeight / 1280));
        ip.bottomMargin = (int) (25 * appConfig.screenHeight / 1280);
        binding.icon1.setLayoutParams(ip);
        binding.icon2.setLayoutParams(ip);
        binding.icon3.setLayoutParams(ip);
        binding.icon4.setLayoutParams(ip);
        binding.icon5.setLayoutParams(ip);
        binding.icon6.setLayoutParams(ip);
        binding.icon7.setLayoutParams(ip);

        // With ads off, adbar gets a fixed height of 350 px at a 1280-pixel reference height, for
        // example 525 px on a screen 1920 high.
        if (!appConfig.adsEnabled) {
            LinearLayout.LayoutParams p3 = new LinearLayout.
                    LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (350 * appConfig.screenHeight / 1280));
            binding.adbar.setLayoutParams(p3);
        }

        // Pixel units keep the width-based scaling free of the user's font scale. The labels come
        // out at 32 px when 720 wide and 48 px when 1080 wide, and the title text below at 50 px
        // and 75 px.
        binding.text1.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                (int) (32 * appConfig.screenWidth / 720));
        binding.text2.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                (int) (32 * appConfig.screenWidth / 720));
        binding.text3.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                (int) (32 * appConfig.screenWidth / 720));
        binding.text4.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                (int) (32 * appConfig.screenWidth / 720));
        binding.text5.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                (int) (32 * appConfig.screenWidth / 720));
        binding.text6.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                (int) (32 * appConfig.screenWidth / 720));
        binding.text7.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                (int) (32 * appConfig.screenWidth / 720));

        binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                (int) (50 * appConfig.screenWidth / 720));

        binding.text1.setTypeface(appConfig.typeface);
        binding.text2.setTypeface(appConfig.typeface);
        binding.text3.setTypeface(appConfig.typeface);
        binding.text4.setTypeface(appConfig.typeface);
        binding.text5.setTypeface(appConfig.typeface);
        binding.text6.setTypeface(appConfig.typeface);
        binding.text7.setTypeface(appConfig.typeface);
        binding.text.setTypeface(appConfig.typeface);

        // With pushPromptEnabled, m3_2.G is called at once and no interstitial is tried. Otherwise
        // an interstitial is shown only when ads are on, interstitialCount is below 55 and one has
        // already been loaded. Every other path, including an exception while showing, calls
        // m3_2.G instead.
        if (appConfig.pushPromptEnabled) {
            m3_2.G(false, new o1_2(this, 1));

        } else {
            //Interstitial Ads Config.
            if (appConfig.adsEnabled) {
                if (appConfig.interstitialCount < 55) {
                    ActivityHost host = new ActivityHost(this);
                    InterstitialAdManager adManager = InterstitialAdManager.getInstance();
                    try {
                        InterstitialAd interstitialAd = adManager.interstitialAd;
                        if (interstitialAd != null) {
                            // The full-screen callback receives the manager, this activity and the
                            // same ActivityHost that the catch below falls back on.
                            interstitialAd.show(this);
                            adManager.interstitialAd.setFullScreenContentCallback(
                                    new InterstitialDismissCallback(adManager, this, host));
                        } else {
                            m3_2.G(false, new o1_2(this, 1));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        m3_2.G(false, new o1_2(host.activity, 1));
                    }

                } else {
                    m3_2.G(false, new o1_2(this, 1));
                }
            } else {
                m3_2.G(false, new o1_2(this, 1));
            }
        }

        // The fallback banner in adbar2 is requested whenever ads are on, whichever interstitial
        // branch ran above.
        if (appConfig.adsEnabled) {
            BannerAdManager.getInstance().
                    showFallbackBanner(this, binding.adbar2);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // LanguageActivity raises this flag after storing a new language. The seven labels are
        // re-read from resources that now carry the new locale, and the flag is cleared so this
        // happens once for each change.
        if (appConfig.languageChanged) {
            binding.text1.setText(getString(R.string.start_movies));
            binding.text2.setText(getString(R.string.start_tv_shows));
            binding.text3.setText(getString(R.string.start_search));
            binding.text4.setText(getString(R.string.start_my_manager));
            binding.text5.setText(getString(R.string.start_rate_app));
            binding.text6.setText(getString(R.string.start_share_app));
            binding.text7.setText(getString(R.string.start_language));
            appConfig.languageChanged = false;
        }

        //Start UI Ads Rotation.
        if (appConfig.adsEnabled) {
            startAdRotation();
        }
    }

    @Override
    public void onPause() {
        // This pairs with startAdRotation in onResume, so no rotation timer keeps running while
        // this screen is paused.
        if (adTimer != null) {
            adTimer.cancel();
            adTimer = null;
        }
        super.onPause();
    }

    /**
     * selectedSection must already be set. When offline, a dialog that cannot be cancelled is
     * shown and the method returns without opening anything.
     */
    public final void openSelectedSection() {
        if (!AdLists.isOnline(this)) {
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
            alertDialogBuilder.setCancelable(false)
                    .setTitle(getString(R.string.no_internet))
                    .setMessage(getString(R.string.internet_text))
                    .setPositiveButton(getString(R.string.ok),
                            new DialogDismissListener(1));
            AlertDialog alertDialog1 = alertDialogBuilder.create();
            alertDialog1.show();
            return;
        }

        if (selectedSection == 1) {
            startActivity(new Intent(getApplicationContext(), MovieActivity.class));

        } else if (selectedSection == 2) {
            startActivity(new Intent(getApplicationContext(), TVActivity.class));

        } else if (selectedSection == 3) {
            startActivity(new Intent(getApplicationContext(), CatActivity.class));

        } else if (selectedSection == 4) {
            startActivity(new Intent(getApplicationContext(),
                    org.pridevex.libretorrent.ui.main.MainActivity.class));
        }
    }
}
