// Stand-in for Google UMP's internal component (the object behind
// UserMessagingPlatform.getConsentInformation), under the name this app's code uses for it: one per
// process, holding the consent information provider and the background executor that consent
// info updates run on.
package app.consent;

import android.content.Context;

public final class ConsentComponent {
    private static ConsentComponent instance;

    public final LazyProvider consentInformationProvider = new LazyProvider(this);
    public final ConsentExecutor executor = new ConsentExecutor();

    private ConsentComponent() {
    }

    public static synchronized ConsentComponent get(Context context) {
        if (instance == null) {
            instance = new ConsentComponent();
        }
        return instance;
    }
}
