// Stand-in for Google UMP (User Messaging Platform) com.google.android.ump.ConsentInformation:
// only the members this app calls. No network; see app.consent.ConsentInformationImpl.
package com.google.android.ump;

public interface ConsentInformation {

    /** True once consent is obtained or not required, so ads may be requested. */
    boolean canRequestAds();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
