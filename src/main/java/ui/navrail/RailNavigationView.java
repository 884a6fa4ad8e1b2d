/*
 * Navigation-rail item view that gives its Material base class rail-specific margin and layout
 * resources. When measured with an unspecified height, it grows its height to at least the size
 * carried in the height spec.
 */
package ui.navrail;

import android.content.Context;
import android.view.View;

import com.free.movie.tube.R;
import com.google.android.material.navigation.NavigationBarItemView;

public final class RailNavigationView extends NavigationBarItemView {
    public RailNavigationView(Context context) {
        super(context);
    }

    @Override
    public final int getItemDefaultMarginResId() {
        return R.dimen.mtrl_navigation_rail_icon_margin;
    }

    @Override
    public final int getItemLayoutResId() {
        return R.layout.mtrl_navigation_rail_item;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With UNSPECIFIED, the spec size is only a hint, so the larger value wins: a measured
        // height of 48 with a spec size of 72 becomes 72, while a measured 96 stays 96.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
            int parentHeight = View.MeasureSpec.getSize(heightMeasureSpec);
            int availableHeight = Math.max(getMeasuredHeight(), parentHeight);
            setMeasuredDimension(getMeasuredWidthAndState(), availableHeight);
        }
    }
}
