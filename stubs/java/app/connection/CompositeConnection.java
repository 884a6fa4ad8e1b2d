// Stand-in for GMS base's composite GoogleApiClient (renamed app.connection.CompositeConnection): two clients' results joined under one lock.
package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.ReentrantLock;

public class CompositeConnection {
    public final ReentrantLock lock = new ReentrantLock();
    public boolean suspended;
    public ConnectionResult clientResult;
    public ConnectionResult otherResult;
    public Bundle connectionHint;
    public ConnectionState callbacks;

    public static void notifySuspended(CompositeConnection connection, int cause) {
        if (connection.callbacks != null) {
            connection.callbacks.onConnectionSuspended(cause);
        }
    }

    /** Once both results are in: connected when both succeeded, otherwise the failed result is reported. */
    public static void checkState(CompositeConnection connection) {
        ConnectionResult a = connection.clientResult;
        ConnectionResult b = connection.otherResult;
        if (a == null || b == null || connection.callbacks == null) {
            return;
        }
        if (a.isSuccess() && b.isSuccess()) {
            connection.callbacks.onConnected(connection.connectionHint);
        } else {
            connection.callbacks.onConnectionFailed(a.isSuccess() ? b : a, null, false);
        }
    }
}
