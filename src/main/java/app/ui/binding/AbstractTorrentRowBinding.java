/*
 * Abstract binding for a feed row with name, URL, last-update and error texts, plus an indicator
 * of plain View type. Subclasses pass the views in and the constructor stores them unchanged,
 * registering no observables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class AbstractTorrentRowBinding extends androidx.databinding.ViewDataBinding {
  public final TextView errorText;
  public final View indicatorView;
  public final TextView lastUpdateText;
  public final TextView nameText;
  public final TextView urlText;

  public AbstractTorrentRowBinding(View view, TextView errorTextview,
      final View indicatorView, TextView lastUpdateText, TextView nametext,
      TextView urlTextview) {
    super(null, view, 0);
    this.errorText = errorTextview;
    this.indicatorView = indicatorView;
    this.lastUpdateText = lastUpdateText;
    this.nameText = nametext;
    this.urlText = urlTextview;
  }
}
