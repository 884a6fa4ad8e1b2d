/*
 * Checks the movie detail screen built from the TMDB responses served by StubServers. For the
 * first popular movie it shows the title, release date, genres, runtime and overview, offers one
 * video, and its play button and video row start ResultActivity and VideoActivity with the movie's
 * name. For a movie with no videos, the video row is hidden. The helpers from MovieActivityTest
 * prepare a fresh app and follow each started screen.
 */
package com.free.movie.tube.act;

import static com.free.movie.tube.act.MovieActivityTest.follow;
import static com.free.movie.tube.act.MovieActivityTest.home;
import static com.free.movie.tube.act.MovieActivityTest.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.free.movie.tube.R;
import com.free.movie.tube.service.MovieService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import api.AdIds;
import app.ads.AdLists;
import app.ui.FragmentTabAdapter;
import app.ui2.MovieListFragment;

@RunWith(RobolectricTestRunner.class)
public class MovieDetailActivityTest {

    /** Home, Movies, the first popular movie's row. */
    static MovieDetailActivity openFirstPopular() throws Exception {
        MainActivity home = home();
        home.findViewById(R.id.button1).performClick();
        MovieActivity movies = follow(home, MovieActivity.class);
        MovieListFragment popular = (MovieListFragment) ((FragmentTabAdapter) movies.binding.viewPager.getAdapter()).fragments.get(0);
        // The row can only be tapped once the first page has loaded and the adapter is set.
        waitUntil(() -> popular.adapter != null);
        popular.binding.recyclerview.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main_linear).performClick();
        MovieDetailActivity details = follow(movies, MovieDetailActivity.class);
        // appConfig.videos stays null until the video request returns, so waiting on it makes the
        // video row's visibility and text final before the checks.
        waitUntil(() -> details.appConfig.videos != null);
        return details;
    }

    @Test
    public void detailsShowTheMovieAndLeadToTorrentsAndVideos() throws Exception {
        MovieDetailActivity details = openFirstPopular();
        assertEquals("Northbound Lanterns", details.getSupportActionBar().getTitle().toString());
        assertEquals("Northbound Lanterns", details.binding.infoText.getText().toString());
        // The views show what the assertions state, whatever their names: torrentText the release
        // date, networkText the runtime and countryText the overview.
        assertEquals("2021-04-10", details.binding.torrentText.getText().toString());
        assertEquals("Animation, Drama", details.binding.genreText.getText().toString());
        // The runtime is shown in hours and minutes without padding: 106 minutes gives 1h 46m, and
        // in the second test 120 minutes gives 2h 0m.
        assertEquals("1h 46m", details.binding.networkText.getText().toString());
        assertEquals("Northbound Lanterns follows an unlikely crew through a story of animation and drama.",
                details.binding.countryText.getText().toString());
        assertEquals(View.VISIBLE, details.binding.videoFrame.getVisibility());
        // One video gives the count 1 in brackets.
        assertEquals("Videos (1)", details.binding.videoText.getText().toString());

        details.binding.playButton.performClick();
        Intent play = Shadows.shadowOf(details).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), play.getComponent().getClassName());
        // The NAME extra carries the movie's title to the next screen.
        assertEquals("Northbound Lanterns", play.getStringExtra("NAME"));

        details.binding.videoFrame.performClick();
        Intent videos = Shadows.shadowOf(details).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), videos.getComponent().getClassName());
        assertEquals("Northbound Lanterns", videos.getStringExtra("NAME"));
    }

    @Test
    public void aMovieWithoutVideosHidesTheVideoRow() throws Exception {
        // home() is called only to reset the app and save the language; the detail screen is then
        // built directly, skipping the list.
        home();
        // The details are fetched with a blocking execute() through the same service the app uses,
        // then stored where the detail screen reads its movie.
        AdLists.getInstance().selectedMovie = AdIds.create(MovieService.class)
                .movieDetails("1005", AdIds.apiKey, "en").execute().body();
        // Built without an intent, since the screen takes its movie from AdLists.
        MovieDetailActivity details = Robolectric.buildActivity(MovieDetailActivity.class).setup().get();
        waitUntil(() -> details.appConfig.videos != null);
        // No videos are signalled by an empty list rather than null, which is why the wait above
        // ends.
        assertEquals(0, details.appConfig.videos.size());
        assertEquals(View.GONE, details.binding.videoText.getVisibility());
        // Both the label and the frame are set to GONE, not just one of them.
        assertEquals(View.GONE, details.binding.videoFrame.getVisibility());
        assertEquals("2h 0m", details.binding.networkText.getText().toString());
    }
}
