// Stand-in for Firebase Analytics' service connection (zzjy-like, renamed app.analytics.ServiceOwner).
package app.analytics;

public class ServiceOwner {
    public final ServiceBridge bridge;
    public boolean connecting;

    public ServiceOwner(ServiceBridge bridge) {
        this.bridge = bridge;
    }
}
