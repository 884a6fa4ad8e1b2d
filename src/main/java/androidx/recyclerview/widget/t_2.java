package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Row divider of the movie, TV and search lists: a vertical-list DividerItemDecoration made from a
 * Context alone.
 */
public final class t_2 extends DividerItemDecoration {

    public t_2(Context context) {
        super(context, VERTICAL);
    }
}
