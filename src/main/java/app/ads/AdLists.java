/*
 * One lazily created instance is shared by every caller through getInstance or its alias get, so
 * fields written on one screen are read on others, as AdClickListener reads the promo lists by
 * index. The static helpers check connectivity and build image URLs by joining a size segment to a
 * path.
 */
package app.ads;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.free.movie.tube.model.App;
import com.free.movie.tube.model.Movie;
import com.free.movie.tube.model.Person;
import com.free.movie.tube.model.TV;
import com.free.movie.tube.model.Video;
import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;

/**
 * The app's one settings object: screen metrics and font from the splash, the remote config's ad
 * ids, flags and promo lists, and the title chosen on the list and search screens.
 */
public final class AdLists {

    private static final String IMAGE_BASE = "https://image.tmdb.org/t/p/";
    /**
     * Created on first request inside the synchronized getInstance, so two threads cannot create
     * two instances.
     */
    private static AdLists instance;

    /**
     * These stay 0 until set; TagAdapter skips its text sizing while screenWidth is still 0.
     */
    public int screenWidth;
    public int screenHeight;
    public Typeface typeface;
    public String fontPath = "fonts/app_font.ttf";
    public AdSize adaptiveBannerSize;

    public boolean adsEnabled;
    public boolean configLoaded;
    public boolean languageChanged;
    public boolean isAdShowing;
    public boolean interstitialShown;
    public boolean updateAvailable = true;
    public boolean showAds = true;
    public boolean nativeAdsEnabled = true;
    public boolean nativeAdEnabled = true;
    public boolean timedAdsEnabled = true;
    public boolean useNative = true;
    public boolean showNativeAd = true;
    public boolean pushPromptEnabled;
    public boolean isl = true;
    public boolean useAppOpenAd = true;
    public boolean unityEnabled = true;

    public int interstitialCount;
    public int interstitialCooldownSeconds = 42;
    public int isShowList = 15;
    public int bannerIndex;
    public int nativeIndex;
    public int promoIndex;
    public int adActivityIndex;

    public String bannerAdId = "0";
    public String interstitialAdId = "0";
    public String nativeAdId = "0";
    public String openAdId = "0";
    public String rewardedAdId = "0";
    public String nativeButtonColor = "";
    public String searchApiUrl = "";

    /**
     * Final, so every reader holds the same list objects; AdClickListener picks an App by
     * position, so the index it was given must still be in range when the click happens.
     */
    public final ArrayList<App> bannerApps = new ArrayList<>();
    public final ArrayList<App> interstitialApps = new ArrayList<>();
    public final ArrayList<App> nativeApps = new ArrayList<>();
    public final ArrayList<String> blockedKeywords = new ArrayList<>();

    public Movie selectedMovie;
    public TV selectedTv;
    public Person selectedPerson;
    public ArrayList<Video> videos;

    public static synchronized AdLists getInstance() {
        if (instance == null) {
            instance = new AdLists();
        }
        return instance;
    }

    public static AdLists get() {
        return getInstance();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * The path is appended as given, so a path "/x.jpg" yields the base, then "w342", then
     * "/x.jpg"; posterUrl, imageUrl and buildPosterUrl differ only in that size segment.
     */
    public static String posterUrl(String path) {
        return IMAGE_BASE + "w342" + path;
    }

    public static String imageUrl(String path) {
        return IMAGE_BASE + "w500" + path;
    }

    public String buildPosterUrl(String path) {
        return IMAGE_BASE + "w185" + path;
    }
}
