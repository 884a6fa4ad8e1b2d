// Stand-in for recyclerview BatchingListUpdateCallback under its obfuscated name f: a thin adapter over the real class (a = dispatchLastEvent, b = onChanged, c = onInserted, d = onMoved, e = onRemoved).
package androidx.recyclerview.widget;

public class f_2 extends BatchingListUpdateCallback {
    public f_2(ListUpdateCallback callback) {
        super(callback);
    }

    public void a() {
        dispatchLastEvent();
    }

    public void b(int position, int count, Object payload) {
        onChanged(position, count, payload);
    }

    public void c(int position, int count) {
        onInserted(position, count);
    }

    public void d(int fromPosition, int toPosition) {
        onMoved(fromPosition, toPosition);
    }

    public void e(int position, int count) {
        onRemoved(position, count);
    }
}
