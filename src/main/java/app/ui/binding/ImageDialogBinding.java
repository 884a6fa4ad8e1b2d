/*
 * Binds a dialog layout whose root frame holds an image and a close image. mapBindings fills three
 * slots: 0 is the root frame, 1 the img view and 2 the close view, following viewIdIndex. No
 * variables are bound, so dirtyFlags only records whether the first scheduled rebind has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class ImageDialogBinding extends AbstractImagePairBinding {
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  public long dirtyFlags = -1L;
  public final FrameLayout rootLayout;

  static  {
    viewIdIndex.put(com.free.movie.tube.R.id.img, 1);
    viewIdIndex.put(com.free.movie.tube.R.id.close, 2);
  }

  public ImageDialogBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null,
        viewIdIndex));
  }

  private ImageDialogBinding(View root, Object[] bindings) {
    // Order matters here. bindings[2] (close) goes to the base's close parameter and bindings[1]
    // (img) to its image parameter, reversing the index order.
    super(root, (ImageView) bindings[2], (ImageView) bindings[1]);
    this.rootLayout = (FrameLayout) bindings[0];
    // The root frame is kept in this class's own field and its tag is cleared before setRootTag
    // attaches the binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
