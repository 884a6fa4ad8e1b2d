// Stand-in for Firebase Analytics' screen service (zzim-like, renamed app.analytics.ScreenTracker): keeps the current screen.
package app.analytics;

import android.os.Bundle;

public class ScreenTracker implements EventHandler {
    public final AppComponent appComponent;
    public ScreenInfo currentScreen;
    public ScreenInfo previousScreen;
    public long lastSwitchTime;

    public ScreenTracker(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /** Makes screen the current one; previous is the screen it replaces. */
    public void switchScreen(ScreenInfo screen, ScreenInfo previous, long time, boolean force, Bundle params) {
        previousScreen = previous;
        currentScreen = screen;
        lastSwitchTime = time;
    }
}
