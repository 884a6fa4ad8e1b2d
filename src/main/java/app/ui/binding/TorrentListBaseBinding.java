/*
 * Holds a torrent list screen's frame, empty-state text view, empty-state layout and
 * EmptyRecyclerView for a subclass, and observes nothing. The coordinator parameter is typed
 * FrameLayout, so a caller must supply a FrameLayout there.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.pridevex.libretorrent.ui.customviews.EmptyRecyclerView;

public abstract class TorrentListBaseBinding extends ViewDataBinding {
    public final FrameLayout coordinatorLayout;
    public final LinearLayout emptyLayout;
    public final TextView emptyView;
    public final EmptyRecyclerView listView;

    public TorrentListBaseBinding(View root, FrameLayout coordinator, TextView emptyView, LinearLayout emptyContainer, EmptyRecyclerView list) {
        super(null, root, 0);
        this.coordinatorLayout = coordinator;
        this.emptyView = emptyView;
        this.emptyLayout = emptyContainer;
        this.listView = list;
    }
}
