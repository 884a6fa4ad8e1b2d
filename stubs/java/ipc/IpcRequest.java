// Stand-in for firebase-iid's MessengerIpcClient request (renamed ipc.IpcRequest).
package ipc;

import com.google.android.gms.tasks.TaskCompletionSource;

public class IpcRequest {
    public final int requestId;
    public final TaskCompletionSource<Object> completion = new TaskCompletionSource<>();

    public IpcRequest(int requestId) {
        this.requestId = requestId;
    }

    public void fail(IpcException error) {
        completion.trySetException(error);
    }
}
