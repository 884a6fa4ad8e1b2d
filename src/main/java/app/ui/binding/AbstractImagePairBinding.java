/*
 * Abstract binding that keeps two ImageViews from one layout, a close image and a main image, in
 * final fields that the subclass supplies. It passes a null component and zero observable slots to
 * the base.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class AbstractImagePairBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView closeView;
  public final ImageView imageView;

  public AbstractImagePairBinding(View view, ImageView closeImageView,
      ImageView imgImageView) {
    super(null, view, 0);
    this.closeView = closeImageView;
    this.imageView = imgImageView;
  }
}
