// Stand-in for a datatransport provider: get() gives the provided value.
package b0;

public class g0_2 implements a5.b_2 {
    public Object value;

    @Override
    public Object get() {
        return value;
    }
}
