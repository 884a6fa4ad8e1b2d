// Stand-in for datatransport SynchronizationGuard.CriticalSection (renamed synchronization.TaskCallback): work run under the event store's lock.
package synchronization;

public interface TaskCallback {
    Object execute();
}
