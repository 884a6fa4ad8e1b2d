/*
 * Drives the trailer path under Robolectric. A movie's details are fetched through MovieService
 * and put in the shared AdLists singleton, and the details screen is opened from them. A tap on
 * its video frame leads to the video list, and a tap on a list row leads to the player. Each
 * screen is built from the intent the one before it started, so the steps must run in this order.
 * The helpers home, follow and waitUntil come from MovieActivityTest.
 */
package com.free.movie.tube.act;

import static com.free.movie.tube.act.MovieActivityTest.follow;
import static com.free.movie.tube.act.MovieActivityTest.home;
import static com.free.movie.tube.act.MovieActivityTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.movie.tube.AppTestSupport;
import com.free.movie.tube.R;
import com.free.movie.tube.service.MovieService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import api.AdIds;
import app.ads.AdLists;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    @Test
    public void trailersOfAMovieListAndATapPlaysTheEmbed() throws Exception {
        home();
        // The details screen reads its movie from AdLists, so the fetched body must be stored
        // before that activity is built.
        AdLists.getInstance().selectedMovie = AdIds.create(MovieService.class)
                .movieDetails("1001", AdIds.apiKey, "en").execute().body();
        MovieDetailActivity details = Robolectric.buildActivity(MovieDetailActivity.class).setup().get();
        // The videos are set on the details screen after setup, so the test waits for them before
        // tapping the frame that opens the list.
        waitUntil(() -> details.appConfig.videos != null);
        details.binding.videoFrame.performClick();
        VideoActivity videos = follow(details, VideoActivity.class);

        assertEquals("The Quiet Harbor", videos.getSupportActionBar().getTitle().toString());
        RecyclerView list = videos.videoBinding.recyclerView;
        // Row 1 is the second of two trailers, and its view holder exists only once the adapter is
        // filled and laid out, so the lookups below wait for it.
        waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("The Quiet Harbor | Teaser",
                ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name)).getText().toString());

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.main_linear).performClick();
        // The controller is kept so the player's lifecycle can be driven after the tap's intent
        // has built it.
        ActivityController<PlayActivity> player = Robolectric.buildActivity(PlayActivity.class, AppTestSupport.nextStarted(videos)).setup();
        PlayActivity play = player.get();
        // The shadow records the last URL the web view was asked to load, so this checks the
        // address built from the tapped row's video.
        assertEquals("https://www.youtube.com/embed/mt1001bXq7L", Shadows.shadowOf(play.binding.webView).getLastLoadedUrl());
        assertTrue(play.binding.webView.getSettings().getJavaScriptEnabled());

        // Leaving the player for a while and coming back keeps its page.
        player.pause().stop().restart().start().resume();
        // The player's web view is not destroyed across the pause, stop, restart, start and resume
        // cycle.
        assertFalse(Shadows.shadowOf(play.binding.webView).wasDestroyCalled());
    }
}
