/*
 * Shows torrent search results for ResultActivity as a list that mixes result rows and ad slots.
 * An item whose label is the marker "list_ads_google" is view type 2: it gets an
 * AdPlaceholderViewHolder, and on each bind NativeAdManager places a native ad inside it. Every
 * other item is type 1 and gets a ResultViewHolder filled with its label, size, seeds and date.
 * The fields are assigned directly, not through a constructor, and must be set before the list is
 * shown; query is read when choosing the HD badge image.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdLists;
import app.ads.NativeAdManager;
import app.dispatch.CallbackDispatcher;
import app.results.ResultItem;
import app.ui.binding.AbstractTorrentItemBinding;
import app.ui.binding.FrameBaseBinding;

import com.free.movie.tube.R;
import com.free.movie.tube.act.ResultActivity;

import java.util.ArrayList;

import org.pridevex.libretorrent.MainApplication;

public final class ResultAdapter extends RecyclerView.Adapter
{
    public ResultActivity activity;
    public String query;
    public AdLists settings;
    public ArrayList<ResultItem> results;
    public CallbackDispatcher listener;

    @Override
    public int getItemCount() {
        return this.results.size();
    }

    @Override
    public int getItemViewType(final int pos) {

        // Items need a non-null label; the marker text alone decides the row type, so a real
        // result carrying that label would show as an ad.
        if (this.results.get(pos).label.equals("list_ads_google")) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        // Holders are recycled, so visibility is reset on every bind: label and info shown,
        // container hidden.
        if (this.getItemViewType(n) == 1) {
            final ResultViewHolder resultViewHolder = (ResultViewHolder)holder;
            resultViewHolder.binding.badgeLabel.setVisibility(View.VISIBLE);
            resultViewHolder.binding.infoLayout.setVisibility(View.VISIBLE);
            resultViewHolder.binding.container.setVisibility(View.GONE);
            // Prefixing an empty string turns numbers into text and renders a null field as
            // "null".
            resultViewHolder.binding.badgeLabel.setText("" + resultViewHolder.adapter.results.get(n).label);
            resultViewHolder.binding.sizeText.setText("" + resultViewHolder.adapter.results.get(n).size);
            resultViewHolder.binding.seedsText.setText("" + resultViewHolder.adapter.results.get(n).seeds);
            resultViewHolder.binding.dateText.setText("" + resultViewHolder.adapter.results.get(n).date);
            // Only qualities containing "HD" (case-sensitive) show the badge; which image it uses
            // depends on the boolean MainApplication.b returns for the current query.
            if (resultViewHolder.adapter.results.get(n).quality.contains("HD")) {
                if (MainApplication.b(resultViewHolder.adapter.query)) {
                    resultViewHolder.binding.badgeIcon.setImageResource(R.drawable.tag_lock);
                }
                else {
                    resultViewHolder.binding.badgeIcon.setImageResource(R.drawable.tag);
                }
                resultViewHolder.binding.badgeIcon.setVisibility(View.VISIBLE);
            }
            else {
                // INVISIBLE rather than GONE keeps the badge's space, so rows line up whether or
                // not they have one.
                resultViewHolder.binding.badgeIcon.setVisibility(View.INVISIBLE);
            }
            // Mode 2 and the bind-time position travel with the listener.
            resultViewHolder.binding.itemLayout.setOnClickListener(new ItemClickListener(resultViewHolder, n, 2));
        }
        else {
            final AdPlaceholderViewHolder adPlaceholderViewHolder = (AdPlaceholderViewHolder)holder;
            NativeAdManager.getInstance().showNativeResult(adPlaceholderViewHolder.adapter.activity, adPlaceholderViewHolder.binding.container);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final ResultActivity activity = this.activity;
        // Only type 1 gets a result row; any other type, including 2, gets the ad placeholder.
        if (n == 1) {
            return new ResultViewHolder(this, (AbstractTorrentItemBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.result_list, viewGroup, false));
        }
        else {
            return new AdPlaceholderViewHolder(this, (FrameBaseBinding)DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.abc_screen, viewGroup, false));
        }
    }
}
