/*
 * Shows the person held as the shared selection in AdLists, using the same screen-scaled sizing as
 * the movie detail screen. It fills in the name, birthday, place of birth, homepage and biography,
 * then loads a profile image, the toolbar, an interstitial ad and a banner ad. The selected person
 * must already be set, because its fields are read without a null check.
 */
package com.free.movie.tube.act;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.ads.AdLists;
import app.torrent.alerts.ImageLoader;
import app.ui.binding.TorrentDetailBaseBinding;

import com.free.movie.tube.R;
import com.free.movie.tube.all.BaseActivity;
import com.free.movie.tube.model.Person;
import com.google.android.gms.internal.measurement.g3_2;

import util.EntityMapBuilder;

public class PersonActivity extends BaseActivity {

    public final AdLists appConfig = AdLists.getInstance();

    public TorrentDetailBaseBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.person_detail);

        showInterstitialAd(false);

        setSupportActionBar(binding.detailToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The name line is 35/720 of the screen width and the other lines are 30/720, so a width
        // of 720 gives 35 and 30 px.
        binding.detailSizeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.screenWidth * 35 / 720);
        binding.detailTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.screenWidth * 30 / 720);
        binding.detailProgressView.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.screenWidth * 30 / 720);
        binding.detailNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.screenWidth * 30 / 720);
        binding.detailStatusView.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.screenWidth * 30 / 720);

        binding.detailSizeView.setTypeface(appConfig.typeface, Typeface.BOLD);
        binding.detailTitle.setTypeface(appConfig.typeface);
        binding.detailProgressView.setTypeface(appConfig.typeface);
        binding.detailNameView.setTypeface(appConfig.typeface);
        binding.detailStatusView.setTypeface(appConfig.typeface);

        // Uses the same portrait ratio as the movie poster: 200 x 297 px at a width of 720.
        int headerWidth = appConfig.screenWidth * 200 / 720;
        int headerHeight = headerWidth * 180 / 121;
        LinearLayout.LayoutParams p3 = new LinearLayout.LayoutParams(headerWidth, headerHeight);
        p3.leftMargin = p3.rightMargin = appConfig.screenWidth * 20 / 720;
        binding.detailIconView.setLayoutParams(p3);

        // The detail block wraps its content and gets vertical margins of 20 px at a 1280 px
        // height.
        LinearLayout.LayoutParams p4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        p4.topMargin = p4.bottomMargin = appConfig.screenHeight * 20 / 1280;
        binding.detailLayout.setLayoutParams(p4);

        // The biography gets 20 px side and vertical margins at the reference sizes, which sets it
        // apart from the fields above it.
        LinearLayout.LayoutParams p7 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        p7.leftMargin = p7.rightMargin = appConfig.screenWidth * 20 / 720;
        p7.topMargin = p7.bottomMargin = appConfig.screenHeight * 20 / 1280;
        binding.detailStatusView.setLayoutParams(p7);

        Person selectedPerson = appConfig.selectedPerson;

        getSupportActionBar().setTitle("" + selectedPerson.getName());
        // Requests the profile image at w185, with holder_person passed as the placeholder
        // drawable.
        ImageLoader.getInstance().load(this, EntityMapBuilder.concat("https://image.tmdb.org/t/p/w185", selectedPerson.getProfilePath()), R.drawable.holder_person,
                binding.detailIconView);

        // The binding names do not match their contents: detailSizeView holds the name,
        // detailTitle the birthday, detailProgressView the place of birth, detailNameView the
        // homepage and detailStatusView the biography.
        binding.detailSizeView.setText(selectedPerson.getName());
        binding.detailTitle.setText(selectedPerson.getBirthday());
        binding.detailProgressView.setText(selectedPerson.getPlaceOfBirth());
        binding.detailNameView.setText(selectedPerson.getHomepage());
        binding.detailStatusView.setText(selectedPerson.getBiography());

        g3_2.d(binding.detailToolbar);

        showBannerAd(binding.detailFrame);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Handles home as back while still returning the result of super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

}
