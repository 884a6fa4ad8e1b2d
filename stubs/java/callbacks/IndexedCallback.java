// Stand-in for an unidentified library callback picked by kind (renamed callbacks.IndexedCallback), the error side of a JS result subscription.
package callbacks;

public class IndexedCallback {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }
}
