/*
 * Shows the fixed list of movie categories in the shared result_screen layout. An interstitial is
 * requested on entry and a banner sits in adFrame. The category names are read from string
 * resources in a set order and handed unchanged to a ContentAdapter, whose row actions go through
 * a CallbackDispatcher built with code 13. Because of this, each name's position in categoryNames
 * is the position its row has in the list. The only menu handling is the up arrow, which backs
 * out.
 */
package com.free.movie.tube.act;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ContentAdapter;
import app.ads.AdLists;
import app.dispatch.CallbackDispatcher;
import app.ui.binding.ResultScreenBinding;

import com.free.movie.tube.R;
import com.free.movie.tube.all.BaseActivity;
import com.google.android.gms.internal.measurement.g3_2;

import java.util.ArrayList;

public class CatActivity extends BaseActivity {

    public final AdLists appConfig = AdLists.getInstance();

    public final ArrayList<String> categoryNames = new ArrayList<>();
    public ResultScreenBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.result_screen);

        showInterstitialAd(false);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.category));

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        // A weight of 1 lets the list take the space left over by its LinearLayout siblings, such
        // as the toolbar and ad frame.
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.
                LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        // The side margins scale with screen width against a 720-pixel reference: 15 px at 720
        // wide, and 15*1080/720 = 22.5, truncated to 22 px, at 1080 wide.
        p.leftMargin = p.rightMargin = (int) (15 * appConfig.screenWidth / 720);
        binding.recyclerView.setLayoutParams(p);

        // The order of these add calls fixes the row positions. The mixed list is row 0, action is
        // row 1, and so on down to family at row 23.
        categoryNames.add(getString(R.string.category_all_mix));
        categoryNames.add(getString(R.string.category_action));
        categoryNames.add(getString(R.string.category_horror));
        categoryNames.add(getString(R.string.category_drama));
        categoryNames.add(getString(R.string.category_crime));
        categoryNames.add(getString(R.string.category_war));
        categoryNames.add(getString(R.string.category_thriller));
        categoryNames.add(getString(R.string.category_comedy));
        categoryNames.add(getString(R.string.category_western));
        categoryNames.add(getString(R.string.category_sci_fi));
        categoryNames.add(getString(R.string.category_romance));
        categoryNames.add(getString(R.string.category_documentary));
        categoryNames.add(getString(R.string.category_adventure));
        categoryNames.add(getString(R.string.category_fantasy));
        categoryNames.add(getString(R.string.category_mystery));
        categoryNames.add(getString(R.string.category_spy));
        categoryNames.add(getString(R.string.category_sports));
        categoryNames.add(getString(R.string.category_romantic_comedy));
        categoryNames.add(getString(R.string.category_dance));
        categoryNames.add(getString(R.string.category_short));
        categoryNames.add(getString(R.string.category_biographical));
        categoryNames.add(getString(R.string.category_animated));
        categoryNames.add(getString(R.string.category_historical));
        categoryNames.add(getString(R.string.category_family));

        RecyclerView recyclerView = binding.recyclerView;
        CallbackDispatcher callback = new CallbackDispatcher(this, 13);
        // The adapter is set up through its fields rather than a constructor, and all four are
        // assigned before setAdapter so they are in place when the rows first bind.
        ContentAdapter adapter = new ContentAdapter(0);
        adapter.displayConfig = AdLists.getInstance();
        adapter.activity = this;
        adapter.items = categoryNames;
        adapter.extraData = callback;
        recyclerView.setAdapter(adapter);
        g3_2.d(binding.toolbar);

        // The banner is requested last, after the list and toolbar are in place.
        showBannerAd(binding.adFrame);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here. It backs out, and that item, like every other item,
        // is still passed on to super.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

        }
        return super.onOptionsItemSelected(item);
    }
}
