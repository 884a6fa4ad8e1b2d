// Stand-in for two Google UMP internal interfaces merged under one name (renamed): the component factory (createAdComponent) and the form-loaded listener that shows the form (showConsentForm).
package app.consent;

public interface AdComponentFactory {
    Object createAdComponent();

    void showConsentForm(ConsentFormImpl consentForm);
}
