/*
 * Tests the TV shows screen reached through home's second button. Its view pager holds four
 * TvListFragment tabs that load pages from the stub API asynchronously. tab() fetches a fragment
 * from the FragmentTabAdapter and waits for its adapter, and names() drops ad rows so counts cover
 * shows alone. The tests check each tab's first page, paging on scroll, and a row's overview
 * dialog and detail screen.
 */
package com.free.movie.tube.act;

import static com.free.movie.tube.act.MovieActivityTest.follow;
import static com.free.movie.tube.act.MovieActivityTest.home;
import static com.free.movie.tube.act.MovieActivityTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.free.movie.tube.R;
import com.free.movie.tube.model.TV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdLists;
import app.ui.FragmentTabAdapter;
import app.ui2.TvListFragment;

@RunWith(RobolectricTestRunner.class)
public class TVActivityTest {

    private TVActivity shows;

    @Before
    public void setUp() throws Exception {
        MainActivity home = home();
        home.findViewById(R.id.button2).performClick();
        shows = follow(home, TVActivity.class);
    }

    private TvListFragment tab(int index) throws InterruptedException {
        // Fragments are reached by index in the adapter's list, in the order of the titles checked
        // below.
        TvListFragment list = (TvListFragment) ((FragmentTabAdapter) shows.movieBinding.viewPager.getAdapter()).fragments.get(index);
        // The adapter is expected once the first page has arrived, so items is filled after this
        // wait.
        waitUntil(() -> list.adapter != null);
        return list;
    }

    /** The show names of a list, without its ad rows. */
    private static List<String> names(List<TV> items) {
        List<String> names = new ArrayList<>();
        for (TV tv : items) {
            // Ad rows are TV items named "list_ads_google".
            if (!tv.getName().equals("list_ads_google")) {
                names.add(tv.getName());
            }
        }
        return names;
    }

    @Test
    public void fourTabsEachLoadTheirFirstPage() throws Exception {
        assertEquals(List.of("Today", "Popular", "Top Rated", "Now Playing"),
                ((FragmentTabAdapter) shows.movieBinding.viewPager.getAdapter()).titles);
        // Today: the shows with an episode airing today, most popular first.
        assertEquals(List.of("The Long Valley", "Harbor Patrol", "Ledger & Lace", "Frontier Medics", "Starlight Diner"),
                names(tab(0).items));
        // The first page holds 20 shows once ad rows are left out.
        assertEquals(20, names(tab(1).items).size());
        assertEquals("The Long Valley", tab(1).items.get(0).getName());
        assertEquals("Maple Street Files", tab(2).items.get(0).getName());
        // Now playing: an episode airing from today to 7 days ahead.
        assertEquals(9, names(tab(3).items).size());
        // "Maple Street Files", first in Top Rated, is not among the Now Playing shows.
        assertTrue(!names(tab(3).items).contains("Maple Street Files"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        TvListFragment popular = tab(1);
        // Scrolling far past the end reaches the last row, which the test expects to load the next
        // page.
        popular.binding.recyclerview.scrollBy(0, 100000);
        waitUntil(() -> names(popular.items).size() > 20);
        // The second page adds 5 shows, so 20 + 5 = 25; the adapter count matches items, ad rows
        // included.
        assertEquals(25, names(popular.items).size());
        assertEquals(popular.items.size(), popular.binding.recyclerview.getAdapter().getItemCount());
    }

    @Test
    public void overviewButtonAndDetailsOfARow() throws Exception {
        TvListFragment today = tab(0);
        // Row 1 is "Harbor Patrol", the second show of the Today list.
        RecyclerView.ViewHolder row = today.binding.recyclerview.findViewHolderForAdapterPosition(1);
        row.itemView.findViewById(R.id.info).performClick();
        // The info button opens an alert titled with the show name.
        assertEquals("Harbor Patrol", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        row.itemView.findViewById(R.id.main_linear).performClick();
        follow(shows, TVDetailActivity.class);
        // The tapped show reaches the detail screen through AdLists.selectedTv, here with id
        // "2001".
        assertEquals("2001", AdLists.getInstance().selectedTv.getId());
    }
}
