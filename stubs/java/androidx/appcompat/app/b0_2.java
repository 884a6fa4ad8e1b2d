// Stands in for appcompat's AutoNightModeManager receiver (package-private in appcompat).
package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.torrent.alerts.AlertHandler;

public class b0_2 extends BroadcastReceiver {
    private final AlertHandler manager;

    public b0_2(AlertHandler manager, int kind) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        manager.onChange();
    }
}
