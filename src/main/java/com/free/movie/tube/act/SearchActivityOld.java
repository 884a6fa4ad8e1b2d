/*
 * Shows a search screen. It inflates the search layout through data binding, sets up a toolbar
 * with an up arrow, and attaches a SearchAdapter to a vertical RecyclerView. The adapter holds the
 * same list object that this method creates empty. The SearchView is expanded at once, and
 * query-text and close events go to OldSearchListener instances built around this activity.
 */
package com.free.movie.tube.act;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.t_2;

import app.adapter.SearchAdapter;
import app.ads.AdLists;
import app.ui.binding.SearchListBaseBinding;
import app.dispatch.CallbackDispatcher;
import app.ui.OldSearchListener;

import com.free.movie.tube.R;
import com.free.movie.tube.all.BaseActivity;
import com.google.android.gms.internal.measurement.g3_2;

import java.util.ArrayList;

import dao.AdHandler;

public class SearchActivityOld extends BaseActivity {
    /**
     * Shared settings object; its typeface is applied to the search field's text.
     */
    public final AdLists settings = AdLists.getInstance();
    public SearchListBaseBinding searchBinding;
    public SearchAdapter resultAdapter;
    public AdHandler searchHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set first, because every later step reads the toolbar, recyclerView
        // or searchView from this binding.
        searchBinding = (SearchListBaseBinding) DataBindingUtil.setContentView(this, R.layout.search2);
        showInterstitialAd(false);
        searchHelper = new AdHandler(this);

        setSupportActionBar(searchBinding.toolbar);
        // getSupportActionBar() only returns the toolbar's bar after setSupportActionBar above, so
        // these two calls depend on that order.
        getSupportActionBar().setTitle(getString(R.string.search___));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The adapter receives this exact list reference, not a copy, so items added to it later
        // are in the adapter's results.
        ArrayList results = new ArrayList<>();
        CallbackDispatcher listener = new CallbackDispatcher(this, 15);
        SearchAdapter adapter = new SearchAdapter();
        // The adapter's four fields are set directly, before it is attached to the RecyclerView
        // below.
        adapter.settings = AdLists.getInstance();
        adapter.activity = this;
        adapter.results = results;
        adapter.listener = listener;
        resultAdapter = adapter;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        searchBinding.recyclerView.setLayoutManager(linearLayoutManager);
        searchBinding.recyclerView.addItemDecoration(new t_2(searchBinding.recyclerView.getContext()));
        searchBinding.recyclerView.setAdapter(resultAdapter);


        ((EditText) searchBinding.searchView.findViewById(R.id.search_src_text)).setTextColor(getResources().getColor(R.color.white));
        ((EditText) searchBinding.searchView.findViewById(R.id.search_src_text)).setTypeface(settings.typeface);


        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // getSystemService can return null; in that case the searchable configuration is skipped
        // and the SearchView still works without it.
        if (searchManager != null) {
            searchBinding.searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        // Not iconified means the text field is open immediately instead of showing only a search
        // icon.
        searchBinding.searchView.setIconified(false);
        searchBinding.searchView.setQueryHint(getString(R.string.search___));
        searchBinding.searchView.setOnQueryTextListener(new OldSearchListener(this));
        // Close events get their own OldSearchListener instance, separate from the one handling
        // query text; both wrap this activity.
        searchBinding.searchView.setOnCloseListener(new OldSearchListener(this));
        g3_2.d(searchBinding.toolbar);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back key, then the call still falls through to
        // the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
