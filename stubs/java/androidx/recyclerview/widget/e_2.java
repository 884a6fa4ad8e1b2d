// Stand-in for recyclerview AsyncDifferConfig (obfuscated e): b holds the item callback holder.
package androidx.recyclerview.widget;

public class e_2 {
    public b_2Holder b;

    /** Holder of the DiffUtil.ItemCallback (C). */
    public static class b_2Holder {
        public Object C;
    }
}
