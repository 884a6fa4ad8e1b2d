/*
 * Binds a feed row. mapBindings fills six slots: the root linear layout at 0, then
 * indicator_cur_open_feed, name, url, error and last_update at 1 through 5. The private
 * constructor reorders them into the base's parameter order and schedules one rebind. That rebind
 * only resets dirtyFlags, because the layout binds no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class IndicatorItemBinding extends AbstractTorrentRowBinding {
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  public long dirtyFlags = -1L;

  static  {
    viewIdIndex.put(com.free.movie.tube.R.id.indicator_cur_open_feed, 1);
    viewIdIndex.put(com.free.movie.tube.R.id.name, 2);
    viewIdIndex.put(com.free.movie.tube.R.id.url, 3);
    viewIdIndex.put(com.free.movie.tube.R.id.error, 4);
    viewIdIndex.put(com.free.movie.tube.R.id.last_update, 5);
  }

  public IndicatorItemBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, viewIdIndex));
  }

  private IndicatorItemBinding(View root, Object[] bindings) {
    // The base takes error, indicator, last update, name, url, so indices 4, 1, 5, 2, 3 are
    // passed. Any change to viewIdIndex must keep this call in step.
    super(root, (TextView) bindings[4], (View) bindings[1],
        (TextView) bindings[5], (TextView) bindings[2],
        (TextView) bindings[3]);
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
