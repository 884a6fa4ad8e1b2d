/*
 * Hosts four movie list tabs in a ViewPager linked to a TabLayout: popular, top rated, upcoming
 * and now playing. A search action in the toolbar opens SearchActivityOld. Each tab is a
 * MovieListFragment told its list type through the "WHAT" argument, numbered 1 to 4 in tab order.
 * An interstitial is requested on entry and a banner is placed in adBar.
 */
package com.free.movie.tube.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import app.ui.FragmentTabAdapter;
import app.ui.binding.MainTabsBaseBinding;
import app.ui2.MovieListFragment;

import com.free.movie.tube.R;
import com.free.movie.tube.all.BaseActivity;
import com.google.android.gms.internal.measurement.g3_2;

public class MovieActivity extends BaseActivity {

    public MainTabsBaseBinding binding;

    /**
     * The type travels in the arguments Bundle rather than a constructor. Arguments are saved with
     * the fragment, so the fragment gets its type back when the system recreates it.
     */
    public static MovieListFragment createTabFragment(int type) {
        MovieListFragment f = new MovieListFragment();
        Bundle b = new Bundle();
        b.putInt("WHAT", type);
        f.setArguments(b);
        return f;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.movie_main);

        //Interstitial Ads Config.
        showInterstitialAd(false);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.start_movies));

        // With four pages, a limit of 4 keeps every other tab in memory once it has been created,
        // so swiping between tabs does not tear down their views.
        binding.viewPager.setOffscreenPageLimit(4);

        // Tabs appear in the order they are added, and each addFragment call pairs a fragment with
        // its title.
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), 0);
        MovieListFragment f = createTabFragment(1);
        adapter.addFragment(f, getString(R.string.popular));

        f = createTabFragment(2);
        adapter.addFragment(f, getString(R.string.top_rated));

        f = createTabFragment(3);
        adapter.addFragment(f, getString(R.string.upcoming));

        f = createTabFragment(4);
        adapter.addFragment(f, getString(R.string.now_playing));

        binding.viewPager.setAdapter(adapter);

        // The tabs are built from the adapter's page titles, so the titles given to addFragment
        // are the labels shown.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        g3_2.d(binding.toolbar);
        g3_2.c(binding.tabLayout);

        showBannerAd(binding.adBar);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // R.id values are not constants in this build, so an if chain stands for the switch.
        if (item.getItemId() == R.id.search) {
                // Search opens without passing along which tab is currently shown.
                startActivity(new Intent(getApplicationContext(),
                        SearchActivityOld.class));
        } else if (item.getItemId() == android.R.id.home) {
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
