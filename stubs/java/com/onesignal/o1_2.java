// Stand-in for OneSignal's R8-renamed prompt handler com.onesignal.o1_2 (activity, kind): nothing acts on the answer.
package com.onesignal;

import android.app.Activity;

public final class o1_2 implements OneSignal.PromptForPushNotificationPermissionResponseHandler {

    public final Activity activity;
    public final int kind;

    public o1_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void response(boolean accepted) {
    }
}
