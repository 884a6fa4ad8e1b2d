// Stand-in for firebase-iid's MessengerIpcClient connection (renamed ipc.IpcConnection): pending requests by id.
package ipc;

import android.util.SparseArray;

public class IpcConnection {
    public final SparseArray<IpcRequest> pendingRequests = new SparseArray<>();

    /** The stand-in holds no service binding, so there is nothing to release. */
    public synchronized void releaseIfIdle() {
    }
}
