/*
 * Binds a detail screen inside a root linear layout. It holds app_bar, toolbar, banner,
 * detail_linear, poster, name, born, place, website and info views, plus an ad frame. mapBindings
 * fills twelve slots from viewIdIndex, and the info id comes from the ads library's R class rather
 * than the app's. The private constructor hands nine views to the base in its own order. The
 * app_bar and banner slots, 1 and 3, are mapped but not passed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public final class MovieDetailBinding extends TorrentDetailBaseBinding  {
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  public long dirtyFlags = -1L;

  static  {
    viewIdIndex.put(com.free.movie.tube.R.id.app_bar, 1);
    viewIdIndex.put(com.free.movie.tube.R.id.toolbar, 2);
    viewIdIndex.put(com.free.movie.tube.R.id.banner, 3);
    viewIdIndex.put(com.free.movie.tube.R.id.detail_linear, 4);
    viewIdIndex.put(com.free.movie.tube.R.id.poster, 5);
    viewIdIndex.put(com.free.movie.tube.R.id.name, 6);
    viewIdIndex.put(com.free.movie.tube.R.id.born, 7);
    viewIdIndex.put(com.free.movie.tube.R.id.place, 8);
    viewIdIndex.put(com.free.movie.tube.R.id.website, 9);
    viewIdIndex.put(com.unity3d.ads.R.id.info, 10);
    viewIdIndex.put(com.free.movie.tube.R.id.adbar, 11);
  }

  public MovieDetailBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 12, null,
        viewIdIndex));
  }

  private MovieDetailBinding(View root, Object[] bindings) {
    // The ids are passed in alphabetical order: adbar 11, born 7, detail_linear 4, info 10, name
    // 6, place 8, poster 5, toolbar 2, website 9. Each cast throws ClassCastException if a layout
    // view's type changes.
    super(root, (FrameLayout) bindings[11], (TextView) bindings[7],
        (LinearLayout) bindings[4], (TextView) bindings[10], (TextView) bindings[6],
        (TextView) bindings[8], (ImageView) bindings[5],
        (Toolbar) bindings[2], (TextView) bindings[9]);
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
