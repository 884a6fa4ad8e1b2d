// Stand-in for AbstractFuture internals (concurrent-futures, not served), renamed futures.WaitNode in CommonUtils: a future's waiting-thread entry (type name only).
package futures;

public class WaitNode {
}
