/*
 * Runs a background search for the query passed under "NAME" and shows the results in a recycler
 * view. A SearchTask is set up field by field, then started on the thread-pool executor, and
 * reports back through a CallbackDispatcher built with this activity. The optional "SHOW" extra,
 * which defaults to true, becomes the task's filter flag.
 */
package com.free.movie.tube.act;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ResultAdapter;
import app.ads.AdLists;
import app.ads.RewardedAdManager;
import app.dispatch.CallbackDispatcher;
import app.task2.ResultCallback;
import app.task2.SearchTask;
import app.ui.binding.ResultScreenBinding;

import com.free.movie.tube.R;
import com.free.movie.tube.all.BaseActivity;
import com.google.android.gms.internal.measurement.g3_2;

import dao.AdHandler;

import java.util.ArrayList;

public class ResultActivity extends BaseActivity implements ResultCallback{

    public final AdLists appConfig = AdLists.getInstance();

    public static final int DEFAULT_SHOW = 0;
    public ResultScreenBinding binding;

    public String query;

    /**
     * Stays true unless an explicit "SHOW" extra is present; SearchActivity passes false.
     */
    public boolean showResults = true;

    public ArrayList results = new ArrayList();

    public boolean loading = false;

    public ResultAdapter loader;

    public RewardedAdManager config;

    public AdHandler presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.result_screen);

        showInterstitialAd(false);

        presenter = new AdHandler(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(llm);

        // A weight of 1 lets the list fill the remaining height; the side margins are 15 px at a
        // width of 720.
        LinearLayout.LayoutParams p8 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
        p8.leftMargin = p8.rightMargin = appConfig.screenWidth * 15 / 720;
        binding.recyclerView.setLayoutParams(p8);

        // The hasExtra check keeps the default when the extra is missing, but getExtras() still
        // assumes the intent carries extras.
        if (getIntent().hasExtra("SHOW")) {
            showResults = getIntent().getExtras().getBoolean("SHOW", true);
        }
        query = getIntent().getExtras().getString("NAME");

        getSupportActionBar().setTitle("" + query);

        // Ads are set up before the search starts.
        presenter.initAds();

        String p;
        p = query;

        CallbackDispatcher callback = new CallbackDispatcher(this,  14);
        SearchTask task = new SearchTask();
        task.results = new ArrayList<>();
        task.hasHd = false;
        task.settings = AdLists.getInstance();
        task.query = p;
        task.filterEnabled = showResults;
        task.holder = callback;
        // Every field is assigned before this call because the task reads them when it runs; the
        // thread-pool executor lets it run alongside other AsyncTasks instead of queuing on the
        // serial default.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);

        g3_2.d(binding.toolbar);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
