// Stand-in for a Glide registry (renamed).
package app.dispatch3;

public class DispatchRegistry {
    public final int kind;

    public DispatchRegistry(int kind) {
        this.kind = kind;
    }
}
