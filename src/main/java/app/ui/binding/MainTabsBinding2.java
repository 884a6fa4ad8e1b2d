/*
 * Binds the main tabbed screen. mapBindings fills six slots: the root linear layout at 0, then
 * toolbar, progress, tab_layout, viewpager and adbar at 1 to 5. The private constructor passes
 * these to AbstractMainBinding in that class's order, then clears the root's tag through the
 * inherited rootLayout field. There are no variables or observables, so executeBindings does
 * nothing beyond clearing dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class MainTabsBinding2 extends AbstractMainBinding  {
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  public long dirtyFlags = -1L;

  static  {
    viewIdIndex.put(com.free.movie.tube.R.id.toolbar, 1);
    viewIdIndex.put(com.free.movie.tube.R.id.progress, 2);
    viewIdIndex.put(com.free.movie.tube.R.id.tab_layout, 3);
    viewIdIndex.put(com.free.movie.tube.R.id.viewpager, 4);
    viewIdIndex.put(com.free.movie.tube.R.id.adbar, 5);
  }

  public MainTabsBinding2(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null,
        viewIdIndex));
  }

  private MainTabsBinding2(View root, Object[] bindings) {
    // The base order is ad frame, root, progress, tabs, toolbar, pager, hence indices 5, 0, 2, 3,
    // 1, 4.
    super(root, (FrameLayout) bindings[5], (LinearLayout) bindings[0],
        (ProgressBar) bindings[2], (TabLayout) bindings[3],
        (Toolbar) bindings[1], (ViewPager) bindings[4]);
    // rootLayout is assigned only by the super call, so this line must come after it.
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
