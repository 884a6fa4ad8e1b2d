// Stand-in for Firebase Analytics' service task (renamed background.BackgroundTask); kind 25 hands the stored
// default event parameters to the measurement service, which in this stand-in keeps none.
package background;

import android.os.Bundle;

import app.analytics.ServiceBridge;

import com.google.android.gms.measurement.internal.zzq;

public class BackgroundTask implements Runnable {
    public final ServiceBridge bridge;
    public final zzq appInfo;
    public final Bundle params;
    public final int kind;

    public BackgroundTask(ServiceBridge bridge, zzq appInfo, Bundle params, int kind) {
        this.bridge = bridge;
        this.appInfo = appInfo;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
