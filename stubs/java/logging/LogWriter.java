// Stand-in for one Firebase Analytics log level (renamed logging.LogWriter), written to android.util.Log under "FA".
package logging;

import android.util.Log;

public class LogWriter {
    public final int priority;

    public LogWriter(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void log(Object value, String message) {
        log(message + ": " + value);
    }

    public void log(Object value, String message, Object value2) {
        log(message + ": " + value + ", " + value2);
    }
}
