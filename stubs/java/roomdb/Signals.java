// Stand-in for room-rxjava2 RxRoom.NOTHING (not served): the signal emitted when observed tables change.
package roomdb;

public final class Signals {
    public static final Object NOTHING = new Object();

    private Signals() {
    }
}
