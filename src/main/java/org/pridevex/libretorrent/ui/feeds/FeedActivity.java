package org.pridevex.libretorrent.ui.feeds;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.MainBaseBinding;

import com.free.movie.tube.R;

/**
 * The feeds screen opened from the torrent manager's menu: a toolbar over the container
 * (R.id.main_fragmentContainer) that holds the feed channel list.
 */
public class FeedActivity extends AppCompatActivity {
    public MainBaseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.lib_main);
        binding.toolbar.setTitle(R.string.feeds);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_fragmentContainer, new app.feeds.FeedListFragment())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
