/*
 * Binds a layout whose root frame holds two linear layouts (linear, l1), title, desc, rate, no and
 * exit texts, and a native_ad frame. mapBindings fills nine slots: 0 is the root and 1 to 8 follow
 * viewIdIndex, where title uses the ads library's R id. The root frame is kept in this class's own
 * rootLayout field, and the other eight views go to the base.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class NativeAdBinding2 extends TorrentInfoBaseBinding {
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  public long dirtyFlags = -1L;
  public final FrameLayout rootLayout;

  static  {
    viewIdIndex.put(com.free.movie.tube.R.id.linear, 1);
    viewIdIndex.put(com.free.movie.tube.R.id.l1, 2);
    viewIdIndex.put(com.unity3d.ads.R.id.title, 3);
    viewIdIndex.put(com.free.movie.tube.R.id.desc, 4);
    viewIdIndex.put(com.free.movie.tube.R.id.rate, 5);
    viewIdIndex.put(com.free.movie.tube.R.id.no, 6);
    viewIdIndex.put(com.free.movie.tube.R.id.exit, 7);
    viewIdIndex.put(com.free.movie.tube.R.id.native_ad, 8);
  }

  public NativeAdBinding2(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, null,
        viewIdIndex));
  }

  private NativeAdBinding2(View root, Object[] bindings) {
    // The ids appear in alphabetical order: desc 4, exit 7, l1 2, linear 1, native_ad 8, no 6,
    // rate 5, title 3. This order must keep matching the base constructor's parameters.
    super(root, (TextView) bindings[4], (TextView) bindings[7],
        (LinearLayout) bindings[2], (LinearLayout) bindings[1],
        (FrameLayout) bindings[8], (TextView) bindings[6],
        (TextView) bindings[5], (TextView) bindings[3]);
    this.rootLayout = (FrameLayout) bindings[0];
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
