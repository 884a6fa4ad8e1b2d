package app.search;

import android.widget.Filter;

import api.AdIds;
import app.adapter.SearchAdapter;

import com.free.movie.tube.model.MultiSearch;
import com.free.movie.tube.model.MultiSearchItem;
import com.free.movie.tube.service.SearchService;
import com.google.android.gms.internal.measurement.g3_2;

import java.util.ArrayList;

/**
 * Runs the movie-database multi search for the typed text on the filter thread, puts
 * "list_ads_google" ad rows into the result as the movie lists do, and hands the list to the
 * SearchAdapter on the main thread.
 */
public final class MultiSearchFilter extends Filter {

    public final SearchAdapter adapter;

    public MultiSearchFilter(SearchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        ArrayList<MultiSearchItem> list = new ArrayList<>();
        try {
            MultiSearch body = AdIds.create(SearchService.class)
                    .multiSearch(AdIds.apiKey, g3_2.h(adapter.activity), constraint.toString(), 1)
                    .execute().body();
            if (body != null && body.getMultiSearchItems() != null) {
                for (MultiSearchItem item : body.getMultiSearchItems()) {
                    list.add(item);
                    // Ad rows after the 2nd and 9th result and after every further multiple of 9.
                    if (list.size() == 2 || list.size() == 9 || list.size() % 9 == 0) {
                        MultiSearchItem ads = new MultiSearchItem();
                        ads.setName("list_ads_google");
                        list.add(ads);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        filterResults.values = list;
        filterResults.count = list.size();
        return filterResults;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults filterResults) {
        adapter.results.clear();
        adapter.results.addAll((ArrayList<MultiSearchItem>) filterResults.values);
        adapter.notifyDataSetChanged();
    }
}
