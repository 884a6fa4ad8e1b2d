// Stand-in for an unidentified library listener (renamed status.StatusCallback) told of status events.
package status;

import session.StatusEvent;

public interface StatusCallback {
    void onStatus(StatusEvent event);
}
