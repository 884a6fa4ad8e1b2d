// Stand-in for OneSignal's R8-renamed internal com.onesignal.g0_2 (its static a(g0_2) runs when an in-app message animation ends).
package com.onesignal;

public class g0_2 {
    public boolean animating;

    public static void a(g0_2 target) {
        target.animating = false;
    }
}
