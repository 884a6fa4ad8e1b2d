/*
 * Handles taps on a TV row. Mode 0 opens a dialog with the show's name and overview that can be
 * dismissed. Any other mode shows the TV list fragment's page loader and requests the show's
 * details asynchronously, sending the response to a TaggedAdapter made with that fragment and 1.
 * Both paths read the show from the fragment's items list at the stored position.
 */
package app.adapter;

import android.app.AlertDialog;
import android.view.View;

import api.AdIds;
import app.dispatch.DialogDismissListener;
import app.torrent.alerts2.TaggedAdapter;
import app.ui2.TvListFragment;

import com.free.movie.tube.R;
import com.free.movie.tube.service.TvService;
import com.google.android.gms.internal.measurement.g3_2;

public final class TvClickListener implements View.OnClickListener {
    public final int mode; // 0 = description, anything else = details
    public final TvViewHolder2 holder;
    /**
     * Bind-time adapter position, used to index the fragment's items list.
     */
    public final int position;

    public TvClickListener(TvViewHolder2 holder, int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {

            case 0: // Description
                // The adapter's extraData must hold a TvListFragment, or this cast throws.
                TvListFragment tvListFragment = (TvListFragment) holder.adapter.extraData;
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(tvListFragment.getActivity());
                dialogBuilder.setCancelable(true);
                // TV items use their name as the title, and the empty-string prefix shows a null
                // as "null".
                dialogBuilder.setTitle("" + tvListFragment.items.get(position).getName());
                dialogBuilder.setMessage("" + tvListFragment.items.get(position).getOverview());
                dialogBuilder.setNegativeButton(tvListFragment.getActivity().getString(R.string.dismiss), new DialogDismissListener(4));
                AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.show();
                break;

            default: // Details
                TvListFragment tvListFragment2 = (TvListFragment) holder.adapter.extraData;
                // The loader is shown before the request is queued, so it covers the wait for the
                // response.
                tvListFragment2.pageLoader.show();
                String tvId = tvListFragment2.items.get(position).getId();
                TvService tvAPI = AdIds.create(TvService.class);
                tvAPI.tvDetails(tvId, AdIds.apiKey, g3_2.h(tvListFragment2.getActivity())).enqueue(new TaggedAdapter(tvListFragment2, 1));
                break;

        }

    }


}
