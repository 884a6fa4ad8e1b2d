// Stand-in for Google UMP com.google.android.ump.UserMessagingPlatform: only
// loadAndShowConsentFormIfRequired. The stand-in's consent info never requires a form (as for a
// user outside the regulated regions), so no form is loaded or shown.
package com.google.android.ump;

import android.app.Activity;

public final class UserMessagingPlatform {

    private UserMessagingPlatform() {
    }

    /** No form is required, so the listener is called at once with no error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        onConsentFormDismissedListener.onConsentFormDismissed(null);
    }
}
