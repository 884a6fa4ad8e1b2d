/*
 * Shows TV listings in four tabs. Each tab is a TvListFragment told which list to load through an
 * int argument under "WHAT". A FragmentTabAdapter feeds them to a ViewPager linked to a TabLayout.
 * The toolbar gives an up arrow and a search item that opens SearchActivityOld, and a banner ad
 * goes into adBar.
 */
package com.free.movie.tube.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.MainTabsBaseBinding;
import app.ui2.TvListFragment;
import app.ui.FragmentTabAdapter;

import com.free.movie.tube.R;
import com.free.movie.tube.all.BaseActivity;
import com.google.android.gms.internal.measurement.g3_2;

public class TVActivity extends BaseActivity {

    public MainTabsBaseBinding movieBinding;

    /**
     * The type is passed in the fragment's arguments Bundle, so it survives the fragment being
     * recreated.
     */
    public static TvListFragment createTabFragment(int type) {
        TvListFragment tabFragment = new TvListFragment();
        Bundle args = new Bundle();
        args.putInt("WHAT", type);
        tabFragment.setArguments(args);
        return tabFragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        movieBinding = (MainTabsBaseBinding) DataBindingUtil.setContentView(this, R.layout.movie_main);
        showInterstitialAd(false);

        setSupportActionBar(movieBinding.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.start_tv_shows));
        // A limit of 4 covers all four tabs, so none is destroyed when swiping between them.
        movieBinding.viewPager.setOffscreenPageLimit(4);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), 1);
        // Tab order is the order of these addFragment calls, not the order of the type numbers (5,
        // 7, 8, 6).
        adapter.addFragment(createTabFragment(5),
                getString(R.string.todays_show));
        adapter.addFragment(createTabFragment(7),
                getString(R.string.popular));
        adapter.addFragment(createTabFragment(8),
                getString(R.string.top_rated));
        adapter.addFragment(createTabFragment(6),
                getString(R.string.now_playing));
        movieBinding.viewPager.setAdapter(adapter);
        // The tab titles come from the strings given to addFragment.
        movieBinding.tabLayout.setupWithViewPager(movieBinding.viewPager);
        g3_2.d(movieBinding.toolbar);
        g3_2.c(movieBinding.tabLayout);
        showBannerAd(movieBinding.adBar);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.search, menu);
        // Returning true is what makes the inflated search menu appear.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId == R.id.search) {
            startActivity(new Intent(getApplicationContext(), SearchActivityOld.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
