/*
 * Binding for a log row whose root linear layout contains tag, msg and timeStamp views.
 * mapBindings fills four slots from viewIdIndex, but the constructor uses only slot 0, the root.
 * It clears the root's tag and hands none of the three mapped texts to the base. Dirty state
 * follows the same single-bit cycle as the other bindings here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class LogItemBinding extends BaseBinding {
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  public long dirtyFlags = -1L;

  static  {
    viewIdIndex.put(com.free.movie.tube.R.id.tag, 1);
    viewIdIndex.put(com.free.movie.tube.R.id.msg, 2);
    viewIdIndex.put(com.free.movie.tube.R.id.timeStamp, 3);
  }

  public LogItemBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, viewIdIndex));
  }

  private LogItemBinding(View root, Object[] bindings) {
    // The base receives the root, zero and null rather than any mapped child view.
    super(root, 0, null);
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

  /**
   * Returns true until executeBindings resets dirtyFlags. The constructor and invalidateAll both
   * set it to 0x1.
   */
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
