/*
 * Holds the views of one torrent list row as final fields for a data binding subclass, which
 * supplies them once through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TorrentItemBaseBinding2 extends ViewDataBinding {
   public final TextView downloadCounter;
   public final TextView downloadUploadSpeed;
   public final TextView errorView;
   public final ImageView completeImage;
   public final View indicatorView;
   public final TextView nameView;
   public final ImageButton pauseButton;
   public final TextView peersView;
   public final ProgressBar progressBar;
   public final TextView statusView;

   /**
    * Parameter order is the contract with the subclass, which passes its mapped views by position;
    * several share type TextView, so a misordered call still compiles.
    */
   public TorrentItemBaseBinding2(View root, TextView downloadCounter, TextView downloadUploadSpeed, TextView errorView, ImageView completeImage, View indicatorView, TextView nameView, ImageButton pauseButton, TextView peersView, ProgressBar progressBar, TextView statusView) {
      // No component and zero observable slots: nothing here reacts to observable changes.
      super(null, root, 0);
      this.downloadCounter = downloadCounter;
      this.downloadUploadSpeed = downloadUploadSpeed;
      this.errorView = errorView;
      this.completeImage = completeImage;
      this.indicatorView = indicatorView;
      this.nameView = nameView;
      this.pauseButton = pauseButton;
      this.peersView = peersView;
      this.progressBar = progressBar;
      this.statusView = statusView;
   }
}
