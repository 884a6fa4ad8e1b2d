/*
 * Holds a tabbed screen's toolbar, tab strip, view pager and ad frame for a subclass; passing 0 to
 * ViewDataBinding means it observes nothing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBaseBinding extends ViewDataBinding {
    public final FrameLayout adBar;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    public MainTabsBaseBinding(View root, FrameLayout adBar, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        super(null, root, 0);
        this.adBar = adBar;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
