/*
 * Abstract binding for one torrent row: an ad frame, a main and a bottom linear layout, pairs of
 * texts, and a badge image with a label. The constructor copies each argument into a field whose
 * name differs from the parameter's. Which view a field holds is therefore set by the assignment
 * below, not by the names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class AbstractTorrentItemBinding extends androidx.databinding.ViewDataBinding {
  public final FrameLayout container;
  public final LinearLayout infoLayout;
  public final TextView timeText;
  public final TextView dateText;
  public final LinearLayout itemLayout;
  public final TextView statusText;
  public final TextView seedsText;
  public final TextView infoText;
  public final TextView sizeText;
  public final ImageView badgeIcon;
  public final TextView badgeLabel;

  public AbstractTorrentItemBinding(View view, FrameLayout adbarFramelayout,
      LinearLayout botomLinear, TextView leeches1TextView,
      TextView leeches2TextView, LinearLayout mainLinear, TextView seed1TextView,
      TextView seed2TextView, TextView size1TextView, TextView size2TextView,
      ImageView tagImageView, TextView titleTextView) {
    super(null, view, 0);
    this.container = adbarFramelayout;
    this.infoLayout = botomLinear;
    // leeches1TextView and leeches2TextView become timeText and dateText. The seed and size pairs
    // become statusText/seedsText and infoText/sizeText, and titleTextView becomes badgeLabel.
    this.timeText = leeches1TextView;
    this.dateText = leeches2TextView;
    this.itemLayout = mainLinear;
    this.statusText = seed1TextView;
    this.seedsText = seed2TextView;
    this.infoText = size1TextView;
    this.sizeText = size2TextView;
    this.badgeIcon = tagImageView;
    this.badgeLabel = titleTextView;
  }
}
