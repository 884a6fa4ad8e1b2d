// Stand-in for OneSignal's R8-renamed internal com.onesignal.b2_2 (a callback whose h() runs after an animation ends).
package com.onesignal;

public interface b2_2 {
    void h();
}
