// Stand-in for GMS base's GoogleApiClient implementation core (renamed app.connection.ClientManager): its clients, lock and current state.
package app.connection;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.api.ApiClient;

public class ClientManager {
    public final Map<Object, ApiClient> clients = new HashMap<>();
    public final ApiClient apiClient = new ApiClient();
    public final Lock lock = new ReentrantLock();
    public final Condition condition = lock.newCondition();
    public ConnectionState state;
    public Object clientSettings;
    public Object apiOptions;
    public Object availability;
    public Object clientBuilder;
    public Context context;
}
