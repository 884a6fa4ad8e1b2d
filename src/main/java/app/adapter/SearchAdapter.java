/*
 * Drives the multi-search list of SearchActivityOld, where each result is a movie, a TV show or a
 * person, mixed with ad slots. A result whose name or title equals the marker "list_ads_google"
 * becomes view type 2; on bind, NativeAdManager is asked to show a native list ad in the
 * placeholder's container. Every other result is type 1, and its SearchViewHolder is filled
 * according to its media type. Filtering is delegated to a MultiSearchFilter built around this
 * adapter. The fields must be set before use, and a null results list reads as empty.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdLists;
import app.ads.NativeAdManager;
import app.dispatch.CallbackDispatcher;
import app.search.MultiSearchFilter;
import app.torrent.alerts.ImageLoader;
import app.ui.binding.FrameBaseBinding;
import app.ui.binding.MovieItemBaseBinding;

import com.free.movie.tube.R;
import com.free.movie.tube.act.SearchActivityOld;
import com.free.movie.tube.model.MultiSearchItem;

import java.util.ArrayList;

public final class SearchAdapter extends RecyclerView.Adapter implements Filterable {

    public SearchActivityOld activity;
    public AdLists settings;
    public ArrayList<MultiSearchItem> results;
    public CallbackDispatcher listener;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView then never calls getItemViewType or
        // onBindViewHolder, both of which index results without a null check.
        return (this.results != null) ? this.results.size() : 0;
    }

    @Override
    public int getItemViewType(final int pos) {

        // Name and title are both checked with null guards, since the bind code reads a title for
        // movies and a name for TV shows and people; either one matching the marker makes an ad
        // row.
        if ((this.results.get(pos).getName() != null && this.results.get(pos).getName().equals("list_ads_google")) || (this.results.get(pos).getTitle() != null && this.results.get(pos).getTitle().equals("list_ads_google"))) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        if (this.getItemViewType(n) == 1) {
            final SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
            // Visibility is reset on every bind because holders are recycled; the container stays
            // hidden in content rows.
            searchViewHolder.binding.posterImage.setVisibility(View.VISIBLE);
            searchViewHolder.binding.linear.setVisibility(View.VISIBLE);
            searchViewHolder.binding.container.setVisibility(View.GONE);
            // The media type must be non-null; the comparisons are exact and case-sensitive.
            if (searchViewHolder.adapter.results.get(n).getMediaType().equals("movie")) {
                // The poster path is appended to a fixed image base URL, and the movie placeholder
                // drawable is passed to the loader.
                ImageLoader.getInstance().load(searchViewHolder.adapter.activity, "https://image.tmdb.org/t/p/w154" + searchViewHolder.adapter.results.get(n).getPosterPath(), R.drawable.holder_movie, searchViewHolder.binding.posterImage);
                searchViewHolder.binding.titleText.setText("" + searchViewHolder.adapter.results.get(n).getTitle());
                searchViewHolder.binding.releaseText.setText("" + searchViewHolder.adapter.results.get(n).getReleaseDate());
                searchViewHolder.binding.voteText.setText("" + searchViewHolder.adapter.results.get(n).getVoteCount());
                searchViewHolder.binding.starsBar.setVisibility(View.VISIBLE);
                // The vote average is halved for the star bar, so 8.0 shows as 4.0 stars.
                searchViewHolder.binding.starsBar.setRating((float)(searchViewHolder.adapter.results.get(n).getVoteAverage() / 2.0));
            }
            else if (searchViewHolder.adapter.results.get(n).getMediaType().equals("tv")) {
                ImageLoader.getInstance().load(searchViewHolder.adapter.activity, "https://image.tmdb.org/t/p/w154" + searchViewHolder.adapter.results.get(n).getPosterPath(), R.drawable.holder_tv, searchViewHolder.binding.posterImage);
                // TV results use the name instead of the title and their own placeholder drawable;
                // otherwise they are bound like movies.
                searchViewHolder.binding.titleText.setText("" + searchViewHolder.adapter.results.get(n).getName());
                searchViewHolder.binding.releaseText.setText("" + searchViewHolder.adapter.results.get(n).getReleaseDate());
                searchViewHolder.binding.voteText.setText("" + searchViewHolder.adapter.results.get(n).getVoteCount());
                searchViewHolder.binding.starsBar.setVisibility(View.VISIBLE);
                searchViewHolder.binding.starsBar.setRating((float)(searchViewHolder.adapter.results.get(n).getVoteAverage() / 2.0));
            }
            else if (searchViewHolder.adapter.results.get(n).getMediaType().equals("person")) {
                // People use the profile image at a larger size and have no date, votes or stars,
                // and the bar is hidden with GONE.
                ImageLoader.getInstance().load(searchViewHolder.adapter.activity, "https://image.tmdb.org/t/p/w185" + searchViewHolder.adapter.results.get(n).getProfilePath(), R.drawable.holder_person, searchViewHolder.binding.posterImage);
                searchViewHolder.binding.titleText.setText("" + searchViewHolder.adapter.results.get(n).getName());
                searchViewHolder.binding.releaseText.setText("");
                searchViewHolder.binding.voteText.setText("");
                searchViewHolder.binding.starsBar.setVisibility(View.GONE);
            }
            // A media type other than these three sets no poster or text, so the row keeps
            // whatever the recycled holder last showed; the click listener is set in every case,
            // with mode 3.
            searchViewHolder.binding.mainLinear.setOnClickListener(new ItemClickListener(searchViewHolder, n, 3));
        }
        else {
            NativeAdManager.getInstance().showNativeList(((SearchPlaceholderViewHolder) holder).adapter.activity, ((SearchPlaceholderViewHolder) holder).binding.container);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final SearchActivityOld activity = this.activity;
        if (n == 1) {
            return new SearchViewHolder(this, (MovieItemBaseBinding)DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.list_main, viewGroup, false));
        }
        else {
            return new SearchPlaceholderViewHolder(this, (FrameBaseBinding)DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.abc_screen, viewGroup, false));
        }
    }

    @Override
    public Filter getFilter() {
        // A new filter object is created on every call.
        return new MultiSearchFilter(this);
    }
}
