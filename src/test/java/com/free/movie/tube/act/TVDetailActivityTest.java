/*
 * Tests the show detail screen, which reads its show from AdLists.selectedTv. One test reaches it
 * by tapping a row of the TV list. open() instead fetches a show by id from the stub API, stores
 * it there and builds the activity directly. Both wait until settings.videos is filled, then check
 * the labels, the rows hidden for missing data, and the intents started by the play button and the
 * video row.
 */
package com.free.movie.tube.act;

import static com.free.movie.tube.act.MovieActivityTest.follow;
import static com.free.movie.tube.act.MovieActivityTest.home;
import static com.free.movie.tube.act.MovieActivityTest.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.free.movie.tube.R;
import com.free.movie.tube.service.TvService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import api.AdIds;
import app.ads.AdLists;
import app.ui.FragmentTabAdapter;
import app.ui2.TvListFragment;

@RunWith(RobolectricTestRunner.class)
public class TVDetailActivityTest {

    private static TVDetailActivity open(String id) throws Exception {
        // Called for its effects before the fetch; the returned activity is ignored.
        home();
        // execute() fetches synchronously, so selectedTv is set before the activity, which is
        // built with no intent, is created.
        AdLists.getInstance().selectedTv = AdIds.create(TvService.class).tvDetails(id, AdIds.apiKey, "en").execute().body();
        TVDetailActivity details = Robolectric.buildActivity(TVDetailActivity.class).setup().get();
        // Videos load after setup, and the video row depends on them.
        waitUntil(() -> details.settings.videos != null);
        return details;
    }

    @Test
    public void detailsShowTheShowAndLeadToTorrentsAndVideos() throws Exception {
        MainActivity home = home();
        home.findViewById(R.id.button2).performClick();
        TVActivity shows = follow(home, TVActivity.class);
        TvListFragment today = (TvListFragment) ((FragmentTabAdapter) shows.movieBinding.viewPager.getAdapter()).fragments.get(0);
        waitUntil(() -> today.adapter != null);
        today.binding.recyclerview.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.main_linear).performClick();
        TVDetailActivity details = follow(shows, TVDetailActivity.class);
        waitUntil(() -> details.settings.videos != null);

        assertEquals("Harbor Patrol", details.getSupportActionBar().getTitle().toString());
        assertEquals("Harbor Patrol", details.detailBinding.infoText.getText().toString());
        // According to these assertions, torrentText shows the first air date, networkText the
        // runtime, lengthText the networks, titleText the country and countryText the overview.
        assertEquals("2013-02-06", details.detailBinding.torrentText.getText().toString());
        assertEquals("Comedy, Mystery", details.detailBinding.genreText.getText().toString());
        assertEquals("42m", details.detailBinding.networkText.getText().toString());
        assertEquals("Channel Vesta", details.detailBinding.lengthText.getText().toString());
        assertEquals("United States", details.detailBinding.titleText.getText().toString());
        assertEquals("Harbor Patrol: a comedy series about mystery.", details.detailBinding.countryText.getText().toString());
        // The video label counts the loaded videos, here one.
        assertEquals("Videos (1)", details.detailBinding.videoText.getText().toString());

        details.detailBinding.playButton.performClick();
        // Play starts ResultActivity to search torrents by the show name.
        Intent play = Shadows.shadowOf(details).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("Harbor Patrol", play.getStringExtra("NAME"));
        details.detailBinding.videoText.performClick();
        Intent videos = Shadows.shadowOf(details).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), videos.getComponent().getClassName());
        assertEquals("Harbor Patrol", videos.getStringExtra("NAME"));
    }

    @Test
    public void networksAreJoinedAndAnHourLongEpisodeShowsItsMinutes() throws Exception {
        // Show 2005 has two networks, joined with a comma and a space; show 2006's hour-long
        // runtime stays in minutes as "60m".
        assertEquals("Channel Vesta, Streamline", open("2005").detailBinding.lengthText.getText().toString());
        assertEquals("60m", open("2006").detailBinding.networkText.getText().toString());
    }

    @Test
    public void noEpisodeRuntimeHidesItAndNoVideosHideTheVideoRow() throws Exception {
        // Show 2003 has no episode runtime, so its runtime view is gone; show 2004 has no videos,
        // so the whole video frame is gone.
        assertEquals(View.GONE, open("2003").detailBinding.networkText.getVisibility());
        TVDetailActivity noVideos = open("2004");
        assertEquals(View.GONE, noVideos.detailBinding.videoFrame.getVisibility());
        assertEquals("United Kingdom", noVideos.detailBinding.titleText.getText().toString());
    }
}
