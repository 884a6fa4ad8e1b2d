/*
 * Handles taps on a movie row. Mode 0 opens a dialog with the movie's title and overview that can
 * be dismissed. Any other mode shows the list fragment's page loader and requests the movie's
 * details asynchronously, handing the response to a DispatchAdapter built with that fragment. Both
 * paths read the movie from the fragment's items list at the stored position.
 */
package app.adapter;

import android.app.AlertDialog;
import android.view.View;

import api.AdIds;
import app.dispatch.DialogDismissListener;
import app.torrent.alerts2.DispatchAdapter;
import app.ui2.MovieListFragment;

import com.free.movie.tube.R;
import com.free.movie.tube.service.MovieService;
import com.google.android.gms.internal.measurement.g3_2;

public final class DetailsClickListener implements View.OnClickListener {
    public final int mode; // 0 = description, anything else = details
    public final MovieViewHolder holder;
    /**
     * Adapter position captured when the listener was created, used as an index into the
     * fragment's items list.
     */
    public final int position;

    public DetailsClickListener(MovieViewHolder holder, int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {

            case 0: // Description
                // The adapter's extraData must hold a MovieListFragment, or this cast throws.
                MovieListFragment movieListFragment = (MovieListFragment) holder.adapter.extraData;
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(movieListFragment.getActivity());
                dialogBuilder.setCancelable(true);
                // Prefixing an empty string makes a null title show as the text "null" instead of
                // throwing.
                dialogBuilder.setTitle("" + movieListFragment.items.get(position).getTitle());
                dialogBuilder.setMessage("" + movieListFragment.items.get(position).getOverview());
                dialogBuilder.setNegativeButton(movieListFragment.getActivity().getString(R.string.dismiss), new DialogDismissListener(4));
                AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.show();
                break;

            default: // Details
                MovieListFragment movieListFragment2 = (MovieListFragment) holder.adapter.extraData;
                // The loader is shown before the request is queued, so it covers the wait for the
                // response.
                movieListFragment2.pageLoader.show();
                String movieId = movieListFragment2.items.get(position).getId();
                MovieService movieAPI = AdIds.create(MovieService.class);
                // enqueue queues the call asynchronously, so onClick returns at once; the result
                // goes to the DispatchAdapter made with this fragment and 26.
                movieAPI.movieDetails(movieId, AdIds.apiKey, g3_2.h(movieListFragment2.getActivity())).enqueue(new DispatchAdapter(movieListFragment2, 26));
                break;

        }

    }


}
