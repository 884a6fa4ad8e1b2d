/*
 * Abstract binding for a screen with a toolbar, a progress bar, a tab layout with a view pager,
 * and a frame for an ad bar, all inside a root linear layout. Subclasses look the views up and
 * pass them in. The fields are final, so the views cannot be swapped after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class AbstractMainBinding extends androidx.databinding.ViewDataBinding {
  public final FrameLayout adbarLayout;
  public final LinearLayout rootLayout;
  public final ProgressBar progressBar;
  public final TabLayout tabLayout;
  public final Toolbar toolbar;
  public final ViewPager viewPager;

  public AbstractMainBinding(View view, FrameLayout adbarFramelayout,
      LinearLayout linearLayoutLinear, ProgressBar progressBar,
      TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
    super(null, view, 0);
    this.adbarLayout = adbarFramelayout;
    // The linear-layout parameter becomes rootLayout, which MainTabsBinding2 uses to clear the
    // root's tag.
    this.rootLayout = linearLayoutLinear;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
