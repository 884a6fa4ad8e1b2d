// Stand-in for Google UMP's internal ConsentInformation implementation, under the name this app's
// code uses. The app sets pending under lock before it queues the update task (androidx.media.g_2);
// the task records the outcome. No network: an update always finds that consent is not required
// (as for a user outside the regulated regions), so ads may be requested after it.
package app.consent;

import com.google.android.ump.ConsentInformation;

public final class ConsentInformationImpl implements ConsentInformation {
    public final Object lock = new Object();
    public final ConsentComponent component;
    /** An update has been requested and has not finished yet. */
    public boolean pending;
    /** Set by a finished update: no consent form is required. */
    public boolean notRequired;

    public ConsentInformationImpl(ConsentComponent component) {
        this.component = component;
    }

    @Override
    public boolean canRequestAds() {
        synchronized (lock) {
            return notRequired;
        }
    }
}
