// Stand-in for Firebase Analytics' session state holder reset when a session expires (renamed app.analytics.StateManager).
package app.analytics;

public class StateManager {
    public int resets;

    public void reset() {
        resets++;
    }
}
