/*
 * Supplies pages to a FragmentPagerAdapter from two parallel lists, fragments and titles, which
 * addFragment fills and getCount, getItem and getPageTitle read by position. Each switch on mode
 * runs the same code in every branch, so mode does not change behaviour.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class FragmentTabAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public final int mode;
    public final ArrayList fragments;
    public final ArrayList titles;

    public FragmentTabAdapter(FragmentManager fragmentManager, int i) {
        super(fragmentManager);
        this.mode = i;
        switch (i) {
            case 1:
                this.fragments = new ArrayList<Fragment>();
                this.titles = new ArrayList<String>();
                break;
            default:
                this.fragments = new ArrayList<Fragment>();
                this.titles = new ArrayList<String>();
                break;
        }
    }

    /**
     * Appends to both lists together, so index n of titles stays the label for fragment n.
     */
    public final void addFragment(Fragment fragment, String title) {

        switch (this.mode) {
            case 0:
                fragments.add(fragment);
                titles.add(title);
                break;
            default:
                fragments.add(fragment);
                titles.add(title);
                break;
        }
    }

    @Override
    public final int getCount() {
        return switch (this.mode) {
            case 0 -> fragments.size();
            default -> fragments.size();
        };
    }

    /**
     * position must lie between 0 and getCount() minus 1, or ArrayList.get throws
     * IndexOutOfBoundsException; e.g. with two fragments added, only positions 0 and 1 are valid.
     */
    @Override
    public final Fragment getItem(int position) {
        return switch (this.mode) {
            case 0 -> (Fragment) fragments.get(position);
            default -> (Fragment) fragments.get(position);
        };
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return switch (this.mode) {
            case 0 -> (CharSequence) titles.get(position);
            default -> (CharSequence) titles.get(position);
        };
    }
}
