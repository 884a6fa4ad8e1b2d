// Stand-in for ViewPager2's page-aware accessibility provider (renamed): the pager it serves.
package pager;

public class PagerAccessibilityHelper {
    public Object pager;
}
