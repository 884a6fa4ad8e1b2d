// Stand-in for OneSignal influence id (id and influence type).
package ka;

public class a_2 {
    public final String id;
    public final int type;

    public a_2(String id, int type) {
        this.id = id;
        this.type = type;
    }
}
