// Stand-in for recyclerview AsyncDifferConfig (obfuscated e): b holds the item callback holder.
package androidx.recyclerview.widget;

import java.util.List;

public class e_2 {
    public b_2Holder b;
    // The list state of the differ (AsyncListDiffer): a its update callback, e the current list, f its read-only
    // view, g the latest scheduled diff generation.
    public ListUpdateCallback a;
    public List e;
    public List f;
    public int g;

    /** Reports a committed list; the stand-in keeps no list listeners. */
    public void a() {
    }

    /** Holder of the DiffUtil.ItemCallback (C). */
    public static class b_2Holder {
        public Object C;
    }
}
