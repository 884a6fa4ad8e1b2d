// Stand-in for a Volley request inside AdMob (renamed): delivery flag, its lock and event marker.
package requests;

public class QueuedRequest {
    public final Object lock = new Object();
    public boolean responseDelivered;

    public void mark(String event) {
    }
}
