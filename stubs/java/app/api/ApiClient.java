// Stand-in for GMS base's Api.Client (renamed app.api.ApiClient): connect/disconnect and the requested scopes.
package app.api;

import java.util.Collections;
import java.util.Set;

public class ApiClient {
    public Set scopes = Collections.emptySet();
    public boolean connected;

    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }
}
