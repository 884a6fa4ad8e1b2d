/*
 * Routes each animation frame to one of six targets, picked by the mode fixed at construction. The
 * target is stored untyped and cast on every frame to the type its mode expects, so a target that
 * does not match its mode fails with ClassCastException on the first update, not at construction.
 */
package com.google.android.material.navigation;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.internal.FadeThroughDrawable;
import com.google.android.material.textfield.h;
import com.google.android.material.textfield.m_2;

/**
 * Shared update listener; the mode picks which animated target gets the new value.
 */
public final class a_2 implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Animated target; its runtime type must match the mode in a.
     */
    public final Object b;
    public final int a;

    public a_2(Object target, int mode) {
        this.a = mode;
        this.b = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (a) {
            case 0 -> {
                int alpha;
                float fraction;
                fraction = valueAnimator.getAnimatedFraction();
                // The scrim alpha goes linearly from the constant's own alpha down to 0 as
                // fraction goes from 0 to 1, so at 0.5 it is about half the starting alpha while
                // the RGB part stays fixed.
                alpha = com.google.android.material.animation.AnimationUtils.lerp(android.graphics.Color.alpha(-1728053248), 0, fraction);
                ((DrawerLayout) b).setScrimColor(androidx.core.graphics.ColorUtils.setAlphaComponent(-1728053248, alpha));
            }
            case 1 -> {
                float progress = (Float) valueAnimator.getAnimatedValue();
                androidx.appcompat.graphics.drawable.DrawerArrowDrawable drawable = (androidx.appcompat.graphics.drawable.DrawerArrowDrawable) b;
                // Setting and invalidating only on change avoids a redraw when the animated value
                // repeats.
                if (drawable.getProgress() != progress) {
                    drawable.setProgress(progress);
                    drawable.invalidateSelf();
                }
            }
            case 2 -> {
                float progress = (Float) valueAnimator.getAnimatedValue();
                ((FadeThroughDrawable) b).setProgress(progress);
            }
            case 3 -> {
                m_2 delegate = (h) b;
                // The cast unboxes, so the animator must produce Float values for this mode.
                float finalLabelPct = (float) valueAnimator.getAnimatedValue();
                delegate.d.setAlpha(finalLabelPct);
            }
            case 4 -> {
                f7.c_2 c = (f7.c_2) b;
                float progress = (Float) valueAnimator.getAnimatedValue();
                // Progress 0..1 maps to drawable alpha 0..255, for example 0.5 gives 127 because
                // the int cast truncates 127.5; the raw progress is also kept in c.x.
                c.j.setAlpha((int) (255.0f * progress));
                c.x = progress;
            }
            // Any mode other than 0 to 4 lands here: only the corner radius animates, and the clip
            // bounds are re-read from the layout's current edges on every frame.
            default -> {
                float cornerRadius = (Float) valueAnimator.getAnimatedValue();
                ClippableRoundedCornerLayout clippableRoundedCornerLayout = (ClippableRoundedCornerLayout) b;
                clippableRoundedCornerLayout.updateClipBoundsAndCornerRadius(
                        clippableRoundedCornerLayout.getLeft(),
                        clippableRoundedCornerLayout.getTop(),
                        clippableRoundedCornerLayout.getRight(),
                        clippableRoundedCornerLayout.getBottom(),
                        cornerRadius
                );
            }
        }
    }
}
