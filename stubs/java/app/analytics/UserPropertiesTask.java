// Stand-in for Firebase Analytics' get-user-properties runnable (renamed app.analytics.UserPropertiesTask), run on the measurement worker.
package app.analytics;

import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesTask implements Runnable {
    public final EventManager manager;
    public final AtomicReference ref;
    public final String appId;
    public final String name;
    public final boolean includeInternal;
    public final int kind;

    public UserPropertiesTask(EventManager manager, AtomicReference ref, String appId, String name,
            boolean includeInternal, int kind) {
        this.manager = manager;
        this.ref = ref;
        this.appId = appId;
        this.name = name;
        this.includeInternal = includeInternal;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.getUserProperties(ref, appId, name, includeInternal);
    }
}
