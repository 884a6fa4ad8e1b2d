// Stand-in for Firebase concurrent's CustomThreadFactory (renamed app.concurrent.ThreadConfig): priority and policy of its threads.
package app.concurrent;

import android.os.StrictMode;

public final class ThreadConfig {
    public final int threadPriority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadConfig(int threadPriority, StrictMode.ThreadPolicy threadPolicy) {
        this.threadPriority = threadPriority;
        this.threadPolicy = threadPolicy;
    }
}
