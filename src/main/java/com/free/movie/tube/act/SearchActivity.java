/*
 * Provides the search screen: a search view with a suggestion adapter, tags for recent keywords
 * read from a local SQLite database, and category tags with one index taken from the "CAT" extra.
 * Submitting a keyword goes through saveRecentKeyword, which records or refreshes the keyword,
 * then opens ResultActivity with filtering turned off. The searchHandled flag lets only one launch
 * happen per visit; onResume clears the flag and reloads the keyword tags so they match the
 * database after returning.
 */
package com.free.movie.tube.act;

import android.app.SearchManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.adapter.TagAdapter;
import app.ads.AdLists;
import app.ads.BannerAdManager;
import app.ads.NativeAdManager;
import app.torrent.alerts2.DispatchAdapter;
import app.ui.MultiFunctionCallback;
import app.ui.SearchClickListener;
import app.ui.SearchItemClickListener;
import app.ui.binding.SearchHistoryBaseBinding;

import versions.TaggedHolder;

import com.free.movie.tube.R;
import com.free.movie.tube.all.BaseActivity;
import com.free.movie.tube.tag.TagLayout;
import com.google.android.gms.internal.measurement.g3_2;

import androidx.cursoradapter.widget.SimpleCursorAdapter;

import data.RecentDatabaseHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import tagui.TagAdapterObserver;

public class SearchActivity extends BaseActivity {

    public static final int DEFAULT_CATEGORY =  0;
    public SearchHistoryBaseBinding binding;

    public String lastQuery = "";

    /**
     * Set by the first handled search and cleared in onResume, so repeated triggers before the
     * user leaves do not open several result screens.
     */
    public boolean searchHandled = false;

    public final ArrayList categories = new ArrayList();

    /**
     * Reloaded from the database in both onCreate and onResume.
     */
    public ArrayList recentKeywords;
    public TagAdapter tagAdapter;

    public final AdLists appConfig = AdLists.getInstance();

    public RecentDatabaseHelper dbHelper;

    /**
     * Records the keyword in the "recent" table, updating the timestamp of an existing row or
     * inserting a new one, then starts ResultActivity with the keyword as "NAME" and "SHOW" set to
     * false. Nothing happens while searchHandled is true.
     */
    public final void saveRecentKeyword(String path) {
        if (!searchHandled) {

            boolean save = true;

            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // Any exception during the lookup is only logged; save stays true, and the keyword is
            // inserted.
            try {
                Cursor c = db
                        .rawQuery(
                                "select path FROM recent where path=?",
                                new String[]{path});

                // The WHERE clause already limits rows to this path, so with zero rows the loop
                // does not run and save stays true, while any row found marks the keyword as
                // existing.
                if (c != null) {
                    c.moveToFirst();
                    for (int i = 0; i < c.getCount(); i++) {
                        if (c.getString(0).equals(path)) {
                            save = false;
                            break;
                        }
                    }
                    c.close();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // An existing keyword only has its "last" column refreshed, so the table keeps one row
            // per path.
            if (!save) {

                SQLiteDatabase sqLiteDatabase = dbHelper
                        .getWritableDatabase();
                ContentValues cv = new ContentValues();

                cv.put("path", path);

                SimpleDateFormat sdf = new SimpleDateFormat(
                        "yyyy-MM-dd hh:mm:ss");
                String currentDateandTime = sdf.format(new Date());

                // "last" holds whole seconds since the epoch as a string; 5,432,100 ms is stored
                // as "5432".
                long time = System.currentTimeMillis();
                cv.put("last", Long.valueOf(time / 1000).toString());

                sqLiteDatabase.update("recent", cv, "path = ?",
                        new String[]{path});

            } else {
                SQLiteDatabase sqLiteDatabase = dbHelper
                        .getWritableDatabase();
                ContentValues cv = new ContentValues();

                cv.put("path", path);
                SimpleDateFormat sdf = new SimpleDateFormat(
                        "yyyy-MM-dd hh:mm:ss");
                String currentDateandTime = sdf.format(new Date());

                long time = System.currentTimeMillis();
                cv.put("last", Long.valueOf(time / 1000).toString());

                // A new keyword gets a fresh row with the same path and timestamp columns.
                sqLiteDatabase.insert("recent", null, cv);
            }

            // Set before starting the activity, so triggers that arrive while this screen is still
            // showing are ignored until onResume.
            searchHandled = true;

            Intent intent = new Intent(getApplicationContext(),
                    ResultActivity.class);
            intent.putExtra("SHOW", false);
            intent.putExtra("NAME", path);
            startActivity(intent);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.search);

        showInterstitialAd(false);

        // The container is cleared before the ad is added, so content from an earlier load is not
        // kept; settings.useNative chooses between a native ad and a banner.
        if (appConfig.showAds) {
            NativeAdManager nativeAdManager = NativeAdManager.getInstance();
            FrameLayout adContainer = binding.adBar;
            adContainer.removeAllViews();
            if (nativeAdManager.settings.useNative) {
                nativeAdManager.populateNativeAd(this, adContainer, R.layout.abc_search);
            } else {
                BannerAdManager.getInstance().loadBanner(this, adContainer);
            }
        }

        // Opens database "movie.db" at version 1 with the default cursor factory.
        dbHelper = new RecentDatabaseHelper(this, "movie.db",
                null, 1);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("" + getResources().getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The suggestion adapter maps a "cityName" column to text1 and starts with a null cursor,
        // so it shows nothing until a cursor is supplied.
        String[] from = {"cityName"};
        int[] to = {android.R.id.text1};

        suggestionAdapter = new SimpleCursorAdapter(this, R.layout.query_suggestion, null, from, to,
                android.widget.CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);

        // The white background is paired with black hint and input text on the inner
        // search_src_text field so the text stays readable.
        binding.searchView.setBackgroundColor(Color.WHITE);

        ((EditText)binding.searchView.findViewById(R.id.search_src_text)).setHintTextColor(getResources().getColor(R.color.black));
        ((EditText)binding.searchView.findViewById(R.id.search_src_text)).setTextColor(getResources().getColor(R.color.black));
        ((EditText)binding.searchView.findViewById(R.id.search_src_text)).setTypeface(appConfig.typeface);

        // Searchable configuration is attached only when the search service is available.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        if (null != searchManager) {
            binding.searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        // The view is expanded, then focus is cleared and it is made non-focusable, so the field
        // appears open but is not focused when the screen starts.
        binding.searchView.setIconified(false);
        binding.searchView.clearFocus();
        binding.searchView.setFocusable(false);
        binding.searchView.setSuggestionsAdapter(suggestionAdapter);
        binding.searchView.setOnSuggestionListener(new TaggedHolder(this,  18));
        binding.searchView.setOnQueryTextListener(new DispatchAdapter(this,  19));
        binding.searchView.setQueryHint(getString(R.string.search_movie_here));

        // The close button is hidden, disabled and cleared of its drawable.
        closeButton = binding.searchView.findViewById(R.id.search_close_btn);
        closeButton.setVisibility(View.GONE);
        closeButton.setEnabled(false);
        closeButton.setImageDrawable(null);

        // When there are no keywords, the tag area is hidden and the info text is shown instead.
        recentKeywords = dbHelper.getRecentKeywords();
        if (recentKeywords.size() > 0) {
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.infoText.setVisibility(View.GONE);
            binding.tagGroup.setTagCheckedMode(0);
            tagAdapter = new TagAdapter(this);
            binding.tagGroup.setAdapter(tagAdapter);
            tagAdapter.items.addAll(recentKeywords);
            tagAdapter.notifyDataSetChanged();
            binding.tagGroup.setOnTagClickListener(new SearchItemClickListener
                    (this, 0));
        } else {
            binding.scrollView.setVisibility(View.GONE);
            binding.infoText.setVisibility(View.VISIBLE);
        }

        // Both labels are 30 px at a width of 720.
        binding.historyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.screenWidth * 30 / 720);
        binding.historyText.setTypeface(appConfig.typeface);
        binding.infoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, appConfig.screenWidth * 30 / 720);
        binding.infoText.setTypeface(appConfig.typeface);

        // Both icons are 40 px squares with 20 px side margins at a width of 720, and they share
        // one LayoutParams object, so a change to it affects both.
        int iconDim = appConfig.screenWidth * 40 / 720;
        LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(iconDim, iconDim);
        p2.leftMargin = p2.rightMargin =appConfig.screenWidth * 20 / 720;
        binding.historyIcon.setLayoutParams(p2);
        binding.deleteIcon.setLayoutParams(p2);

        binding.deleteIcon.setOnClickListener(new SearchClickListener(this,  0));

        binding.searchIcon.setOnClickListener(new SearchClickListener(this,  1));

        g3_2.d(binding.toolbar);

        // Any exception in this block, such as the intent having no extras, is logged and leaves
        // the category tags unset, even though the list may already be filled.
        try {

            categories.add(getString(R.string.category_all_mix));
            categories.add(getString(R.string.category_action));
            categories.add(getString(R.string.category_horror));
            categories.add(getString(R.string.category_drama));
            categories.add(getString(R.string.category_crime));
            categories.add(getString(R.string.category_war));
            categories.add(getString(R.string.category_thriller));
            categories.add(getString(R.string.category_comedy));
            categories.add(getString(R.string.category_western));
            categories.add(getString(R.string.category_sci_fi));
            categories.add(getString(R.string.category_romance));
            categories.add(getString(R.string.category_documentary));
            categories.add(getString(R.string.category_adventure));
            categories.add(getString(R.string.category_fantasy));
            categories.add(getString(R.string.category_mystery));
            categories.add(getString(R.string.category_spy));
            categories.add(getString(R.string.category_sports));
            categories.add(getString(R.string.category_romantic_comedy));
            categories.add(getString(R.string.category_dance));
            categories.add(getString(R.string.category_short));
            categories.add(getString(R.string.category_biographical));
            categories.add(getString(R.string.category_animated));
            categories.add(getString(R.string.category_historical));
            categories.add(getString(R.string.category_family));

            binding.tagGroupCat.setTagCheckedMode(1);

            // getInt returns 0 when "CAT" is absent; the value is passed to the observer below.
            int lastIndex = getIntent().getExtras().getInt("CAT");

            if (categories.size() > 0) {
                final TagAdapter adapter = new TagAdapter(this);
                // attach the adapter with an observer bound to the category index from the intent
                TagLayout tagLayout = binding.tagGroupCat;
                // Unregisters the old observer from the old adapter before replacing it, so the
                // previous adapter can no longer notify this layout.
                Adapter previousAdapter = tagLayout.adapter;
                if (previousAdapter != null) {
                    TagAdapterObserver previousObserver = tagLayout.observer;
                    if (previousObserver != null) {
                        previousAdapter.unregisterDataSetObserver(previousObserver);
                    }
                }
                tagLayout.removeAllViews();
                tagLayout.adapter = adapter;
                TagAdapterObserver observer = tagLayout.observer = new TagAdapterObserver(tagLayout, lastIndex);
                // The observer is registered before the items are added, so the
                // notifyDataSetChanged that follows reaches it.
                tagLayout.adapter.registerDataSetObserver(observer);
                adapter.items.addAll(categories);
                adapter.notifyDataSetChanged();
                binding.tagGroupCat.setOnTagClickListener(new MultiFunctionCallback(0));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public ImageView closeButton;
    public SimpleCursorAdapter suggestionAdapter;

    @Override
    public final void onResume() {
        super.onResume();
        // Clearing the flag allows one new search after the user returns to this screen.
        searchHandled = false;

        recentKeywords = dbHelper.getRecentKeywords();

        if (recentKeywords.size() > 0) {
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.infoText.setVisibility(View.GONE);
            // An adapter is created here when onCreate found no keywords; otherwise the existing
            // one is cleared and refilled so entries do not repeat.
            if (tagAdapter == null) {
                tagAdapter = new TagAdapter(this);
                binding.tagGroup.setAdapter(tagAdapter);
                tagAdapter.items.addAll(recentKeywords);
                tagAdapter.notifyDataSetChanged();
                binding.tagGroup.setOnTagClickListener(new SearchItemClickListener
                        (this, 1));
            } else {
                tagAdapter.items.clear();
                tagAdapter.items.addAll(recentKeywords);
                tagAdapter.notifyDataSetChanged();
            }
        } else {
            binding.scrollView.setVisibility(View.GONE);
            binding.infoText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
