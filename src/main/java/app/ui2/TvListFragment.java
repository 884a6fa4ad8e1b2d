/*
 * Shows a vertical list of TV shows fetched page by page from one listing chosen by the WHAT
 * argument. onCreateView stores the listing code and inflates the binding. onActivityCreated then
 * sets up the RecyclerView, starts an ad load through AdHandler and requests the current page.
 * Each request is enqueued with CallbackDispatcher(this, 27), which receives the response; page
 * starts at 1.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.t_2;
import androidx.recyclerview.widget.u_2;

import com.free.movie.tube.R;
import com.free.movie.tube.model.TV;
import com.free.movie.tube.service.DiscoverService;
import com.free.movie.tube.service.TvService;
import com.google.android.gms.internal.measurement.g3_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.ads.AdLists;
import app.adapter.ContentAdapter;
import api.AdIds;
import app.ui.binding.RecyclerBaseBinding;
import app.ui3.CallbackDispatcher;
import dao.AdHandler;

public class TvListFragment extends Fragment {
    public final AdLists settings;
    public final ArrayList<TV> items;
    public LinearLayoutManager layoutManager;

    public int page;
    public boolean canLoadMore;
    public RecyclerBaseBinding binding;
    public int itemCount;

    public AdHandler pageLoader;

    public ContentAdapter adapter;
    public String language;
    public int listType;
    public final int spanCount;

    public TvListFragment() {
        this.settings = AdLists.getInstance();
        this.items = new ArrayList();
        this.page = 1;
        this.canLoadMore = true;
        this.spanCount = 5;
    }

    public final void loadTvShows() {
        // Codes 7, 8, 5 and 6 pick the popular, top rated, airing today or on-the-air listing; any
        // other code, including the default 1, sends no request.
        if (this.listType == 7) {
            ((TvService) AdIds.createService(TvService.class)).popular(AdIds.apiKey, this.language, this.page).enqueue(new CallbackDispatcher(this, 27));
        } else if (this.listType == 8) {
            ((TvService) AdIds.createService(TvService.class)).topRated(AdIds.apiKey, this.language, this.page).enqueue(new CallbackDispatcher(this, 27));
        } else if (this.listType == 5) {
            ((TvService) AdIds.createService(TvService.class)).airingToday(AdIds.apiKey, this.language, this.page).enqueue(new CallbackDispatcher(this, 27));
        } else if (this.listType == 6) {
            DiscoverService discoverService = (DiscoverService) AdIds.createService(DiscoverService.class);
            // Air date window: from today up to 7 days ahead.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            // The lenient Calendar rolls past the year's end: day 360 of a 365-day year plus 7
            // gives day 367, which is 2 January of the next year.
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 7);
            String format = simpleDateFormat.format(calendar.getTime());
            String format2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime());
            // onTv takes the dates first, with the later date before today, and the key last,
            // unlike the other service calls here.
            discoverService.onTv(format, format2, "popularity.desc", this.language, this.page, AdIds.apiKey).enqueue(new CallbackDispatcher(this, 27));
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.pageLoader = new AdHandler(getActivity());
        // Read once and reused by every later page request.
        this.language = g3_2.h(getActivity());
        getActivity();
        this.layoutManager = new LinearLayoutManager(getActivity());
        this.binding.recyclerview.setLayoutManager(this.layoutManager);

        this.binding.recyclerview.addItemDecoration(new t_2(binding.recyclerview.getContext()));
        this.binding.recyclerview.addOnScrollListener(new u_2(this, 2));
        this.pageLoader.loadAd();
        // loadTvShows must come after language is assigned, since each request sends it.
        loadTvShows();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // If WHAT is missing, the code defaults to 1, which loadTvShows does not handle, so no
        // list is ever requested.
        listType = getArguments().getInt("WHAT", 1);
        binding = (RecyclerBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.layout_list, viewGroup, false);
        return binding.getRoot();
    }
}
