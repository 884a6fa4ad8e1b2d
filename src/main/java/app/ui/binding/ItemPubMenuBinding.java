/*
 * Binds a list item whose root relative layout holds a title, a publish date and a menu button.
 * The public constructor builds a four-slot array through mapBindings with viewIdIndex. The
 * private constructor passes the views on, clears the root tag and requests a first rebind.
 * setVariable accepts no variable and onFieldChange reports no change, so after construction only
 * invalidateAll marks it dirty again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ItemPubMenuBinding extends AbstractItemMenuBinding {
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  public long dirtyFlags = -1L;

  static  {
    viewIdIndex.put(com.free.movie.tube.R.id.title, 1);
    viewIdIndex.put(com.free.movie.tube.R.id.pub_date, 2);
    viewIdIndex.put(com.free.movie.tube.R.id.menu, 3);
  }

  public ItemPubMenuBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, viewIdIndex));
  }

  private ItemPubMenuBinding(View root, Object[] bindings) {
    // The indices run 3, 2, 1 because the base takes menu, publish date, title, the reverse of
    // viewIdIndex's order.
    super(root, (ImageButton) bindings[3], (TextView) bindings[2],
        (TextView) bindings[1]);
    ((RelativeLayout) bindings[0]).setTag(null);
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
