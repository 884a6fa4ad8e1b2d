/*
 * Shows the feed channels in a list that is filled from the view model's channel stream while the
 * fragment is started, and turns each tap into either opening a channel or changing the selection.
 * The adapter reads the shared channels list, and the selection tracker holds that same list as
 * its keys, so both see each refresh. Deleting waits for the delete dialog's answer: the chosen
 * channels are copied and handed to the view model, and then the select mode ends.
 */
package app.feeds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.movie.tube.R;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.DialogEvent;
import app.dispatch.ErrorDialog;
import app.dispatch.UriResolver;
import app.ui.binding.IndicatorItemBinding;
import app.ui.binding.ListFragmentBinding;
import app.util.MultiHandler;
import feed.FeedItemsFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import selection.SelectionTracker;

import org.pridevex.libretorrent.core.model.data.entity.FeedChannel;
import org.pridevex.libretorrent.ui.addfeed.AddFeedActivity;
import org.pridevex.libretorrent.ui.feeds.FeedChannelItem;

/**
 * The feed channel list. Its select mode (app.util.MultiHandler) reads the selection, the
 * adapter, the view model and the host activity from here, and keeps its subscriptions in
 * disposables, which are cleared when the fragment stops. A tap opens the channel's items, a long
 * tap selects, the add button opens AddFeedActivity and a pull refreshes every channel.
 */
public class FeedListFragment extends Fragment {
    /**
     * Set only when the host is an AppCompatActivity; the add button and the select mode both use
     * it.
     */
    public AppCompatActivity activity;
    public FeedListViewModel viewModel;
    public RecyclerView.Adapter adapter;
    public SelectionTracker selectionTracker = new SelectionTracker();
    /**
     * Kept so the dialog event handler can dismiss the dialog and drop the reference after any
     * answer.
     */
    public ErrorDialog deleteFeedsDialog;
    /**
     * Cleared rather than disposed in onStop, so onStart can add new subscriptions to it again; a
     * refresh still running is cut off there too.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public ListFragmentBinding binding;
    /**
     * Non-null only while at least one channel is selected; toggleSelection starts and ends it.
     */
    public ActionMode actionMode;
    /** The channel whose items are open, marked in its row. */
    public long openFeedId = -1;
    /** The rows shown, as last read. */
    public final List<FeedChannelItem> channels = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed, container, false);
        viewModel = (FeedListViewModel) new UriResolver(requireActivity()).get(FeedListViewModel.class);
        adapter = new ChannelAdapter();
        // The tracker gets this very list, which setChannels refills in place, so its keys stay
        // current.
        selectionTracker.keys = channels;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.emptyText.setText(R.string.feed_list_empty);
        binding.recyclerView.setEmptyView(binding.emptyText);
        binding.recyclerView.setAdapter(adapter);
        binding.addButton.setOnClickListener(v -> startActivity(new Intent(activity, AddFeedActivity.class)));
        // The spinner stops whether the refresh completes or fails; an error is otherwise dropped.
        binding.swipeRefresh.setOnRefreshListener(() -> disposables.add(viewModel.refreshAllFeeds()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> binding.swipeRefresh.setRefreshing(false),
                        e -> binding.swipeRefresh.setRefreshing(false))));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view model's change subject replays its last signal, so the channels are read once
        // right away and again after each write.
        disposables.add(viewModel.observeChannels()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setChannels));
        // Only the delete dialog's answers pass; its shown event is filtered out so the handler
        // does not dismiss the dialog as soon as it opens.
        disposables.add(ErrorDialog.events
                .filter(event -> "delete_feeds_dialog".equals(event.tag) && event.type != DialogEvent.Type.DIALOG_SHOWN)
                .subscribe(this::onDeleteDialogEvent));
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }

    private void setChannels(List<FeedChannelItem> list) {
        // The list is refilled in place rather than replaced, because the selection tracker holds
        // the same instance.
        channels.clear();
        channels.addAll(list);
        adapter.notifyDataSetChanged();
    }

    private void onDeleteDialogEvent(DialogEvent event) {
        if (event.type == DialogEvent.Type.POSITIVE_BUTTON_CLICKED) {
            // Copied first, because ending the select mode empties the selection while deleteFeeds
            // iterates the list later on the io scheduler.
            List<FeedChannel> selected = new ArrayList<>(selectionTracker.selection.primary);
            viewModel.deleteFeeds(selected);
            // An empty selection means no select mode is running, so there is nothing to finish.
            if (!selected.isEmpty()) {
                actionMode.finish();
            }
        }
        // Any answer, positive or not, closes the dialog and forgets it.
        if (deleteFeedsDialog != null) {
            deleteFeedsDialog.dismiss();
            deleteFeedsDialog = null;
        }
    }

    /** Selects or unselects the channel; the select mode starts with the first and ends with the last. */
    private void toggleSelection(FeedChannelItem channel) {
        // The select mode clears the selection when it ends, so an empty selection means no mode.
        boolean wasEmpty = selectionTracker.selection.size() == 0;
        // remove returns false for an unselected channel, which is then added, so each call flips
        // exactly one channel.
        if (!selectionTracker.selection.primary.remove(channel)) {
            selectionTracker.selection.primary.add(channel);
        }
        // Unselecting the last channel ends the mode, selecting the first starts a MultiHandler
        // mode, and any other change refreshes the mode's menu; the title shows the count, so a
        // third pick shows 3.
        if (selectionTracker.selection.size() == 0) {
            actionMode.finish();
            actionMode = null;
        } else {
            if (wasEmpty) {
                actionMode = activity.startSupportActionMode(new MultiHandler(this, 1));
            } else {
                actionMode.invalidate();
            }
            actionMode.setTitle(String.valueOf(selectionTracker.selection.size()));
        }
        // Rebinds every row so each row's activated state matches the selection.
        adapter.notifyDataSetChanged();
    }

    /** Opens the channel's item list in place of this list. */
    private void openChannel(FeedChannelItem channel) {
        // Remembered so that this channel's row shows the indicator when it is bound again.
        openFeedId = channel.A;
        // Added to the back stack, so the back button returns to this list; as in the rows, the
        // title falls back to B when C is empty.
        getParentFragmentManager().beginTransaction()
                .replace(R.id.main_fragmentContainer, FeedItemsFragment.newInstance(channel.A,
                        TextUtils.isEmpty(channel.C) ? channel.B : channel.C))
                .addToBackStack(null)
                .commit();
    }

    /** The channel rows. */
    final class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.Holder> {
        @Override
        public int getItemCount() {
            return channels.size();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            IndicatorItemBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_feed_channel_list, parent, false);
            return new Holder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            FeedChannelItem channel = channels.get(position);
            IndicatorItemBinding row = holder.row;
            row.nameText.setText(TextUtils.isEmpty(channel.C) ? channel.B : channel.C);
            row.urlText.setText(channel.B);
            // The error line takes no space when H is empty.
            row.errorText.setVisibility(TextUtils.isEmpty(channel.H) ? View.GONE : View.VISIBLE);
            row.errorText.setText(channel.H);
            // A D of 0 reads as never updated; otherwise D is shown as the locale's date format
            // followed by its time format.
            row.lastUpdateText.setText(channel.D == 0 ? getString(R.string.feed_never_updated)
                    : DateFormat.getDateFormat(row.getRoot().getContext()).format(channel.D)
                    + " " + DateFormat.getTimeFormat(row.getRoot().getContext()).format(channel.D));
            // INVISIBLE keeps the indicator's space, so marked and unmarked rows line up.
            row.indicatorView.setVisibility(channel.A == openFeedId ? View.VISIBLE : View.INVISIBLE);
            row.getRoot().setActivated(selectionTracker.selection.primary.contains(channel));
            row.getRoot().setOnClickListener(v -> {
                // While anything is selected, a tap changes the selection instead of opening the
                // channel.
                if (selectionTracker.selection.size() > 0) {
                    toggleSelection(channel);
                } else {
                    openChannel(channel);
                }
            });
            row.getRoot().setOnLongClickListener(v -> {
                toggleSelection(channel);
                // Returning true consumes the long tap, so the click listener does not fire as
                // well.
                return true;
            });
        }

        final class Holder extends RecyclerView.ViewHolder {
            final IndicatorItemBinding row;

            Holder(IndicatorItemBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
