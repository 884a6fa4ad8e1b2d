package app.alerts;

/** One session alert as logged: its category and message. */
public class AlertEntry {
    public final String category;
    public final String message;

    public AlertEntry(String category, String message) {
        this.category = category;
        this.message = message;
    }
}
