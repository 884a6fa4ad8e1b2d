// Stands in for Glide's QMediaStoreUriLoader (its constructor is package-private in Glide).
package p3;

import android.content.Context;

public class d_2 implements o3.q_2 {
    public final Context context;
    public final o3.q_2 fileDelegate;
    public final o3.q_2 uriDelegate;
    public final Class dataClass;

    public d_2(Context context, o3.q_2 fileDelegate, o3.q_2 uriDelegate, Class dataClass) {
        this.context = context;
        this.fileDelegate = fileDelegate;
        this.uriDelegate = uriDelegate;
        this.dataClass = dataClass;
    }
}
