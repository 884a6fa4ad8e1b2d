// Stand-in for a small holder of two values used by library internals (OneSignal influence params: B and C are the id arrays; databinding weak listener: B is the listener).
package xe;

public class a_2 {
    public Object B;
    public Object C;

    public a_2() {
    }

    public a_2(Object target, int id, Object queue) {
        this.B = this;
    }
}
