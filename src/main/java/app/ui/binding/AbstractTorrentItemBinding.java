package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class AbstractTorrentItemBinding extends androidx.databinding.ViewDataBinding {
  public final FrameLayout adbarLayout;
  public final LinearLayout bottomLayout;
  public final TextView leeches1View;
  public final TextView leeches2View;
  public final LinearLayout mainLayout;
  public final TextView seed1View;
  public final TextView seed2View;
  public final TextView size1View;
  public final TextView size2View;
  public final ImageView badgeIcon;
  public final TextView badgeLabel;

  /**
   * Subclasses must pass eleven views in exactly this order. Neighbouring parameters share types,
   * so a swap compiles but binds the wrong view. The last argument is stored in badgeLabel.
   */
  public AbstractTorrentItemBinding(View view, FrameLayout adbarFramelayout,
      LinearLayout botomLinear, TextView leeches1TextView,
      TextView leeches2TextView, LinearLayout mainLinear, TextView seed1TextView,
      TextView seed2TextView, TextView size1TextView, TextView size2TextView,
      ImageView tagImageView, TextView titleTextView) {
    super(null, view, 0);
    this.adbarLayout = adbarFramelayout;
    this.bottomLayout = botomLinear;
    this.leeches1View = leeches1TextView;
    this.leeches2View = leeches2TextView;
    this.mainLayout = mainLinear;
    this.seed1View = seed1TextView;
    this.seed2View = seed2TextView;
    this.size1View = size1TextView;
    this.size2View = size2TextView;
    this.badgeIcon = tagImageView;
    this.badgeLabel = titleTextView;
  }
}
