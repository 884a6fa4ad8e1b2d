/*
 * Abstract binding for a panel that lists torrent files in a RecyclerView. It also has texts for
 * total size and free space, a loading progress bar and a content layout. TorrentInfoBinding fills
 * these fields and drives their visibility from the viewModel field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import viewmodel.ExportController;

public abstract class AbstractTorrentInfoBinding extends androidx.databinding.ViewDataBinding {
  public ExportController viewModel;
  public final RecyclerView filesList;
  public final TextView filesSizeView;
  public final TextView freeSpaceView;
  public final ContentLoadingProgressBar progressView;
  public final LinearLayout contentLayout;

  public AbstractTorrentInfoBinding(View view, RecyclerView filesList,
      TextView filesSizeView, TextView freeSpaceView,
      ContentLoadingProgressBar progressView, LinearLayout contentLayout) {
    // Two observable slots are reserved, and TorrentInfoBinding registers slot 0 and slot 1.
    super(null, view, 2);
    this.filesList = filesList;
    this.filesSizeView = filesSizeView;
    this.freeSpaceView = freeSpaceView;
    this.progressView = progressView;
    this.contentLayout = contentLayout;
  }
}
