/*
 * Drives the older multi-search screen. search() walks from home through the Movies screen's
 * search menu and types a query, rows() flattens the adapter into "type:title" strings, and tap()
 * clicks a row once its view holder exists. The tests check the row order with its ad row, the
 * detail screen each row type opens, a show's air date, and that a one-letter query lists nothing.
 * search() and tap() are also used by PersonActivityTest.
 */
package com.free.movie.tube.act;

import static com.free.movie.tube.act.MovieActivityTest.follow;
import static com.free.movie.tube.act.MovieActivityTest.home;
import static com.free.movie.tube.act.MovieActivityTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.free.movie.tube.R;
import com.free.movie.tube.model.MultiSearchItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.adapter.SearchViewHolder;
import app.ads.AdLists;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityOldTest {

    /** Home, Movies, the search menu, then the text typed into the search field. */
    static SearchActivityOld search(String text) throws Exception {
        MainActivity home = home();
        home.findViewById(R.id.button1).performClick();
        MovieActivity movies = follow(home, MovieActivity.class);
        Shadows.shadowOf(movies).clickMenuItem(R.id.search);
        SearchActivityOld search = follow(movies, SearchActivityOld.class);
        // Passing false types without submitting, so any results come from the screen reacting to
        // the text alone.
        search.searchBinding.searchView.setQuery(text, false);
        return search;
    }

    /** Taps a result row once the list shows it. */
    static void tap(SearchActivityOld search, int position) throws Exception {
        // Rows bind asynchronously, so the holder is polled for before the click.
        waitUntil(() -> search.searchBinding.recyclerView.findViewHolderForAdapterPosition(position) != null);
        search.searchBinding.recyclerView.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.main_linear).performClick();
    }

    private static List<String> rows(SearchActivityOld search) {
        List<String> rows = new ArrayList<>();
        for (MultiSearchItem item : search.resultAdapter.results) {
            // Movies are labelled by title, shows and people by name; the ad row has no media
            // type, which string concatenation prints as "null".
            rows.add(item.getMediaType() + ":" + (item.getTitle() != null ? item.getTitle() : item.getName()));
        }
        return rows;
    }

    @Test
    public void typingListsMoviesShowsAndPeopleAndAMovieOpensItsDetails() throws Exception {
        SearchActivityOld search = search("harbor");
        waitUntil(() -> !search.resultAdapter.results.isEmpty());
        // The ad row is at index 2, after two results: "null:list_ads_google" sits between
        // "tv:Harbor Patrol" and "movie:Harbor Lights".
        assertEquals(List.of("movie:The Quiet Harbor", "tv:Harbor Patrol", "null:list_ads_google",
                "movie:Harbor Lights", "person:Mara Harborne"), rows(search));
        tap(search, 0);
        follow(search, MovieDetailActivity.class);
        // The tapped movie is read back from AdLists.selectedMovie and checked by its id.
        assertEquals("1001", AdLists.getInstance().selectedMovie.getId());
    }

    @Test
    public void aShowRowOpensTheShowDetails() throws Exception {
        SearchActivityOld search = search("harbor");
        tap(search, 1);
        follow(search, TVDetailActivity.class);
        assertEquals("Harbor Patrol", AdLists.getInstance().selectedTv.getName());
    }

    @Test
    public void aShowRowShowsItsFirstAirDate() throws Exception {
        SearchActivityOld search = search("harbor");
        waitUntil(() -> search.searchBinding.recyclerView.findViewHolderForAdapterPosition(1) != null);
        SearchViewHolder show = (SearchViewHolder) search.searchBinding.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("Harbor Patrol", show.binding.titleText.getText().toString());
        // For a show the release field holds its first air date.
        assertEquals("2013-02-06", show.binding.releaseText.getText().toString());
    }

    @Test
    public void oneLetterSearchesNothing() throws Exception {
        SearchActivityOld search = search("h");
        // Twenty rounds of idling and sleeping, about half a second, give any delayed search time
        // to run before checking that nothing was listed.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(search.resultAdapter.results.isEmpty());
        // The list stays visible even with no rows.
        assertEquals(View.VISIBLE, search.searchBinding.recyclerView.getVisibility());
    }
}
