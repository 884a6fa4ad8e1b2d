// Stand-in for the Firebase Analytics value that EventManager applies and dispatches (renamed app.analytics.Event).
package app.analytics;

public class Event {
    public final String name;

    public Event(String name) {
        this.name = name;
    }
}
