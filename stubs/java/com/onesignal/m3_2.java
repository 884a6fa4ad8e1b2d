// Stand-in for OneSignal's R8-renamed main class com.onesignal.m3_2 (= OneSignal): G is the push-permission prompt.
package com.onesignal;

public final class m3_2 {

    private m3_2() {
    }

    public static void G(boolean fallbackToSettings, OneSignal.PromptForPushNotificationPermissionResponseHandler handler) {
        OneSignal.promptForPushNotifications(fallbackToSettings, handler);
    }
}
