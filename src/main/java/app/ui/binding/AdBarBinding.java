/*
 * Binds a layout whose root linear layout wraps an ad-bar frame. mapBindings returns a two-slot
 * array: index 0 is the root and index 1 is the view with id adbar, per viewIdIndex. The frame
 * goes to the base, and the root's tag is cleared before setRootTag links this binding to the
 * root.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class AdBarBinding extends FrameBaseBinding {
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  /**
   * Starts at -1 so every bit is set until the constructor narrows it to 0x1. Any nonzero value
   * means a rebind is pending.
   */
  public long dirtyFlags = -1L;

  static  {
    viewIdIndex.put(com.free.movie.tube.R.id.adbar, 1);
  }

  public AdBarBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, viewIdIndex));
  }

  private AdBarBinding(View root, Object[] bindings) {
    super(root, (FrameLayout) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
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
