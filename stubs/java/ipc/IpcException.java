// Stand-in for firebase-iid's MessengerIpcClient request failure (renamed ipc.IpcException).
package ipc;

public class IpcException extends Exception {
    public final int errorCode;

    public IpcException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
