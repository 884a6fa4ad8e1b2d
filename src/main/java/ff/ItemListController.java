package ff;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

/**
 * A list screen part: the adapter that takes new lists, and the empty-state view that follows
 * the adapter's item count.
 */
public class ItemListController {
    public ListAdapter adapter;
    public View emptyView;

    /** Shows the empty-state view only while the adapter has no items. */
    public void refreshState() {
        if (emptyView != null) {
            emptyView.setVisibility(adapter == null || adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
