/*
 * Binds a torrent list row. mapBindings fills twelve slots: the root linear layout at 0, then
 * main_linear, adbar, title, tag, bottom_linear, seed1, seed2, size1, size2, leeches1 and leeches2
 * at 1 to 11. The title id comes from the ads library's R class. The private constructor passes
 * eleven views to AbstractTorrentItemBinding, clears the root tag and requests a rebind. No
 * variables exist, so rebinding only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TorrentItemBinding extends AbstractTorrentItemBinding  {
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  public long dirtyFlags = -1L;

  static  {
    viewIdIndex.put(com.free.movie.tube.R.id.main_linear, 1);
    viewIdIndex.put(com.free.movie.tube.R.id.adbar, 2);
    viewIdIndex.put(com.unity3d.ads.R.id.title, 3);
    viewIdIndex.put(com.free.movie.tube.R.id.tag, 4);
    viewIdIndex.put(com.free.movie.tube.R.id.bottom_linear, 5);
    viewIdIndex.put(com.free.movie.tube.R.id.seed1, 6);
    viewIdIndex.put(com.free.movie.tube.R.id.seed2, 7);
    viewIdIndex.put(com.free.movie.tube.R.id.size1, 8);
    viewIdIndex.put(com.free.movie.tube.R.id.size2, 9);
    viewIdIndex.put(com.free.movie.tube.R.id.leeches1, 10);
    viewIdIndex.put(com.free.movie.tube.R.id.leeches2, 11);
  }

  public TorrentItemBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 12, null,
        viewIdIndex));
  }

  private TorrentItemBinding(View root, Object[] bindings) {
    // The views are passed as adbar 2, bottom_linear 5, leeches1 10, leeches2 11, main_linear 1,
    // seed1 6, seed2 7, size1 8, size2 9, tag 4, title 3. As a result the title view ends up in
    // badgeLabel.
    super(root, (FrameLayout) bindings[2], (LinearLayout) bindings[5],
        (TextView) bindings[10], (TextView) bindings[11],
        (LinearLayout) bindings[1], (TextView) bindings[6],
        (TextView) bindings[7], (TextView) bindings[8],
        (TextView) bindings[9], (ImageView) bindings[4],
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
