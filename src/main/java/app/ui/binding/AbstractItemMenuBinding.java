/*
 * Abstract binding for a list item with a title text, a publish-date text and a menu button. The
 * constructor stores the views its subclass supplies and reserves no observable slots, passing
 * zero to the base.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public abstract class AbstractItemMenuBinding extends androidx.databinding.ViewDataBinding {
  public final ImageButton menuButton;
  public final TextView pubDateView;
  public final TextView titleView;

  public AbstractItemMenuBinding(View view, ImageButton menuWidgetImageButton,
      TextView pubDateView, TextView titleView) {
    super(null, view, 0);
    this.menuButton = menuWidgetImageButton;
    this.pubDateView = pubDateView;
    this.titleView = titleView;
  }
}
