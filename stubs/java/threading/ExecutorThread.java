// Stand-in for Glide's GlideExecutor.DefaultThreadFactory thread state (private): whether network calls are forbidden on the thread.
package threading;

public class ExecutorThread {
    public boolean preventNetworkOperations;
}
