package com.free.movie.tube.ads;

import android.app.Activity;
import android.content.Intent;

import com.free.movie.tube.AppTestSupport;
import com.free.movie.tube.StubServers;
import com.free.movie.tube.act.MainActivity;
import com.free.movie.tube.act.SplashActivity;
import com.free.movie.tube.model.App;

import org.pridevex.libretorrent.MainApplication;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import app.ads.AdLists;
import stubs.server.StubServer;

/** The ad tests' shared steps: the app's start with the config's ad ids, and the promo cache. */
final class AdTestSteps {

    static final String TEST_BANNER = "ca-app-pub-3940256099942544/6300978111";
    static final String TEST_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";
    static final String TEST_NATIVE = "ca-app-pub-3940256099942544/2247696110";
    static final String TEST_OPEN = "ca-app-pub-3940256099942544/9257395921";

    private AdTestSteps() {
    }

    /**
     * Serves the stand-in remote config with the given ad ids (banner, interstitial, native, open;
     * null keeps the config's "0") from a second stand-in server; promos still come from the first.
     */
    static void configAdIds(String banner, String interstitial, String nat, String open) throws Exception {
        String config = Files.readString(Path.of("stubs/data/remote-config.json"), StandardCharsets.UTF_8)
                .replace(StubServer.BASE_PLACEHOLDER, StubServers.start().base());
        String[] keys = {"banner", "interstitial", "native", "open"};
        String[] ids = {banner, interstitial, nat, open};
        for (int i = 0; i < keys.length; i++) {
            if (ids[i] != null) {
                config = config.replace("\\\"" + keys[i] + "\\\":\\\"0\\\"", "\\\"" + keys[i] + "\\\":\\\"" + ids[i] + "\\\"");
            }
        }
        Path data = Files.createTempDirectory("ad-config");
        Files.writeString(data.resolve("remote-config.json"), config);
        System.setProperty("remote.config.url", StubServer.start(0, data.toFile()).url("remote-config.json"));
    }

    /** The app's start with a saved language: the splash, then home once the promos are cached. */
    static MainActivity startToHome() throws Exception {
        MainApplication.preferencesEditor.putString("lang", "en").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent toHome = AppTestSupport.nextStarted(splash);
        if (!AppTestSupport.waitFor(AdTestSteps::promosCached)) {
            throw new AssertionError("promo images not cached");
        }
        return Robolectric.buildActivity(MainActivity.class, toHome).setup().get();
    }

    /** Every promo of the three lists points at an existing file in the app's Interstitial folder. */
    static boolean promosCached() {
        AdLists settings = AdLists.getInstance();
        return cached(settings.bannerApps) && cached(settings.interstitialApps) && cached(settings.nativeApps);
    }

    private static boolean cached(List<App> apps) {
        for (App app : apps) {
            File file = new File(app.getBanner());
            if (!file.isFile() || !file.getParentFile().getName().equals("app_Interstitial")) {
                return false;
            }
        }
        return !apps.isEmpty();
    }

    /** What the screen started (an interstitial shown on opening it counts), else Back until the coin flip lets an ad show. */
    static Intent backUntilStarted(Activity screen, java.util.function.BooleanSupplier shown) {
        for (int i = 0; i < 60; i++) {
            screen.onBackPressed();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
            if (next != null || shown.getAsBoolean()) {
                return next;
            }
        }
        return null;
    }
}
