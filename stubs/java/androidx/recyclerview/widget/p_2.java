// Stand-in for recyclerview DiffUtil.DiffResult's internals (obfuscated p; its fields are private): a = diagonals (s_2),
// b/c = old/new item statuses, d = the item callback, e/f = old/new list sizes, g = detect moves.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.Iterator;

public class p_2 {
    public ArrayList a;
    public int[] b;
    public int[] c;
    public DiffUtil.Callback d;
    public int e;
    public int f;
    public boolean g;

    /**
     * Takes the postponed update queued for position in its own list with the given removal
     * flag out of the list (null when there is none) and shifts the current position of every
     * update after it: down by one for a removal, up by one otherwise.
     */
    public static q_2 b(int position, ArrayList updates, boolean removal) {
        q_2 found = null;
        Iterator it = updates.iterator();
        while (it.hasNext()) {
            q_2 update = (q_2) it.next();
            if (update.a == position && update.c == removal) {
                found = update;
                it.remove();
                break;
            }
        }
        while (it.hasNext()) {
            q_2 update = (q_2) it.next();
            if (removal) {
                update.b--;
            } else {
                update.b++;
            }
        }
        return found;
    }
}
