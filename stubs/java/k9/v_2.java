// Stand-in for Firebase IID InstanceIdResult: the token.
package k9;

public class v_2 {
    public final String token;

    public v_2(String token) {
        this.token = token;
    }
}
