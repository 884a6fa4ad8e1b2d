package app.ads;

import android.os.CountDownTimer;

/** Ticks down the inter-ad cooldown and flips {@code manager.canShowInterstitial}
 * back to {@code true} once the window has elapsed. */
public final class AdCooldownTimer extends CountDownTimer {

    public final InterstitialAdManager manager;

    public AdCooldownTimer(InterstitialAdManager manager, long totalMs) {
        // Ticks once a second only because CountDownTimer needs an interval; only onFinish has an
        // effect.
        super(totalMs, 1000);
        this.manager = manager;
    }

    @Override
    public void onTick(long millisUntilFinished) { /* no-op */ }

    @Override
    public void onFinish() {
        this.manager.canShowInterstitial = true;
    }
}
