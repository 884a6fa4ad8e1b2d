// Stand-in for the Firebase Analytics value that EventManager applies and dispatches (renamed app.analytics.Event).
package app.analytics;

import analytics.ConsentType;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

public class Event {
    public final String name;
    /** Consent values by type (null: not set) and the source priority that set them (a lower number wins). */
    public final Map<ConsentType, Boolean> values = new EnumMap<>(ConsentType.class);
    public int priority = 100;

    public Event(String name) {
        this.name = name;
    }

    public Event(Boolean adStorage, Boolean analyticsStorage, int priority) {
        this.name = null;
        values.put(ConsentType.AD_STORAGE, adStorage);
        values.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
        this.priority = priority;
    }

    /** Reads "granted"/"denied" under each consent type's key; anything else leaves it unset. */
    public static Event fromBundle(int priority, Bundle bundle) {
        return new Event(readConsent(bundle.getString("ad_storage")),
                readConsent(bundle.getString("analytics_storage")), priority);
    }

    private static Boolean readConsent(String value) {
        if ("granted".equals(value)) {
            return Boolean.TRUE;
        }
        return "denied".equals(value) ? Boolean.FALSE : null;
    }

    /** A type that was never set counts as granted. */
    public boolean isGranted(ConsentType type) {
        return values.get(type) != Boolean.FALSE;
    }
}
