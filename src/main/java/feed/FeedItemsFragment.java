/*
 * Shows one feed's items in a RecyclerView. onCreateView reads feed_id from the arguments that
 * newInstance stores, builds a FeedItemsViewModel over the app database, and wires up the toolbar,
 * the empty view, the adapter and pull-to-refresh. From onStart to onStop, a subscription to
 * observeItems refills the shared items list on the main thread and redraws the adapter. onStop
 * clears that subscription, so no updates arrive while the fragment is stopped. The adapter reads
 * the items list directly. A row tap calls download, and the row's menu button calls showMenu.
 */
package feed;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.movie.tube.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ActionDispatcher;
import app.dispatch2.MultiCallback;
import app.feeds.FeedListViewModel;
import app.ui.binding.FeedBinding;
import app.ui.binding.ItemPubMenuBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import popup.PopupState;

import org.pridevex.libretorrent.core.storage.AppDatabase;
import org.pridevex.libretorrent.ui.addtorrent.AddTorrentActivity;
import org.pridevex.libretorrent.ui.feeditems.FeedItemsListItem;

/**
 * The item list of one feed: its view model and the page binding. Unread items are in bold; a tap
 * marks the item read and opens its download link on the add-torrent screen; the row's menu
 * (handled by app.dispatch2.MultiCallback) marks it read or unread or opens the article; a pull
 * fetches the feed again.
 */
public class FeedItemsFragment extends Fragment {
    /**
     * Each showMenu call replaces it, so only the latest popup is held.
     */
    public FeedItemsViewModel viewModel;
    public FeedBinding binding;
    /** The row menu while shown. */
    public PopupMenu popup;
    /**
     * Set in onCreateView from the arguments; onStart and the refresh listener read it, so
     * onCreateView must run first.
     */
    private long feedId;
    /**
     * The adapter's backing list; only the observeItems subscriber changes it, clearing and
     * refilling it on the main thread before notifyDataSetChanged.
     */
    private final List<FeedItemsListItem> items = new ArrayList<>();
    /**
     * Cleared rather than disposed in onStop, so the same container can take new subscriptions on
     * the next onStart.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Stores feedId and title under the keys feed_id and title, which onCreateView reads back with
     * requireArguments; a fragment created without this factory has no arguments there.
     */
    public static FeedItemsFragment newInstance(long feedId, String title) {
        FeedItemsFragment fragment = new FeedItemsFragment();
        Bundle args = new Bundle();
        args.putLong("feed_id", feedId);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        feedId = requireArguments().getLong("feed_id");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed_items, container, false);
        AppDatabase database = AppDatabase.getInstance(requireContext());
        // The factory runs only on the first request in this fragment's ViewModelStore; later
        // requests get the same instance, and the database passed then goes unused.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> type) {
                // Unchecked cast; this factory is only asked for FeedItemsViewModel.
                return (T) new FeedItemsViewModel(database);
            }
        }).get(FeedItemsViewModel.class);
        binding.toolbar.setTitle(requireArguments().getString("title"));
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        // Pops the parent manager's back stack; if the fragment was not added to the back stack,
        // this does nothing.
        binding.toolbar.setNavigationOnClickListener(v -> getParentFragmentManager().popBackStack());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.emptyText.setText(R.string.feed_items_list_empty);
        binding.recyclerView.setEmptyView(binding.emptyText);
        binding.recyclerView.setAdapter(new ItemAdapter());
        FeedListViewModel feeds = (FeedListViewModel) new app.dispatch.UriResolver(requireActivity()).get(FeedListViewModel.class);
        // A pull runs refreshChannel for this feed on the io scheduler and stops the spinner on
        // the main thread whether the refresh completes or fails; the error consumer keeps a
        // failure away from RxJava's global error handler.
        binding.swipeRefresh.setOnRefreshListener(() -> disposables.add(io.reactivex.Completable
                .fromAction(() -> feeds.refreshChannel(feedId, false))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> binding.swipeRefresh.setRefreshing(false),
                        e -> binding.swipeRefresh.setRefreshing(false))));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribed again on every start because onStop clears disposables; observeItems
        // re-queries the items after each signal on FeedListViewModel.changes.
        disposables.add(viewModel.observeItems(feedId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Clearing and refilling keeps the same list object the adapter reads;
                    // notifyDataSetChanged then rebinds every row.
                    items.clear();
                    items.addAll((List<FeedItemsListItem>) list);
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                }));
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }

    /** Marks the item read and opens its download link (magnet or .torrent) to be added. */
    private void download(FeedItemsListItem item) {
        // With an empty item.D, the tap only shows a snackbar: the item stays unread and no screen
        // opens.
        if (TextUtils.isEmpty(item.D)) {
            Snackbar.make(binding.coordinator, R.string.feed_item_url_not_found, Snackbar.LENGTH_SHORT).show();
            return;
        }
        // markAsRead runs on the io scheduler, so the database write may finish after the
        // add-torrent screen has started.
        viewModel.markAsRead(item.A);
        Intent intent = new Intent(requireContext(), AddTorrentActivity.class);
        // Passed under the uri extra, the same key LinkInputDialog uses for AddTorrentActivity.
        intent.putExtra("uri", Uri.parse(item.D));
        startActivity(intent);
    }

    /** Shows the row's menu; its clicks go through the menu's callback to MultiCallback. */
    private void showMenu(View anchor, FeedItemsListItem item) {
        // A new popup on each call; an earlier popup is not dismissed here.
        popup = new PopupMenu(requireContext(), anchor);
        popup.inflate(R.menu.feed_item_popup);
        // The state carries an ActionDispatcher built from this fragment, kind 1 and this row's
        // item, and the menu callback below receives that state with kind 1.
        PopupState state = new PopupState();
        state.dispatcher = new ActionDispatcher(this, 1, item);
        ((MenuBuilder) popup.getMenu()).setCallback(new MultiCallback(state, 1));
        popup.show();
    }

    /** The item rows. */
    final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {
        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemPubMenuBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_feed_items_list, parent, false);
            return new Holder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            FeedItemsListItem item = items.get(position);
            ItemPubMenuBinding row = holder.row;
            row.titleView.setText(item.B);
            // Bold when item.H is false, regular when it is true; the typeface is set on every
            // bind because a recycled row keeps its previous typeface.
            row.titleView.setTypeface(item.H ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
            // item.F of 0 shows an empty date; any other value is formatted as epoch milliseconds
            // in the device's short date format.
            row.pubDateView.setText(item.F == 0 ? "" : DateFormat.getDateFormat(row.getRoot().getContext()).format(item.F));
            // Listeners are set on every bind so they capture this position's item, not the item a
            // recycled row held before.
            row.getRoot().setOnClickListener(v -> download(item));
            row.menuButton.setOnClickListener(v -> showMenu(v, item));
        }

        final class Holder extends RecyclerView.ViewHolder {
            final ItemPubMenuBinding row;

            Holder(ItemPubMenuBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
