// Stand-in for an unidentified library observable-state observer entry (renamed livedata.ObserverEntry).
package livedata;

public class ObserverEntry {
    public Object observer;
    public Object value;

    public void dispatch(Object observer, Object value) {
    }
}
