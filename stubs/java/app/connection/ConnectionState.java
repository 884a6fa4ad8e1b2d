// Stand-in for GMS base's GoogleApiClient connection state (renamed app.connection.ConnectionState).
package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import app.api.ApiInfo;

public interface ConnectionState {
    void begin();

    void connect();

    boolean disconnect();

    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);

    void onConnectionFailed(ConnectionResult result, ApiInfo api, boolean optional);
}
