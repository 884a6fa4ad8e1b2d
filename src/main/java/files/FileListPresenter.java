/*
 * Builds the detail screen's file rows and the multi-select used to change file priorities.
 * onCreateView takes the controller from DetailTorrentActivity, binds it to the page and listens
 * to controller.data, so each data change rebuilds the rows through showFiles; onDestroyView
 * removes that listener. Selection changes redraw the rows and start or finish the action mode.
 * While the fragment is started, it listens to ErrorDialog.events; on the priority dialog's OK, it
 * maps the checked radio button to a TorrentFile priority and sends the selected file indexes to
 * the engine in the background.
 */
package files;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable.OnPropertyChangedCallback;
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
import app.ui.binding.TorrentFilesBinding;
import app.ui.binding.TorrentItemBinding2;
import app.ui3.CallbackDispatcher;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import selection.SelectionTracker;
import torrent.DetailUiState;
import torrent.TorrentController;
import torrent.TorrentFile;

import org.pridevex.libretorrent.core.model.data.metainfo.BencodeFileItem;
import org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentActivity;
import org.pridevex.libretorrent.ui.detailtorrent.pages.files.TorrentContentFileItem;

/**
 * The files page of the torrent detail screen: the selection of the content list, the open
 * priority dialog, the page binding and the detail screen's controller and UI state. A long press
 * on a file starts the select mode (ui3.CallbackDispatcher kind 19), whose priority dialog sets the
 * priority of the selected files.
 */
public class FileListPresenter extends Fragment {
    /**
     * Kept across view recreation together with its observer, which is why the observer is added
     * only once.
     */
    public final SelectionTracker selectionTracker = new SelectionTracker();
    public TorrentController controller;
    /**
     * Assigned outside this class and only cleared here; while it is null, onDialogEvent ignores
     * every event.
     */
    public ErrorDialog dialog;
    public DetailUiState uiState = new DetailUiState();
    /**
     * Holds the TorrentFilesBinding built in onCreateView.
     */
    public ViewDataBinding binding;
    /**
     * Set when a selection starts the select mode and nulled when the selection empties; row taps
     * toggle the selection only while it is non-null.
     */
    public ActionMode actionMode;
    /**
     * A single adapter for the fragment's whole life, attached to each new RecyclerView.
     */
    public final FileAdapter adapter = new FileAdapter();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Stops a second observer from being added when onCreateView runs again for a new view.
     */
    private boolean selectionObserverAdded;
    /**
     * Kept in a field so onDestroyView removes the same callback instance that onCreateView added.
     */
    private final OnPropertyChangedCallback onData = new OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(androidx.databinding.Observable sender, int fieldId) {
            showFiles();
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the fragment to be hosted in DetailTorrentActivity.
        controller = ((DetailTorrentActivity) requireActivity()).controller;
        TorrentFilesBinding page = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_torrent_files, container, false);
        page.torrent = controller;
        page.invalidateAll();
        binding = page;
        page.fileList.setLayoutManager(new LinearLayoutManager(getContext()));
        page.fileList.setAdapter(adapter);
        if (!selectionObserverAdded) {
            selectionObserverAdded = true;
            selectionTracker.addObserver(new SelectionTracker.SelectionObserver() {
                @Override
                public void onSelectionChanged() {
                    // A full redraw, so each row's activated state matches the selection.
                    adapter.notifyDataSetChanged();
                    if (!selectionTracker.hasSelection()) {
                        // The field is nulled before the old mode finishes; the next selection
                        // then starts a fresh mode.
                        ActionMode mode = actionMode;
                        actionMode = null;
                        if (mode != null) {
                            mode.finish();
                        }
                    } else if (actionMode == null) {
                        // startSupportActionMode can return null; the title step is then skipped,
                        // and the next selection change tries again.
                        actionMode = ((AppCompatActivity) requireActivity()).startSupportActionMode(new CallbackDispatcher(FileListPresenter.this, 19));
                    }
                    if (actionMode != null) {
                        // The title is the selection count; for example, three selected files show
                        // 3.
                        actionMode.setTitle(String.valueOf(selectionTracker.selection.size()));
                    }
                }
            });
        }
        // Added on every view creation and removed in onDestroyView, so each view has one live
        // registration.
        controller.data.addOnPropertyChangedCallback(onData);
        // Draws at once from any data that is already loaded.
        showFiles();
        return page.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        controller.data.removeOnPropertyChangedCallback(onData);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Dialog events are seen only between onStart and onStop; an OK pressed while the fragment
        // is stopped is not handled here.
        disposables.add(ErrorDialog.events.subscribe(this::onDialogEvent));
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }

    /** The torrent's files, each with its priority, as rows (MultiFunctionCallback kind 2). */
    private void showFiles() {
        // Without metaInfo there is no file list, and the current rows stay as they are.
        if (controller.data.metaInfo == null) {
            return;
        }
        List<filetree.TorrentSession> nodes = new ArrayList<>();
        // Without info, every file falls back to TorrentFile.DEFAULT below.
        TorrentFile[] priorities = controller.data.info == null ? new TorrentFile[0] : controller.data.info.Q;
        // Builds one flat leaf node per entry, with no folder nodes; item.B is both the node index
        // and the position looked up in the priorities array.
        for (Object file : controller.data.metaInfo.J) {
            BencodeFileItem item = (BencodeFileItem) file;
            filetree.TorrentSession node = new filetree.TorrentSession(item.B, item.A, item.C, 1, null);
            // An index past the end falls back to DEFAULT; for example, index 5 with 3 priorities.
            TorrentFile priority = item.B < priorities.length ? priorities[item.B] : TorrentFile.DEFAULT;
            // IGNORE maps to the ignore type, TOP_PRIORITY to high and anything else to normal,
            // which gives the handle the value 0, 7 or 4 in TorrentHandle's constructor.
            node.priority = new filetree.TorrentHandle(priority == TorrentFile.IGNORE ? filetree.TorrentHandle.TYPE_IGNORE
                    : priority == TorrentFile.TOP_PRIORITY ? filetree.TorrentHandle.TYPE_HIGH : filetree.TorrentHandle.TYPE_NORMAL);
            nodes.add(node);
        }
        // MultiFunctionCallback kind 2 turns the nodes into row items, and the result replaces the
        // adapter's rows; the subscription lasts until disposables is cleared.
        disposables.add(((Single<List>) new MultiFunctionCallback(2).apply(nodes)).subscribe(adapter::submit));
    }

    /** The priority dialog's OK gives the selected files the chosen priority (low skips them). */
    private void onDialogEvent(DialogEvent event) {
        // Skips events from other dialogs, events while no dialog is held, and the shown notice;
        // every other event for this dialog ends with the field nulled.
        if (!"priority_dialog".equals(event.tag) || dialog == null || event.type == DialogEvent.Type.DIALOG_SHOWN) {
            return;
        }
        // Only OK with a live Dialog applies priorities; any other event just drops the reference.
        if (event.type == DialogEvent.Type.POSITIVE_BUTTON_CLICKED && dialog.getDialog() != null) {
            int checked = ((RadioGroup) dialog.getDialog().findViewById(R.id.priorities_group)).getCheckedRadioButtonId();
            // The low button maps to IGNORE, the high button to TOP_PRIORITY, and anything else to
            // DEFAULT, including no checked button (-1).
            TorrentFile priority = checked == R.id.low_priority_radio_button ? TorrentFile.IGNORE
                    : checked == R.id.high_priority_radio_button ? TorrentFile.TOP_PRIORITY : TorrentFile.DEFAULT;
            List<Integer> selected = new ArrayList<>();
            // Collects each selected item's index in the selection's order; for example, selected
            // files 2 and 5 give {2, 5}.
            for (Object item : selectionTracker.selection.selected) {
                selected.add(((TorrentContentFileItem) item).index);
            }
            int[] indexes = new int[selected.size()];
            for (int i = 0; i < indexes.length; i++) {
                indexes[i] = selected.get(i);
            }
            DetailTorrentActivity activity = (DetailTorrentActivity) requireActivity();
            String id = controller.torrentId;
            // The id and the index array are fixed into locals at click time for the background
            // engine call.
            activity.background(() -> activity.engine.setFilePriorities(id, indexes, priority));
            if (actionMode != null) {
                actionMode.finish();
            }
            dialog.dismiss();
        }
        dialog = null;
    }

    /** The file rows: name, size and priority; selected rows are highlighted. */
    public final class FileAdapter extends RecyclerView.Adapter<FileAdapter.Holder> {
        private final List<TorrentContentFileItem> items = new ArrayList<>();

        /**
         * Replaces the rows and gives the tracker a copy of them as its keys, so the selection
         * works against the rows now shown.
         */
        void submit(List list) {
            items.clear();
            items.addAll(list);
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
                    R.layout.item_torrent_content_file, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            TorrentContentFileItem item = items.get(position);
            TorrentItemBinding2 row = holder.row;
            // A missing item.E counts as normal.
            int type = item.E == null ? filetree.TorrentHandle.TYPE_NORMAL : item.E.type;
            row.nameText.setText(item.name);
            // The line shows the formatted size, a bullet and the priority label that matches
            // type.
            row.statusText.setText(Formatter.formatFileSize(getContext(), item.size) + " • " + getString(
                    type == filetree.TorrentHandle.TYPE_IGNORE ? R.string.file_priority_low
                            : type == filetree.TorrentHandle.TYPE_HIGH ? R.string.file_priority_high : R.string.file_priority_normal));
            // Checked unless the type is ignore.
            row.selectedBox.setChecked(type != filetree.TorrentHandle.TYPE_IGNORE);
            // Multiplies before dividing, in long arithmetic; for example, 250 of 1000 gives 25,
            // and a size of 0 gives 0 to avoid dividing by zero.
            row.progressBar.setProgress(item.size == 0 ? 0 : (int) (item.F * 100 / item.size));
            row.getRoot().setActivated(selectionTracker.isSelected(item));
            // A long press selects the row, which is how select mode begins.
            row.getRoot().setOnLongClickListener(v -> {
                selectionTracker.select(item);
                return true;
            });
            row.getRoot().setOnClickListener(v -> {
                // Outside select mode, a tap does nothing.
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
            final TorrentItemBinding2 row;

            Holder(TorrentItemBinding2 row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
