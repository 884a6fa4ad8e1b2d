// Stands in for Glide's HttpGlideUrlLoader over a model cache.
package p3;

public class a_2 implements app.dispatch3.q_2 {
    public final Object modelCache;

    public a_2(Object modelCache) {
        this.modelCache = modelCache;
    }
}
