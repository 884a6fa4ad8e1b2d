/*
 * Holds references to a pieces screen's views (a progress bar, a PiecesView, a scroll view and
 * three text views) plus the TorrentController read during rebinding. The constructor only stores
 * the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import torrent.TorrentController;

import org.pridevex.libretorrent.ui.detailtorrent.pages.pieces.PiecesView;

public abstract class PiecesBaseBinding extends ViewDataBinding {

    public final ContentLoadingProgressBar progressBar;
    public final PiecesView pieceMap;
    public final TextView pieceMap1;
    public final NestedScrollView scrollView;
    public final TextView text;
    public final TextView text1;

    public TorrentController mController;

    public PiecesBaseBinding(View root,
            ContentLoadingProgressBar progressBar, PiecesView pieceMap,
            TextView pieceMap1, NestedScrollView scrollView, TextView text, TextView text1) {
        // Reserves one local field slot, which the subclass uses to observe the controller's
        // TorrentData.
        super(null, root, 1);
        this.progressBar = progressBar;
        this.pieceMap = pieceMap;
        this.pieceMap1 = pieceMap1;
        this.scrollView = scrollView;
        this.text = text;
        this.text1 = text1;
    }
}
