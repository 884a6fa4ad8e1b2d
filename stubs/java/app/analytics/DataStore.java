// Stand-in for Firebase Analytics' local data store (renamed app.analytics.DataStore); it holds no data.
package app.analytics;

public class DataStore {
    public int resets;

    public void resetData() {
        resets++;
    }
}
