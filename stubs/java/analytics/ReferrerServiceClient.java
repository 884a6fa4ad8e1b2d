// Stand-in for Firebase Analytics' Install Referrer client (renamed analytics.ReferrerServiceClient).
package analytics;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import app.analytics.AppComponent;

import java.util.List;

public class ReferrerServiceClient {
    public final AppComponent component;

    public ReferrerServiceClient(AppComponent component) {
        this.component = component;
    }

    /** True when a Play Store referrer service can be bound on this device. */
    public boolean isServiceAvailable() {
        Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
                .setPackage("com.android.vending");
        List<ResolveInfo> services = component.context.getPackageManager().queryIntentServices(intent, 0);
        return services != null && !services.isEmpty();
    }

    /** The stand-in never refreshes the cache, so any cached referrer counts as stale. */
    public boolean isStale() {
        return !TextUtils.isEmpty(component.prefs.referrerCache.get());
    }
}
