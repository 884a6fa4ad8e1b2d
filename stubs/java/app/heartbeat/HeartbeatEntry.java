// Stand-in for Firebase common's HeartBeatResult (renamed app.heartbeat.HeartbeatEntry): one user agent with the dates it sent a heartbeat.
package app.heartbeat;

import java.util.List;

public final class HeartbeatEntry {
    public final String userAgent;
    public final List<String> dates;

    public HeartbeatEntry(String userAgent, List<String> dates) {
        this.userAgent = userAgent;
        this.dates = dates;
    }
}
