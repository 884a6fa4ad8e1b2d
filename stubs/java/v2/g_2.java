// Stand-in for a library-internal merged class: the Firebase IID token store (A holds its SharedPreferences) and a datatransport provider (get()).
package v2;

public class g_2 implements a5.b_2 {
    public Object A;
    public Object value;

    public g_2(Object preferences) {
        this.A = preferences;
    }

    /** The key a token is stored under. */
    public static String p(String senderId, String scope) {
        return "|T|" + senderId + "|" + scope;
    }

    @Override
    public Object get() {
        return value;
    }
}
