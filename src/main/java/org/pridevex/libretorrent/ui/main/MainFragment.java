/*
 * Shows the engine's torrents as a list and turns row taps into torrent actions. onCreateView
 * builds the row adapter and links the selection tracker to the select mode, so each selection
 * change rebinds the rows and starts, retitles or ends the action mode. onStart subscribes to the
 * list stream and the dialog events, and onStop drops both, so rows only update between those two
 * calls. Row taps and the pause button lead to pauseResumeTorrent or to the details screen. The
 * delete dialog's OK reads its checkbox, copies the selection and hands the mapped ids to the
 * engine on an I/O thread.
 */
package org.pridevex.libretorrent.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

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

import app.background.TaskRunner;
import app.dispatch.DialogEvent;
import app.dispatch.ErrorDialog;
import app.dispatch.UriResolver;
import app.dispatch2.TorrentSaver;
import app.torrent.alerts2.TaggedAdapter;
import app.ui.binding.TorrentItemBinding3;
import app.ui.binding.TorrentListBinding;
import common.BaseAlertDialog;
import core.MultiCallbackTask;
import ef.LinkInputDialog;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import mapping.SelectionMapper;
import selection.SelectionCopy;
import selection.SelectionTracker;
import viewmodel.MainViewModel;

import org.pridevex.libretorrent.core.model.data.TorrentInfo;
import org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentActivity;

/**
 * The torrent list screen; A is the activity it is attached to, B the list's adapter, E its
 * selection, K the delete dialog while shown and L the subscriptions of the list actions. The list
 * (fragment_main, rows item_torrent_list) follows the engine's torrents while the screen is started;
 * a row's pause button pauses or resumes its torrent, the add button opens the add-link dialog.
 * A row's tap opens the torrent's details; a long press selects it and starts the select mode
 * (TaggedAdapter), where taps select or unselect rows (the selection keys are the torrent ids).
 */
public class MainFragment extends Fragment {
    public AppCompatActivity A;
    public RecyclerView.Adapter B;
    public final SelectionTracker E = new SelectionTracker();
    public BaseAlertDialog K;
    public final CompositeDisposable L = new CompositeDisposable();

    public TorrentListBinding binding;
    public MainViewModel viewModel;
    /** The select mode while it is shown. */
    public ActionMode actionMode;
    /** The list's stream, dropped in onStop. */
    private final CompositeDisposable listDisposables = new CompositeDisposable();

    /**
     * A stays null when the host is not an AppCompatActivity, and the selection observer calls
     * A.startSupportActionMode, so the select mode needs such a host.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            A = (AppCompatActivity) context;
        }
    }

    /**
     * Runs each time the view is created. The view model is looked up through a UriResolver over
     * the host activity, and the adapter is kept in B so that submit, the row listeners and the
     * selection observer all use the same instance.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        viewModel = (MainViewModel) new UriResolver(requireActivity()).get(MainViewModel.class);
        TorrentListAdapter adapter = new TorrentListAdapter();
        B = adapter;
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.emptyView.setText(R.string.torrent_list_empty);
        binding.listView.setEmptyView(binding.emptyView);
        binding.listView.setAdapter(adapter);
        // Runs on every selection change and rebinds all rows, so their activated state and
        // indicator follow the selection.
        E.addObserver(new SelectionTracker.SelectionObserver() {
            @Override
            public void onSelectionChanged() {
                B.notifyDataSetChanged();
                if (!E.hasSelection()) {
                    // actionMode is cleared before finish() is called, so a selection change that
                    // arrives while the mode is finishing finds no mode and does not finish it
                    // again.
                    ActionMode mode = actionMode;
                    actionMode = null;
                    if (mode != null) {
                        mode.finish();
                    }
                    return;
                }
                // A mode is started only when none is held. startSupportActionMode may return
                // null, so the title is set only when a mode exists, and the next change tries to
                // start one again.
                if (actionMode == null) {
                    actionMode = A.startSupportActionMode(new TaggedAdapter(MainFragment.this, 0));
                }
                if (actionMode != null) {
                    actionMode.setTitle(String.valueOf(E.a.size()));
                }
            }
        });
        binding.getRoot().findViewById(R.id.add_link_fab).setOnClickListener(v -> {
            // The tag check keeps a second link dialog from opening while one is already showing.
            if (getChildFragmentManager().findFragmentByTag(LinkInputDialog.TAG) == null) {
                new LinkInputDialog().show(getChildFragmentManager(), LinkInputDialog.TAG);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        // The list is produced on an I/O thread and delivered on the main thread, because submit
        // changes adapter state and calls notifyDataSetChanged. The cast holds because
        // onCreateView stores a TorrentListAdapter in B. Both subscriptions go into
        // listDisposables, so onStop ends them.
        super.onStart();
        listDisposables.add(Observable.create(new MultiCallbackTask(viewModel.multiCallback, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> ((TorrentListAdapter) B).submit((List<TorrentInfo>) list)));
        listDisposables.add(ErrorDialog.events.subscribe(this::onDialogEvent));
    }

    /** The delete dialog's OK deletes the selected torrents (with their files when checked) and ends the select mode. */
    private void onDialogEvent(DialogEvent event) {
        // Events from other dialogs, and events that arrive while no delete dialog is held in K,
        // are ignored. A shown event keeps K because the dialog is still open.
        if (!"delete_torrents_dialog".equals(event.tag) || K == null || event.type == DialogEvent.Type.DIALOG_SHOWN) {
            return;
        }
        // The checkbox is read from the dialog's own view. If getDialog() is null, no delete
        // happens, but K is still cleared below.
        if (event.type == DialogEvent.Type.POSITIVE_BUTTON_CLICKED && K.getDialog() != null) {
            boolean withFiles = ((CheckBox) K.getDialog().findViewById(R.id.delete_with_downloaded_files)).isChecked();
            // E.f fills a SelectionCopy, and the stream below iterates that copy instead of E. The
            // copy is taken before the mode is finished.
            SelectionCopy selection = new SelectionCopy();
            E.f(selection);
            TorrentSaver engine = viewModel.engine;
            // SelectionMapper(17) maps each copied entry, and the results are collected into one
            // list for deleteTorrents, which runs on an I/O thread. The outer subscription is held
            // in the screen's L, and the delete itself is held in the engine's disposables.
            L.add(Observable.fromIterable((Iterable<Object>) selection).map(new SelectionMapper(17)).toList()
                    .subscribe(ids -> engine.disposables.add(Completable.fromRunnable(() -> engine.deleteTorrents(ids, withFiles))
                            .subscribeOn(Schedulers.io())
                            .subscribe())));
            if (actionMode != null) {
                actionMode.finish();
            }
            K.dismiss();
        }
        // K is cleared for every event that gets past the first check, so later events are ignored
        // until K holds a dialog again.
        K = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear() disposes the subscriptions but leaves the container usable, so the next onStart
        // can add new ones to it.
        listDisposables.clear();
    }

    /** Pauses the torrent if it runs, else resumes it, off the main thread. */
    public void pauseResumeTorrent(String id) {
        // TaskRunner(engine, 17, id) runs on an I/O thread. Its subscription is held in the
        // engine's disposables, not in this screen's.
        TorrentSaver engine = viewModel.engine;
        engine.disposables.add(Completable.fromRunnable(new TaskRunner(engine, 17, id))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    /** The torrent rows. */
    final class TorrentListAdapter extends RecyclerView.Adapter<TorrentListAdapter.Holder> {
        /**
         * Holds the rows shown. The whole list is replaced on every submit.
         */
        private final List<TorrentInfo> items = new ArrayList<>();

        void submit(List<TorrentInfo> list) {
            // The rows are copied out of the emitted list, and E.keys is set from the same values
            // that the row listeners use as ids, in row order. Every row is then rebound, with no
            // per-row diff.
            items.clear();
            items.addAll(list);
            List<String> ids = new ArrayList<>();
            for (TorrentInfo info : list) {
                ids.add(info.B);
            }
            E.keys = ids;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TorrentItemBinding3 row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_torrent_list, parent, false);
            return new Holder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            TorrentInfo info = items.get(position);
            TorrentItemBinding3 row = holder.row;
            Context context = row.getRoot().getContext();
            row.nameView.setText(info.C);
            row.statusView.setText(stateText(info.D));
            row.progressBar.setProgress(info.E);
            row.downloadCounter.setText(context.getString(R.string.download_counter_template,
                    Formatter.formatFileSize(context, info.F), Formatter.formatFileSize(context, info.H), info.E));
            row.downloadUploadSpeed.setText(context.getString(R.string.download_upload_speed_template,
                    context.getString(R.string.speed_template, Formatter.formatFileSize(context, info.I)),
                    context.getString(R.string.speed_template, Formatter.formatFileSize(context, info.J))));
            row.peersView.setText(context.getString(R.string.torrent_peers_template, info.N, info.M));
            // TextUtils.isEmpty treats null and empty the same way, so either one hides the error
            // line.
            row.errorView.setVisibility(TextUtils.isEmpty(info.O) ? View.GONE : View.VISIBLE);
            row.errorView.setText(info.O);
            // FINISHED counts as both complete and paused, so a finished torrent shows the check
            // mark and a play button. SEEDING shows the check mark with a pause button.
            boolean complete = info.D == TorrentInfo.State.FINISHED || info.D == TorrentInfo.State.SEEDING;
            row.completeImage.setVisibility(complete ? View.VISIBLE : View.GONE);
            boolean paused = info.D == TorrentInfo.State.PAUSED || info.D == TorrentInfo.State.FINISHED;
            row.pauseButton.setImageResource(paused ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause);
            row.pauseButton.setContentDescription(getString(paused ? R.string.resume : R.string.pause));
            // The id is captured in a local, so the listeners act on the torrent bound here rather
            // than on whatever the holder shows later.
            String id = info.B;
            row.pauseButton.setOnClickListener(v -> pauseResumeTorrent(id));
            row.getRoot().setActivated(E.isSelected(id));
            row.indicatorView.setVisibility(E.isSelected(id) ? View.VISIBLE : View.INVISIBLE);
            // A long press selects the row if it is not already selected and returns true, which
            // consumes the press so no tap follows. Starting the mode is left to the selection
            // observer.
            row.getRoot().setOnLongClickListener(v -> {
                if (!E.isSelected(id)) {
                    E.select(id);
                }
                return true;
            });
            row.getRoot().setOnClickListener(v -> {
                // The branch checks actionMode, not E: while the mode is on, a tap toggles the
                // row; otherwise it opens the details screen with the id as an extra.
                if (actionMode != null) {
                    if (E.isSelected(id)) {
                        E.deselect(id);
                    } else {
                        E.select(id);
                    }
                } else {
                    startActivity(new Intent(requireContext(), DetailTorrentActivity.class)
                            .putExtra(DetailTorrentActivity.TAG_TORRENT_ID, id));
                }
            });
        }

        /**
         * ERROR uses the general error string, and any state not listed here gets the unknown
         * label.
         */
        private String stateText(TorrentInfo.State state) {
            switch (state) {
                case DOWNLOADING:
                    return getString(R.string.torrent_status_downloading);
                case SEEDING:
                    return getString(R.string.torrent_status_seeding);
                case PAUSED:
                    return getString(R.string.torrent_status_paused);
                case STOPPED:
                    return getString(R.string.torrent_status_stopped);
                case FINISHED:
                    return getString(R.string.torrent_status_finished);
                case CHECKING:
                    return getString(R.string.torrent_status_checking);
                case DOWNLOADING_METADATA:
                    return getString(R.string.torrent_status_downloading_metadata);
                case ERROR:
                    return getString(R.string.error);
                default:
                    return getString(R.string.torrent_status_unknown);
            }
        }

        /**
         * Keeps the row's binding, so binding a position needs no view lookups.
         */
        final class Holder extends RecyclerView.ViewHolder {
            final TorrentItemBinding3 row;

            Holder(TorrentItemBinding3 row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
