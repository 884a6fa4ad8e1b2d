// Stand-in for Firebase Analytics' ad-exposure tracker (zzd-like, renamed app.analytics.ExposureTracker): start times per ad unit.
package app.analytics;

import java.util.HashMap;
import java.util.Map;

public class ExposureTracker {
    public final Map<String, Long> startTimes = new HashMap<>();
    public final Map<String, Long> exposureTimes = new HashMap<>();

    public synchronized void beginExposure(String adUnitId, long elapsedRealtime) {
        startTimes.put(adUnitId, elapsedRealtime);
    }

    public synchronized void endExposure(String adUnitId, long elapsedRealtime) {
        Long start = startTimes.remove(adUnitId);
        if (start != null) {
            Long total = exposureTimes.get(adUnitId);
            exposureTimes.put(adUnitId, (total == null ? 0L : total) + elapsedRealtime - start);
        }
    }
}
