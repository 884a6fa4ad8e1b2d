// Stand-in for Firebase Analytics' health monitor (renamed monitor.HealthMonitor): its keys in the measurement prefs and its sample period.
package monitor;

import analytics.MeasurementPrefs;

public class HealthMonitor {
    public MeasurementPrefs prefs;
    public String startKey;
    public String countKey;
    public String valueKey;
    public long period;
}
