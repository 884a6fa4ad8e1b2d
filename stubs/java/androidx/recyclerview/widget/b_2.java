// Stand-in for recyclerview DiffUtil.ItemCallback (obfuscated b): a = areItemsTheSame, b = areContentsTheSame.
package androidx.recyclerview.widget;

public abstract class b_2 {
    public abstract boolean a(Object oldItem, Object newItem);

    public abstract boolean b(Object oldItem, Object newItem);
}
