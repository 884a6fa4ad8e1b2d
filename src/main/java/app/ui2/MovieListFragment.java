/*
 * Shows a vertical list of movies fetched page by page from one listing chosen by the WHAT
 * argument. onCreateView stores the listing code (1 if absent) and inflates the binding.
 * onActivityCreated then sets up the RecyclerView, starts an ad load through AdHandler and
 * requests the current page. Every request is enqueued with MultiCallback(this, 25), which
 * receives the response; page starts at 1 and is sent with each request.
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
import com.free.movie.tube.model.Movie;
import com.free.movie.tube.service.DiscoverService;
import com.free.movie.tube.service.MovieService;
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
import app.dispatch2.MultiCallback;
import dao.AdHandler;

public class MovieListFragment extends Fragment {
    public final AdLists settings;
    public final ArrayList<Movie> items;

    public int page;
    public boolean canLoadMore;
    public RecyclerBaseBinding binding;
    public int itemCount;

    public LinearLayoutManager layoutManager;
    public AdHandler pageLoader;

    public ContentAdapter adapter;
    public String language;
    public int listType;
    public final int spanCount;

    public MovieListFragment() {
        this.settings = AdLists.getInstance();
        this.items = new ArrayList();
        this.page = 1;
        this.canLoadMore = true;
        this.spanCount = 5;
    }

    public final void loadMovies() {
        // Codes 1 to 4 pick the popular, top rated, upcoming or in-theaters listing; any other
        // code sends no request.
        if (this.listType == 1) {
            ((MovieService) AdIds.createService(MovieService.class)).popular(AdIds.apiKey, this.language, this.page).enqueue(new MultiCallback(this, 25));
        } else if (this.listType == 2) {
            ((MovieService) AdIds.createService(MovieService.class)).topRated(AdIds.apiKey, this.language, this.page).enqueue(new MultiCallback(this, 25));
        } else if (this.listType == 3) {
            ((MovieService) AdIds.createService(MovieService.class)).upcoming(AdIds.apiKey, this.language, this.page).enqueue(new MultiCallback(this, 25));
        } else if (this.listType == 4) {
            DiscoverService discoverService = (DiscoverService) AdIds.createService(DiscoverService.class);
            // Release window: from 25 days ago up to 2 days ahead.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            // Calendar is lenient by default, so pushing DAY_OF_YEAR past the year's end rolls
            // over: day 365 of a 365-day year plus 2 becomes 2 January of the next year, and the
            // minus 25 below rolls back into the previous year the same way.
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 2);
            String format = simpleDateFormat.format(calendar.getTime());
            DateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Calendar calendar2 = Calendar.getInstance();
            calendar2.set(Calendar.DAY_OF_YEAR, calendar2.get(Calendar.DAY_OF_YEAR) - 25);
            // The later date, format, is passed before the earlier one.
            discoverService.inTheaters(AdIds.apiKey, this.language, this.page, "popularity.desc", format, simpleDateFormat2.format(calendar2.getTime())).enqueue(new MultiCallback(this, 25));
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.pageLoader = new AdHandler(getActivity());
        // The language is read once here and reused by every later page request.
        this.language = g3_2.h(getActivity());
        getActivity();
        this.layoutManager = new LinearLayoutManager(getActivity());
        this.binding.recyclerview.setLayoutManager(this.layoutManager);

        this.binding.recyclerview.addItemDecoration(new t_2(binding.recyclerview.getContext()));
        this.binding.recyclerview.addOnScrollListener(new u_2(this, 1));
        // loadMovies must follow the language assignment, since each request sends it.
        this.pageLoader.loadAd();
        loadMovies();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // onCreateView runs before onActivityCreated, so listType and binding are set before they
        // are used there; getArguments() must return a Bundle or this throws.
        listType = getArguments().getInt("WHAT", 1);
        binding = (RecyclerBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.layout_list, viewGroup, false);
        return binding.getRoot();
    }
}
