// Stand-in for the Volley cache dispatcher inside AdMob (renamed requestqueue.RequestDispatcher): queue is the network queue.
package requestqueue;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import requests.QueuedRequest;

public class RequestDispatcher {
    public final BlockingQueue<QueuedRequest> queue = new LinkedBlockingQueue<>();
}
