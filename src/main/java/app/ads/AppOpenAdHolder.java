/*
 * Lazily created singleton that holds the app-open ad, a loaded flag and a callback slot; the
 * first getInstance call builds it with the shared AdLists settings, no ad, and loaded set to
 * false.
 */
package app.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

import app.dispatch.CallbackDispatcher;

public final class AppOpenAdHolder {
    public static AppOpenAdHolder instance = null;
        public AppOpenAd appOpenAd = null;
        public boolean loaded = false;
        public AdLists settings;
        public CallbackDispatcher callback = null;

    public static AppOpenAdHolder getInstance() {
        if (instance == null) {
            instance = new AppOpenAdHolder();
            instance.settings = AdLists.getInstance();
            instance.appOpenAd = null;
            instance.loaded = false;
        }
        return instance;
    }
}
