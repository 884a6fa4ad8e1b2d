/*
 * Rows reach the page through setItems from a stream subscribed in onStart and dropped in onStop.
 * The selection tracker drives the rest: its observer redraws the rows and keeps the action mode
 * open exactly while something is selected, titled with the count, and the delete dialog's
 * positive event reads that selection to choose which trackers go.
 */
package trackers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.movie.tube.R;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.DialogEvent;
import app.dispatch.ErrorDialog;
import app.ui.MultiFunctionCallback;
import app.ui.binding.TrackerListBinding;
import app.ui.binding.UrlStatusMessageBinding;
import app.ui3.CallbackDispatcher;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import selection.SelectionTracker;
import torrent.DetailUiState;

import org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentActivity;
import org.pridevex.libretorrent.ui.detailtorrent.pages.trackers.TrackerItem;

/**
 * The trackers page of the torrent detail screen: the selection of the tracker list, its adapter,
 * the open delete dialog and the subscriptions disposed with the page. The list follows the
 * engine (QueryRunnable/ResultConsumer kind 0, rows made by MultiFunctionCallback kind 15); a long
 * press starts the select mode (ui3.CallbackDispatcher), whose delete dialog removes the selected
 * trackers.
 */
public class TrackerListFragment extends Fragment implements of.ItemsReceiver {
    public final SelectionTracker selectionTracker = new SelectionTracker();
    public TrackerListAdapter adapter = new TrackerListAdapter();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public ErrorDialog dialog;
    public DetailUiState uiState = new DetailUiState();
    public ViewDataBinding binding;
    public ActionMode actionMode;
    /** The list's stream and the dialog events, dropped in onStop. */
    private final CompositeDisposable started = new CompositeDisposable();
    /** The selection observer is registered once per fragment instance, not once per view. */
    private boolean selectionObserverAdded;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TrackerListBinding page = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_torrent_tracker_list, container, false);
        binding = page;
        page.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        page.emptyText.setText(R.string.tracker_list_empty);
        page.recyclerView.setEmptyView(page.emptyText);
        page.recyclerView.setAdapter(adapter);
        // The flag lives on the fragment, not the view, so recreating the view doesn't register a
        // second observer on the same tracker.
        if (!selectionObserverAdded) {
            selectionObserverAdded = true;
            selectionTracker.addObserver(new SelectionTracker.SelectionObserver() {
                @Override
                public void onSelectionChanged() {
                    // Redraws every row so each one's activated highlight matches the new
                    // selection.
                    adapter.notifyDataSetChanged();
                    if (!selectionTracker.hasSelection()) {
                        // actionMode is cleared before finish, so code reached from finish already
                        // sees no open mode.
                        ActionMode mode = actionMode;
                        actionMode = null;
                        if (mode != null) {
                            mode.finish();
                        }
                    } else if (actionMode == null) {
                        // The first selection opens the mode; later changes keep using it.
                        actionMode = ((AppCompatActivity) requireActivity()).startSupportActionMode(new CallbackDispatcher(TrackerListFragment.this, 0));
                    }
                    if (actionMode != null) {
                        // The title is the selected count, for example three selected rows give 3.
                        actionMode.setTitle(String.valueOf(selectionTracker.selection.size()));
                    }
                }
            });
        }
        return page.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        DetailTorrentActivity activity = (DetailTorrentActivity) requireActivity();
        // Subscribes on the io scheduler and delivers on the main thread to CallbackDispatcher
        // kind 26; each emitted list is first mapped through MultiFunctionCallback kind 15 into a
        // Single.
        started.add(DetailTorrentActivity.observe(activity, activity.controller.torrentId, 0, 0)
                .flatMapSingle(list -> (Single) new MultiFunctionCallback(15).apply(list))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new app.dispatch.CallbackDispatcher(this, 26)));
        // Dialog events are handled only between onStart and onStop, together with the rows.
        started.add(ErrorDialog.events.subscribe(this::onDialogEvent));
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear, unlike dispose, leaves the container usable, so the next onStart can add new
        // subscriptions to it.
        started.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    @Override
    public void setItems(List items) {
        adapter.submit(items);
    }

    /** The delete dialog's OK removes the selected trackers from the torrent. */
    private void onDialogEvent(DialogEvent event) {
        // Other dialogs' events, events while this page holds no dialog, and the shown notice are
        // ignored; dialog stays set after the shown notice so the later button event still passes.
        if (!"delete_trackers_dialog".equals(event.tag) || dialog == null || event.type == DialogEvent.Type.DIALOG_SHOWN) {
            return;
        }
        if (event.type == DialogEvent.Type.POSITIVE_BUTTON_CLICKED) {
            List<String> urls = new ArrayList<>();
            // Each selected item's B value is collected on the main thread, before the background
            // call.
            for (Object item : selectionTracker.selection.selected) {
                urls.add(((TrackerItem) item).B);
            }
            DetailTorrentActivity activity = (DetailTorrentActivity) requireActivity();
            String id = activity.controller.torrentId;
            // id and urls are captured now, so later changes to the selection or the controller
            // don't alter what gets deleted.
            activity.background(() -> activity.engine.deleteTrackers(id, urls));
            if (actionMode != null) {
                actionMode.finish();
            }
            dialog.dismiss();
        }
        // Any handled event other than the shown notice forgets the dialog, so a cancel also ends
        // it and a repeated event is ignored.
        dialog = null;
    }

    /** The tracker rows (their URLs are kept in urls too); selected rows are highlighted. */
    public class TrackerListAdapter extends RecyclerView.Adapter<TrackerListAdapter.Holder> {
        public final java.util.List<String> urls = new java.util.ArrayList<>();
        private final List<TrackerItem> items = new ArrayList<>();

        public int itemCount() {
            // Equals getItemCount after each submit, since urls is rebuilt from items there.
            return urls.size();
        }

        void submit(List list) {
            // Replaces rather than merges: the rows, urls and the tracker's keys are all rebuilt
            // from the new list.
            items.clear();
            items.addAll(list);
            urls.clear();
            for (TrackerItem item : items) {
                urls.add(item.B);
            }
            // keys gets its own copy, so the next items.clear leaves it intact.
            selectionTracker.keys = new ArrayList<>(items);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_trackers_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            TrackerItem item = items.get(position);
            holder.row.url.setText(item.B);
            holder.row.status.setText(String.valueOf(item.D));
            holder.row.message.setText(item.E);
            // The activated state marks the row as selected.
            holder.row.getRoot().setActivated(selectionTracker.isSelected(item));
            // Listeners are set on every bind because each captures this position's item;
            // returning true consumes the long press, and the observer then opens the action mode.
            holder.row.getRoot().setOnLongClickListener(v -> {
                selectionTracker.select(item);
                return true;
            });
            holder.row.getRoot().setOnClickListener(v -> {
                // Plain taps do nothing until a long press has opened the action mode; after that
                // they toggle the row.
                if (actionMode == null) {
                    return;
                }
                if (selectionTracker.isSelected(item)) {
                    selectionTracker.deselect(item);
                } else {
                    selectionTracker.select(item);
                }
            });
        }

        final class Holder extends RecyclerView.ViewHolder {
            final UrlStatusMessageBinding row;

            Holder(UrlStatusMessageBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
