// Stand-in for an unidentified library's critical-work runner (renamed work.CriticalWorkRunner): only the members the error branch calls.
package work;

public class CriticalWorkRunner {
    public static final String TAG = "CriticalWorkRunner";
    private volatile boolean stopped;

    public void stop() {
        stopped = true;
    }

    public boolean isStopped() {
        return stopped;
    }
}
