/*
 * Checks the movies screen against the TMDB responses served by StubServers. It covers the four
 * tabs and their first pages, loading the next page on scroll, hiding the loader when requests
 * fail, the overview dialog, the detail screen and the search menu. Its static helpers home,
 * follow, waitUntil and titles are also used by MovieDetailActivityTest. Pages load on background
 * threads, so tests wait by idling the main looper until a fragment's adapter or items change.
 */
package com.free.movie.tube.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.movie.tube.AppTestSupport;
import com.free.movie.tube.R;
import com.free.movie.tube.model.Movie;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.pridevex.libretorrent.MainApplication;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdLists;
import app.ui.FragmentTabAdapter;
import app.ui2.MovieListFragment;

@RunWith(RobolectricTestRunner.class)
public class MovieActivityTest {

    private MovieActivity movies;

    /** A fresh app past the splash: saved language and the screen size the splash stores. */
    static MainActivity home() throws Exception {
        // Runs before any activity is built, so the singletons are cleared first.
        AppTestSupport.freshApp();
        MainApplication.preferencesEditor.putString("lang", "en").commit();
        DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        // This must follow freshApp, which nulls AdLists' instance field; values set before it
        // would be lost with the old instance.
        AdLists.getInstance().screenWidth = metrics.widthPixels;
        AdLists.getInstance().screenHeight = metrics.heightPixels;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the screen the given one started, as the app asked for it. */
    static <T extends Activity> T follow(Activity from, Class<T> type) throws Exception {
        // nextStarted waits up to 400 rounds of about 25 ms, roughly 10 seconds, for an intent to
        // appear, so screens started from background callbacks are still caught.
        Intent next = AppTestSupport.nextStarted(from);
        // Fails straight away, naming both classes, if a different screen was started.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Turns waitFor's false result, returned when the bound runs out, into a test failure.
        assertTrue(AppTestSupport.waitFor(done));
    }

    /** The titles in a list, ad rows included. */
    static List<String> titles(List<Movie> items) {
        List<String> titles = new ArrayList<>();
        for (Movie movie : items) {
            // Ad rows are Movie items too; their title is a marker such as list_ads_google, as the
            // first-page check shows.
            titles.add(movie.getTitle());
        }
        return titles;
    }

    @Before
    public void setUp() throws Exception {
        MainActivity home = home();
        home.findViewById(R.id.button1).performClick();
        // Every test starts on MovieActivity, opened from home through button1.
        movies = follow(home, MovieActivity.class);
    }

    private MovieListFragment tab(int index) {
        // fragments is indexed in tab order, from 0 for Popular to 3 for Now Playing.
        return (MovieListFragment) ((FragmentTabAdapter) movies.binding.viewPager.getAdapter()).fragments.get(index);
    }

    @Test
    public void fourTabsEachLoadTheirFirstPage() throws Exception {
        FragmentTabAdapter adapter = (FragmentTabAdapter) movies.binding.viewPager.getAdapter();
        assertEquals(List.of("Popular", "Top Rated", "Upcoming", "Now Playing"), adapter.titles);
        for (int i = 0; i < 4; i++) {
            MovieListFragment list = tab(i);
            // A non-null adapter is taken as the sign that the tab's first page has arrived.
            waitUntil(() -> list.adapter != null);
        }
        // Most popular first, an ad row after the second movie.
        assertEquals(List.of("Northbound Lanterns", "Glass Meridian", "list_ads_google"), titles(tab(0).items).subList(0, 3));
        // Under the ad rule noted in the next test, 23 rows means 20 movies plus ad rows at
        // indices 2, 9 and 18.
        assertEquals(23, tab(0).items.size());
        assertEquals("The Clockmaker's Daughter", tab(1).items.get(0).getTitle());
        // Upcoming: release dates after today; now playing: the last 25 days up to 2 days ahead.
        assertEquals(7, tab(2).items.size());
        assertTrue(titles(tab(2).items).contains("Orbit of Ash"));
        assertEquals(6, tab(3).items.size());
        assertTrue(titles(tab(3).items).contains("Silent Arithmetic"));
        // Orbit of Ash is upcoming, so it must not also fall inside the now-playing window.
        assertTrue(!titles(tab(3).items).contains("Orbit of Ash"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageOnce() throws Exception {
        MovieListFragment popular = tab(0);
        waitUntil(() -> popular.adapter != null);
        RecyclerView list = popular.binding.recyclerview;
        // Scrolling far past the end reaches the last row, which is what triggers the next page
        // request.
        list.scrollBy(0, 100000);
        waitUntil(() -> popular.items.size() > 23);
        // page counts the pages loaded, so 2 shows that exactly one more request followed the
        // scroll.
        assertEquals(2, popular.page);
        // 25 movies, with ad rows after the 2nd item and at every multiple of 9.
        assertEquals(29, popular.items.size());
        // The adapter's count must equal items. From 23, adding 5 movies and an ad row at index 27
        // gives 29, so the adapter was told about the appended rows.
        assertEquals(29, list.getAdapter().getItemCount());
        // The last row is a movie, not an ad row.
        assertEquals("The Understudy", popular.items.get(popular.items.size() - 1).getTitle());
    }

    @Test
    public void aFailedPageOrDetailsRequestHidesTheLoader() throws Exception {
        MovieListFragment popular = tab(0);
        waitUntil(() -> popular.adapter != null);
        // The working URL is saved so the finally block can restore it; system properties outlive
        // this test.
        String server = System.getProperty("tmdb.base.url");
        // Binding port 0 and then closing the socket yields a local port with nothing listening,
        // so requests to it fail with a refused connection instead of hanging.
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        closed.close();
        // The failures that follow show the app reads this property when it builds each request.
        System.setProperty("tmdb.base.url", "http://localhost:" + closed.getLocalPort() + "/tmdb/3/");
        try {
            popular.binding.recyclerview.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main_linear).performClick();
            // The loader shows at once on the tap, before the request returns.
            assertTrue(popular.pageLoader.dialog.isShowing());
            waitUntil(() -> !popular.pageLoader.dialog.isShowing());

            popular.binding.recyclerview.scrollBy(0, 100000);
            assertTrue(popular.pageLoader.dialog.isShowing());
            waitUntil(() -> !popular.pageLoader.dialog.isShowing());
        } finally {
            System.setProperty("tmdb.base.url", server);
        }
        // Neither failure changed the list: it still holds the first page's 23 rows.
        assertEquals(23, popular.items.size());
    }

    @Test
    public void overviewButtonShowsTheOverviewAndRowOpensDetails() throws Exception {
        MovieListFragment popular = tab(0);
        waitUntil(() -> popular.adapter != null);
        RecyclerView list = popular.binding.recyclerview;
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        row.itemView.findViewById(R.id.info).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Northbound Lanterns", Shadows.shadowOf(dialog).getTitle().toString());
        // android.R.id.message is the alert's message view; only the start of the overview text is
        // checked.
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                .startsWith("Northbound Lanterns follows"));

        row.itemView.findViewById(R.id.main_linear).performClick();
        MovieDetailActivity details = follow(movies, MovieDetailActivity.class);
        // selectedMovie holds the tapped first popular movie with its genres filled in, two of
        // them here.
        assertEquals("1003", AdLists.getInstance().selectedMovie.getId());
        assertEquals(2, AdLists.getInstance().selectedMovie.getGenres().size());
    }

    @Test
    public void searchMenuOpensTheMultiSearch() throws Exception {
        Shadows.shadowOf(movies).clickMenuItem(R.id.search);
        Intent next = Shadows.shadowOf(movies).getNextStartedActivity();
        // The search menu item leads to SearchActivityOld, not SearchActivity.
        assertEquals(SearchActivityOld.class.getName(), next.getComponent().getClassName());
    }
}
