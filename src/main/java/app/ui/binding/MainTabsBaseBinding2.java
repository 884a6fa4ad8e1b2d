package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the torrent detail screen's tab layout. MainTabsBinding3 passes the root LinearLayout
 * as rootLayout, in this order: adBar, rootLayout, viewPager, tabLayout, toolbar.
 */
public abstract class MainTabsBaseBinding2 extends ViewDataBinding {
    public final FrameLayout adBar;
    public final LinearLayout rootLayout;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;

    public MainTabsBaseBinding2(View root, FrameLayout adBar, LinearLayout rootLayout, ViewPager viewPager, TabLayout tabLayout, Toolbar toolbar) {
        super(null, root, 0);
        this.adBar = adBar;
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
