// Stand-in for a Firebase Sessions event handler (renamed sessions.SessionController): keeps the last event handled.
package sessions;

import sessionevents.SessionEvent;

public class SessionController {
    public SessionEvent lastEvent;

    public static void handleEvent(SessionController controller, SessionEvent event) {
        controller.lastEvent = event;
    }
}
