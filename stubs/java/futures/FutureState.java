// Stand-in for AbstractFuture internals (concurrent-futures, not served), renamed futures.FutureState in CommonUtils: the future itself (type name only).
package futures;

public class FutureState {
}
