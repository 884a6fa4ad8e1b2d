/*
 * Shows the details of the movie held as the shared selection in AdLists. onCreate sizes every
 * view from the stored screen width and height and fills in the title, release date, genres,
 * runtime and overview. It loads the backdrop and poster images and enqueues an asynchronous
 * request for the movie's videos. A tap on the play button opens ResultActivity, and a tap on the
 * video text or frame opens VideoActivity; both pass the title under the "NAME" extra. The
 * selected movie must already be set in AdLists, because its fields are read without a null check.
 */
package com.free.movie.tube.act;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import api.AdIds;
import app.ads.AdLists;
import app.torrent.alerts.ImageLoader;
import app.ui.binding.DetailBaseBinding;
import app.ui3.CallbackDispatcher;

import com.free.movie.tube.R;
import com.free.movie.tube.all.BaseActivity;
import com.free.movie.tube.model.Movie;
import com.free.movie.tube.service.MovieService;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.datepicker.r_2;

import util.EntityMapBuilder;

public class MovieDetailActivity extends BaseActivity {

    /**
     * Singleton that supplies the screen size, typeface and selected movie; this screen reads it
     * but does not own it.
     */
    public final AdLists appConfig = AdLists.getInstance();

    public DetailBaseBinding binding;

    /**
     * Picks the target by comparing the clicked view's identity with the bound views, so any other
     * view does nothing; both branches send the same title extra to different screens.
     */
    public void onClick(View v) {
        if (v == binding.playButton) {
            Intent intent = new Intent(getApplicationContext(), ResultActivity.class);
            intent.putExtra("NAME", appConfig.selectedMovie.getTitle());
            startActivity(intent);
        } else if (v == binding.videoText || v == binding.videoFrame) {
            Intent intent = new Intent(getApplicationContext(), VideoActivity.class);
            intent.putExtra("NAME", appConfig.selectedMovie.getTitle());
            startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.movie_detail);

        showInterstitialAd(false);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Keeps the banner at a 342:192 aspect ratio across the full screen width; a width of 720
        // gives 720*192/342 = 404 px after integer truncation, and multiplying before dividing
        // means only one truncation happens.
        int thumbHeight = appConfig.screenWidth * 192 / 342;
        CollapsingToolbarLayout.LayoutParams p2 = new CollapsingToolbarLayout.LayoutParams(appConfig.screenWidth, thumbHeight);
        binding.bannerImage.setLayoutParams(p2);

        // Sets text sizes in raw pixels, scaled against a 720 px reference width; at a width of
        // 1080 the title gets 1080*35/720 = 52 px (52.5 truncated) and the other lines get 45 px.
        binding.infoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.screenWidth * 35 / 720);
        binding.torrentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.screenWidth * 30 / 720);
        binding.genreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.screenWidth * 30 / 720);
        binding.networkText.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.screenWidth * 30 / 720);
        binding.countryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.screenWidth * 30 / 720);
        binding.videoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.screenWidth * 30 / 720);
        binding.playButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.screenWidth * 30 / 720);

        binding.infoText.setTypeface(appConfig.typeface, Typeface.BOLD);
        binding.torrentText.setTypeface(appConfig.typeface);
        binding.genreText.setTypeface(appConfig.typeface);
        binding.networkText.setTypeface(appConfig.typeface);
        binding.countryText.setTypeface(appConfig.typeface);
        binding.videoText.setTypeface(appConfig.typeface);
        binding.playButton.setTypeface(appConfig.typeface);

        // Makes the header poster 200/720 of the screen width, with its height 180/121 of that
        // width; at a width of 720 this gives 200 x 297 px.
        int headerWidth = appConfig.screenWidth * 200 / 720;
        int headerHeight = headerWidth * 180 / 121;
        LinearLayout.LayoutParams p3 = new LinearLayout.LayoutParams(headerWidth, headerHeight);
        p3.leftMargin = p3.rightMargin = appConfig.screenWidth * 20 / 720;
        binding.headerImage.setLayoutParams(p3);

        LinearLayout.LayoutParams p4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Scales vertical margins against a 1280 px reference height, so 20 px at a height of 1280
        // and 30 px at 1920.
        p4.topMargin = p4.bottomMargin = appConfig.screenHeight * 20 / 1280;
        binding.detailLinear.setLayoutParams(p4);

        LinearLayout.LayoutParams p5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        p5.leftMargin = p5.rightMargin = appConfig.screenWidth * 20 / 720;
        p5.topMargin = p5.bottomMargin = appConfig.screenHeight * 20 / 1280;
        binding.countryText.setLayoutParams(p5);

        LinearLayout.LayoutParams p6 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, appConfig.screenHeight * 100 / 1280);
        binding.videoText.setLayoutParams(p6);
        binding.videoText.setPadding(appConfig.screenWidth * 20 / 720, 0, 0, 0);

        // Makes the video frame full width and two thirds as tall, so a width of 720 gives 480 px;
        // the large bottom margin leaves room below it.
        int frameHeight = appConfig.screenWidth * 720 / 1080;
        LinearLayout.LayoutParams p9 = new LinearLayout.LayoutParams(appConfig.screenWidth, frameHeight);
        p9.bottomMargin =  appConfig.screenHeight * 140 / 1280;
        binding.videoFrame.setLayoutParams(p9);

        // One value sets both the play button height and the square poster overlay, so the two
        // always stay the same size.
        int playHeight = appConfig.screenHeight * 120 / 1280;
        LinearLayout.LayoutParams p7 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, playHeight);
        binding.playButton.setLayoutParams(p7);

        FrameLayout.LayoutParams p8 = new FrameLayout.LayoutParams(playHeight, playHeight, Gravity.CENTER);
        binding.posterImage.setLayoutParams(p8);

        binding.playButton.setOnClickListener(new r_2(this, 8));
        binding.videoFrame.setOnClickListener(new r_2(this, 8));
        binding.videoText.setOnClickListener(new r_2(this, 8));

        Movie selectedMovie = appConfig.selectedMovie;

        // Both video entry points start hidden, and nothing later in this method makes them
        // visible again.
        binding.videoText.setVisibility(View.GONE);
        binding.videoFrame.setVisibility(View.GONE);

        // The request is enqueued rather than executed, so it runs off the main thread and its
        // result arrives after onCreate has returned.
        AdIds.create(MovieService.class).movieVideos(selectedMovie.getId(), AdIds.apiKey, g3_2.h(this))
                .enqueue(new CallbackDispatcher(this,  17));

        // Prefers the backdrop at w780 and falls back to the poster path at w500 when there is no
        // backdrop; both cases pass the same banner_movie drawable.
        if (selectedMovie.getBackdropPath() != null) {
            ImageLoader.getInstance().load(this, EntityMapBuilder.concat("https://image.tmdb.org/t/p/w780", selectedMovie.getBackdropPath()), R.drawable.banner_movie, binding.bannerImage);
        } else {
            ImageLoader.getInstance().load(this, EntityMapBuilder.concat("https://image.tmdb.org/t/p/w500", selectedMovie.getPosterPath()), R.drawable.banner_movie, binding.bannerImage);
        }

        ImageLoader.getInstance().load(this, AdLists.posterUrl(selectedMovie.getPosterPath()), R.drawable.holder_movie,
                binding.headerImage);

        // Concatenating with "" turns a null title into the text "null" instead of throwing.
        getSupportActionBar().setTitle("" + selectedMovie.getTitle());
        binding.infoText.setText(selectedMovie.getTitle());
        binding.torrentText.setText(selectedMovie.getReleaseDate());
        binding.genreText.setText(g3_2.i(selectedMovie.getGenres()));
        // Splits the runtime in minutes into hours and remaining minutes; 135 minutes becomes "2"
        // and "15" in the details_runtime format.
        binding.networkText.setText(getString(R.string.details_runtime, String.valueOf(selectedMovie.getRuntime() / 60), String.valueOf(selectedMovie.getRuntime() % 60)));
        binding.countryText.setText(selectedMovie.getOverview());

        g3_2.d(binding.toolbar);

        showBannerAd(binding.adBar);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Treats the home arrow as back, but still passes the item to super, and the result of
        // super is what gets returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

}
