// Stand-in for Firebase Analytics' screen record (zzie-like, renamed app.analytics.ScreenInfo).
package app.analytics;

public class ScreenInfo {
    public final String screenName;
    public final String screenClass;

    public ScreenInfo(String screenName, String screenClass) {
        this.screenName = screenName;
        this.screenClass = screenClass;
    }
}
