/*
 * Holds the empty-state text view and the EmptyRecyclerView of a torrent list for a data binding,
 * with no component and no observable slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.pridevex.libretorrent.ui.customviews.EmptyRecyclerView;

public abstract class TorrentListBaseBinding2 extends ViewDataBinding {
   public final TextView emptyView;
   public final EmptyRecyclerView torrentList;

   public TorrentListBaseBinding2(View root, TextView emptyView, EmptyRecyclerView torrentList) {
      super(null, root, 0);
      this.emptyView = emptyView;
      this.torrentList = torrentList;
   }
}
