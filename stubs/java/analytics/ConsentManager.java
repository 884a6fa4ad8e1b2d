// Stand-in for Firebase Analytics' consent and collection service (renamed analytics.ConsentManager): keeps the applied
// consent (stored in MeasurementPrefs) and the cached app instance id; nothing is uploaded.
package analytics;

import app.analytics.AppComponent;
import app.analytics.Event;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentManager {
    public final AppComponent component;
    public final ReferrerServiceClient referrerClient;
    public final AtomicReference<String> cachedAppInstanceId = new AtomicReference<>();
    public Event appliedConsent;
    public long consentTime;
    public boolean collecting;

    public ConsentManager(AppComponent component) {
        this.component = component;
        this.referrerClient = new ReferrerServiceClient(component);
    }

    /** Stores consent with the time it was set. */
    public void setConsent(Event consent, long time) {
        component.prefs.setConsent(consent);
        consentTime = time;
    }

    public void applyConsent(Event consent) {
        appliedConsent = consent;
    }

    public void startCollection() {
        collecting = true;
    }
}
