// Stand-in for GMS base's per-client connection callbacks of a composite GoogleApiClient (renamed app.connection.ClientCallbacks).
package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ClientCallbacks {
    void onClientConnected(Bundle bundle);

    void onClientConnectionSuspended(int cause);

    void onClientConnectionFailed(ConnectionResult result);
}
