// Stand-in for Google UMP com.google.android.ump.ConsentForm: only the dismissed-listener type this
// app passes to UserMessagingPlatform.loadAndShowConsentFormIfRequired.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        /** formError is null when the form was dismissed normally or was not needed. */
        void onConsentFormDismissed(FormError formError);
    }
}
