// Stand-in for Google UMP's ConsentForm implementation (renamed): the state that show() reads and records.
package app.consent;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class ConsentFormImpl {
    public final Application application;
    public final FormWebView formView;
    public final AtomicBoolean shown = new AtomicBoolean(false);
    public boolean loadingPrivacyOptions;
    public final AtomicReference<FormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    public final ActivityHolder activityHolder = new ActivityHolder();
    public final AtomicReference<Object> dismissListener = new AtomicReference<>();
    public Dialog dialog;

    public ConsentFormImpl(Application application, FormWebView formView) {
        this.application = application;
        this.formView = formView;
    }

    /** The activity the form is shown over. */
    public static final class ActivityHolder {
        public Activity activity;
    }
}
