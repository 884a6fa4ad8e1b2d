// Stand-in for Firebase Analytics' component host interface (renamed analytics.ComponentHost) that a delayed task runs through.
package analytics;

import app.analytics.TaskExecutor;

public interface ComponentHost {
    void checkReady();

    TaskExecutor getTaskExecutor();
}
