/*
 * Detail screen for the show stored in settings.selectedTv. It scales view sizes against a
 * 720×1280 baseline using the stored screen size, loads banner and poster images, and fills text
 * fields from the TV object. It also enqueues a request for the show's videos, whose response goes
 * to a DispatchAdapter; the video text and frame start hidden. onClick opens ResultActivity or
 * VideoActivity, passing the show's name.
 */
package com.free.movie.tube.act;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.ads.AdLists;
import api.AdIds;
import app.ui.binding.DetailBaseBinding;
import app.torrent.alerts.ImageLoader;
import app.torrent.alerts2.DispatchAdapter;
import util.EntityMapBuilder;

import com.free.movie.tube.R;
import com.free.movie.tube.all.BaseActivity;
import com.free.movie.tube.model.Network;
import com.free.movie.tube.model.TV;
import com.free.movie.tube.service.TvService;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.datepicker.r_2;

import java.util.List;

public class TVDetailActivity extends BaseActivity {
    public final AdLists settings = AdLists.getInstance();
    public DetailBaseBinding detailBinding;


    /**
     * Compares the clicked view by identity with the binding's views. The play button opens
     * ResultActivity, the video text or frame opens VideoActivity, both with the name under
     * "NAME", and any other view does nothing.
     */
    public void onClick(View view) {
        DetailBaseBinding v = detailBinding;
        if (view == v.playButton) {
            Intent x = new Intent(getApplicationContext(), ResultActivity.class);
            x.putExtra("NAME", settings.selectedTv.getName());
            startActivity(x);
        } else if (view == v.videoText || view == v.videoFrame) {
            Intent x = new Intent(getApplicationContext(), VideoActivity.class);
            x.putExtra("NAME", settings.selectedTv.getName());
            startActivity(x);
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        detailBinding = (DetailBaseBinding) DataBindingUtil.setContentView(this, R.layout.movie_detail);
        showInterstitialAd(false);

        setSupportActionBar(detailBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Banner height keeps a 342:192 ratio to screen width; 720 px wide gives 138240 / 342 =
        // 404.
        int bannerHeight = settings.screenWidth * 192 / 342;
        CollapsingToolbarLayout.LayoutParams lp1 = new CollapsingToolbarLayout.LayoutParams(settings.screenWidth, bannerHeight);
        detailBinding.bannerImage.setLayoutParams(lp1);

        // Text sizes are in pixels, scaled from a 720-wide baseline; 35 at 720 becomes 1080 × 35 /
        // 720 = 52 (integer division) on a 1080-wide screen.
        detailBinding.infoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.screenWidth * 35 / 720);
        detailBinding.torrentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.screenWidth * 30 / 720);
        detailBinding.genreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.screenWidth * 30 / 720);
        detailBinding.networkText.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.screenWidth * 30 / 720);
        detailBinding.countryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.screenWidth * 30 / 720);
        detailBinding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.screenWidth * 30 / 720);
        detailBinding.lengthText.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.screenWidth * 30 / 720);
        detailBinding.videoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.screenWidth * 30 / 720);
        detailBinding.playButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.screenWidth * 30 / 720);

        detailBinding.infoText.setTypeface(settings.typeface);
        detailBinding.torrentText.setTypeface(settings.typeface);
        detailBinding.genreText.setTypeface(settings.typeface);
        detailBinding.networkText.setTypeface(settings.typeface);
        detailBinding.titleText.setTypeface(settings.typeface);
        detailBinding.lengthText.setTypeface(settings.typeface);
        detailBinding.countryText.setTypeface(settings.typeface);
        detailBinding.videoText.setTypeface(settings.typeface);
        detailBinding.playButton.setTypeface(settings.typeface);


        int w = settings.screenWidth * 200 / 720;
        // Header image height is 180/121 of its width: at 720 px wide, w = 200 and h = 36000 / 121
        // = 297.
        int h = w * 180 / 121;
        LinearLayout.LayoutParams lpImage = new LinearLayout.LayoutParams(w, h);
        lpImage.leftMargin = lpImage.rightMargin = settings.screenWidth * 20 / 720;
        detailBinding.headerImage.setLayoutParams(lpImage);

        LinearLayout.LayoutParams lpLinear = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Vertical margins scale with screen height against 1280.
        lpLinear.topMargin = lpLinear.bottomMargin = settings.screenHeight * 20 / 1280;
        detailBinding.detailLinear.setLayoutParams(lpLinear);

        // h is reused here as the video-text row height, 100/1280 of screen height; lpText below
        // does not use it.
        h = settings.screenHeight * 100 / 1280;
        LinearLayout.LayoutParams lpText = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lpText.topMargin = lpText.bottomMargin = settings.screenHeight * 20 / 1280;
        lpText.leftMargin = lpText.rightMargin = settings.screenWidth * 20 / 720;
        detailBinding.countryText.setLayoutParams(lpText);

        LinearLayout.LayoutParams lpVideoText = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                h);
        detailBinding.videoText.setLayoutParams(lpVideoText);
        detailBinding.videoText.setPadding(
                settings.screenWidth * 20 / 720,
                0,
                0,
                0);

        w = settings.screenWidth;
        // The video frame spans the full width at a 1080:720 ratio, so 1080 px wide gives 720 px
        // high.
        h = w * 720 / 1080;
        LinearLayout.LayoutParams lpVideoFrame = new LinearLayout.LayoutParams(w,
                h);
        lpVideoFrame.bottomMargin = settings.screenHeight * 140 / 1280;
        detailBinding.videoFrame.setLayoutParams(lpVideoFrame);

        // h is reassigned to the play button height, and the same value is used for both sides of
        // the square, centred poster image.
        h = settings.screenHeight * 120 / 1280;
        LinearLayout.LayoutParams lpPlayButton = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                h);
        detailBinding.playButton.setLayoutParams(lpPlayButton);

        FrameLayout.LayoutParams flButton = new FrameLayout.LayoutParams(
                h,
                h,
                Gravity.CENTER);
        detailBinding.posterImage.setLayoutParams(flButton);

        detailBinding.playButton.setOnClickListener(new r_2(this, 9));
        detailBinding.videoFrame.setOnClickListener(new r_2(this, 9));
        detailBinding.videoText.setOnClickListener(new r_2(this, 9));


        TV tv = settings.selectedTv;

        // Both video views are hidden before the video request is sent.
        detailBinding.videoText.setVisibility(View.GONE);
        detailBinding.videoFrame.setVisibility(View.GONE);
        TvService service = (TvService) AdIds.create(TvService.class);
        service.tvVideos(tv.getId(), AdIds.apiKey, g3_2.h(this)).enqueue(new DispatchAdapter(this, 21));

        // Uses the backdrop at w780 when one exists, otherwise the poster at w500; both use the
        // banner_tv placeholder.
        if (tv.getBackdropPath() != null) {
            ImageLoader loador = ImageLoader.getInstance();
            String poster = EntityMapBuilder.concat("https://image.tmdb.org/t/p/w780", tv.getBackdropPath());
            loador.loadImage(this,
                    poster,
                    R.drawable.banner_tv, detailBinding.bannerImage);
        } else {
            ImageLoader loador = ImageLoader.getInstance();
            String poster = EntityMapBuilder.concat("https://image.tmdb.org/t/p/w500", tv.getPosterPath());
            loador.loadImage(this,
                    poster,
                    R.drawable.banner_tv, detailBinding.bannerImage);
        }

        ImageLoader loador = ImageLoader.getInstance();
        String poster = AdLists.imageUrl(tv.getPosterPath());
        loador.loadImage(this,
                poster,
                R.drawable.holder_tv, detailBinding.headerImage);


        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        getSupportActionBar().setTitle("" + tv.getName());
        int runtime = 0;
        // Takes the first episode runtime; an empty list leaves runtime at 0.
        if (!tv.getEpisodeRunTime().isEmpty()) {
            runtime = (Integer) tv.getEpisodeRunTime().get(0);
        }

        detailBinding.infoText.setText(tv.getName());
        detailBinding.torrentText.setText(tv.getFirstAirDate());
        detailBinding.genreText.setText(g3_2.i(tv.getGenres()));
        // networkText carries the runtime; it is hidden at 0 but still given its text.
        if (runtime == 0) {
            detailBinding.networkText.setVisibility(View.GONE);
        }
        detailBinding.networkText.setText(getString(R.string.details_episode_runtime,
                String.valueOf(runtime)));

        detailBinding.countryText.setText(tv.getOverview());
        // lengthText shows the network names and is made visible only when at least one network
        // exists.
        if (tv.getNetworks().size() > 0) {
            TextView networksView = detailBinding.lengthText;
            List networks = tv.getNetworks();
            // Comma-separated network names, or "-" when there are none.
            String networkNames = "";
            if (!networks.isEmpty()) {
                for (int index = 0; index < networks.size(); index++) {
                    // The last name gets no trailing separator, so networks A and B give "A, B".
                    if (index == networks.size() - 1) {
                        networkNames = networkNames + ((Network) networks.get(index)).getName();
                    } else {
                        networkNames = networkNames + ((Network) networks.get(index)).getName() + ", ";
                    }
                }
            } else {
                networkNames = "-";
            }
            networksView.setText(networkNames);
            detailBinding.lengthText.setVisibility(View.VISIBLE);
        }

        // Any exception while building the origin-country text is printed, and titleText's
        // visibility is left as it was.
        try {
            if (tv.getOriginCountry().size() > 0) {
                detailBinding.titleText.setText(g3_2.j(tv.getOriginalLanguage(),
                        tv.getOriginCountry()));
                detailBinding.titleText.setVisibility(View.VISIBLE);
            }
        } catch (Exception x) {
            x.printStackTrace();
        }
        g3_2.d(detailBinding.toolbar);
        showBannerAd(detailBinding.adBar);
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
