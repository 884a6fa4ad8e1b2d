// Stand-in for GMS base's "connecting" GoogleApiClient state (renamed app.connection.AppSettings): begin() connects every client.
package app.connection;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;

import app.api.ApiClient;
import app.api.ApiInfo;

public class AppSettings implements ConnectionState {
    public final ClientManager manager;
    public final Object clientSettings;
    public final Object apiOptions;
    public final Object availability;
    public final Object clientBuilder;
    public final Lock lock;
    public final Context context;

    public AppSettings(ClientManager manager, Object clientSettings, Object apiOptions, Object availability,
            Object clientBuilder, Lock lock, Context context) {
        this.manager = manager;
        this.clientSettings = clientSettings;
        this.apiOptions = apiOptions;
        this.availability = availability;
        this.clientBuilder = clientBuilder;
        this.lock = lock;
        this.context = context;
    }

    @Override
    public void begin() {
        for (ApiClient client : manager.clients.values()) {
            client.connect();
        }
    }

    @Override
    public void connect() {
    }

    @Override
    public boolean disconnect() {
        for (ApiClient client : manager.clients.values()) {
            client.disconnect();
        }
        return true;
    }

    /**
     * These callbacks do nothing here; the connecting state of a real GoogleApiClient uses them to
     * count the clients still pending and to move on to connected or disconnected.
     */
    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult result, ApiInfo api, boolean optional) {
    }
}
