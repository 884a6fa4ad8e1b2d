// Stand-in for RxJava MpscLinkedQueue.LinkedQueueNode (package-private): a queue node linked to the next one.
package queue;

import java.util.concurrent.atomic.AtomicReference;

public final class LinkedNode extends AtomicReference<LinkedNode> {
    public Object value;
}
