// Stand-in for a Firebase Sessions lifecycle event (renamed sessionevents.SessionEvent).
package sessionevents;

public class SessionEvent {
    public final int type;

    public SessionEvent(int type) {
        this.type = type;
    }
}
