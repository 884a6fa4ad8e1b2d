/*
 * Reacts to animator lifecycle events with one of six behaviours selected by a mode, using two
 * untyped targets b and c that are cast on each event. Start, end and cancel each switch on the
 * same mode, so a mode may act on some events and fall back to the adapter's no-op defaults on
 * others. Mode 2 sets an overlay drawable at start and clears it at end, and mode 4 forwards all
 * three events to a ViewPropertyAnimatorListener.
 */
package com.google.android.material.navigation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.transition.Transition;

import com.onesignal.b2_2;
import com.onesignal.g0_2;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.WindowInsetsAnimationCompat;

/**
 * Shared animator listener; the mode picks which pair of targets reacts to the animation events.
 */
public final class b_2 extends AnimatorListenerAdapter {

    public final Object c;
    public final Object b;
    public final int a;

    /**
     * Stores the first object in b and the last in c.
     */
    public b_2(Object navigationBarItemView, int unselectListener, Object currentBadge) {
        super();
        this.a = unselectListener;
        this.b = navigationBarItemView;
        this.c = currentBadge;
    }

    /**
     * Unlike the other constructor, puts the first object in c and the second in b; the boolean is
     * ignored.
     */
    public b_2(Object navigationRailItemView, Object listenerTarget, int selectListener, boolean currentBadge) {
        super();
        this.a = selectListener;
        this.c = navigationRailItemView;
        this.b = listenerTarget;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (a) {
            // Only mode 4 forwards cancellation; every other mode gets the adapter's default.
            case 4 -> ((ViewPropertyAnimatorListener) b).onAnimationCancel((View) c);
            default -> super.onAnimationCancel(animator);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (a) {
            case 0 -> {
                NavigationView navigationView = (NavigationView) c;
                DrawerLayout drawerLayout = (DrawerLayout) b;
                drawerLayout.closeDrawer(navigationView, false);
                // The drawer closes without its own animation, then the scrim returns to the full
                // constant colour, undoing the fade to zero alpha that mode 0 of a_2 runs.
                drawerLayout.setScrimColor(-1728053248);
            }
            case 1 -> {
                g0_2.a((g0_2) c);
                b2_2 callback = (b2_2) b;
                // The callback in b is optional here; a null one is skipped.
                if (callback != null) {
                    callback.h();
                }
            }
            case 2 -> ((com.google.android.material.circularreveal.CircularRevealWidget) b).setCircularRevealOverlayDrawable(null);
            // The finished animator itself is the map key, so its entry is dropped once it ends.
            case 3 -> {
                ((androidx.collection.ArrayMap) b).remove(animator);
            }
            case 4 -> ((ViewPropertyAnimatorListener) b).onAnimationEnd((View) c);
            default -> {
                WindowInsetsAnimationCompat insetsAnimation = (WindowInsetsAnimationCompat) b;
                // Marks the insets animation complete by forcing its fraction to 1.
                insetsAnimation.setFraction(1.0f);
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (a) {
            case 2 -> ((com.google.android.material.circularreveal.CircularRevealWidget) b).setCircularRevealOverlayDrawable((Drawable) c);
            // Mode 3 does nothing at start; its entry is only removed at end.
            case 3 -> { }
            case 4 -> ((ViewPropertyAnimatorListener) b).onAnimationStart((View) c);
            default -> super.onAnimationStart(animator);
        }
    }
}
