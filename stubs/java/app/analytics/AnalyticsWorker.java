// Stand-in for Firebase Analytics' session manager component (renamed app.analytics.AnalyticsWorker): its host and thread checks.
package app.analytics;

public class AnalyticsWorker {
    public final Object component;
    public boolean initialized = true;

    public AnalyticsWorker(AppComponent component) {
        this.component = component;
    }

    public void checkOnWorkerThread() {
        ((AppComponent) component).taskExecutor.ensureThread();
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
