// Stand-in for datatransport's SynchronizationGuard.CriticalSection (renamed g5.TaskCallback): work run while the event store is held.
package g5;

public interface TaskCallback {
    Object execute();
}
