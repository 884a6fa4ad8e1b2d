// Stand-in for GMS dynamite's class-loader thread (renamed app.utils.DynamiteLoaderThread): a parked thread that keeps its context class loader alive.
package app.utils;

public class DynamiteLoaderThread extends Thread {
    public DynamiteLoaderThread(ThreadGroup group, String name) {
        super(group, name);
        setDaemon(true);
    }

    @Override
    public void run() {
        synchronized (this) {
            while (true) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
