// Stand-in for AbstractFuture internals (concurrent-futures, not served), renamed futures.ListenerNode in CommonUtils: a future's listener entry (type name only).
package futures;

public class ListenerNode {
}
