/*
 * Lists videos for the title passed in the "NAME" extra. It shows the shared settings.videos list
 * in a RecyclerView through a ContentAdapter created with 3, with this activity and a
 * CallbackDispatcher attached. It also builds a loading dialog sized from the screen width and
 * adds a toolbar with an up arrow and a banner ad.
 */
package com.free.movie.tube.act;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ContentAdapter;
import app.ads.AdLists;
import app.ui.binding.ToolbarRecyclerBaseBinding;
import app.dispatch.CallbackDispatcher;

import com.free.movie.tube.R;
import com.free.movie.tube.all.BaseActivity;
import com.google.android.gms.internal.measurement.g3_2;

import java.util.ArrayList;

public class VideoActivity extends BaseActivity {
    public final AdLists settings = AdLists.getInstance();
    public String videoName;
    public ToolbarRecyclerBaseBinding videoBinding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoBinding = (ToolbarRecyclerBaseBinding) DataBindingUtil.setContentView(this, R.layout.video_screen);
        showInterstitialAd(false);
        // This local variable shadows the field of the same name; later lines write this.settings
        // to reach the field.
        AdLists settings = AdLists.getInstance();

        Dialog progressDialog = new Dialog(this, R.style.Theme_Transparent);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.loading);
        // Not cancelable, so back and outside taps do not dismiss this dialog.
        progressDialog.setCancelable(false);

        FrameLayout linear = progressDialog.findViewById(R.id.main_linear);
        ProgressBar progress = progressDialog.findViewById(R.id.progressBar);
        // The dialog box is 300/1280 of screen width; at 1080 px that is 324000 / 1280 = 253.
        int rlSize = settings.screenWidth * 300 / 1280;
        FrameLayout.LayoutParams rlLinear = new FrameLayout.LayoutParams(rlSize, rlSize, Gravity.CENTER);
        linear.setLayoutParams(rlLinear);
        // The progress bar is 100/1280 of screen width, so 84 px at 1080 px, centred in the box.
        rlSize = settings.screenWidth * 100 / 1280;
        rlLinear = new FrameLayout.LayoutParams(rlSize, rlSize, Gravity.CENTER);
        progress.setLayoutParams(rlLinear);

        setSupportActionBar(videoBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        videoBinding.recyclerView.setLayoutManager(layoutManager);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        // Side margins of 15/720 of screen width, so 15 px each at 720 px wide.
        lp.leftMargin = lp.rightMargin = this.settings.screenWidth * 15 / 720;
        videoBinding.recyclerView.setLayoutParams(lp);

        g3_2.d(videoBinding.toolbar);
        showBannerAd(videoBinding.adBar);
        // The activity must be started with extras containing "NAME", as TVDetailActivity does;
        // without extras getExtras() returns null and this line throws.
        videoName = getIntent().getExtras().getString("NAME");
        getSupportActionBar().setTitle("" + videoName);

        // The adapter gets the settings list itself, not a copy.
        ArrayList videos = this.settings.videos;
        CallbackDispatcher callback = new CallbackDispatcher(this, 17);

        ContentAdapter adapter = new ContentAdapter(3);
        adapter.displayConfig = AdLists.getInstance();
        adapter.activity = this;
        adapter.items = videos;
        adapter.extraData = callback;

        videoBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
