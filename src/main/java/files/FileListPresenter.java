package files;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.dispatch.ErrorDialog;
import selection.SelectionTracker;
import torrent.DetailUiState;
import torrent.TorrentController;

/**
 * The files page of the torrent detail screen: the selection of the content list, the open
 * priority dialog, the page binding and the detail screen's controller and UI state.
 */
public class FileListPresenter extends Fragment {
    public final SelectionTracker selectionTracker = new SelectionTracker();
    public TorrentController controller;
    public ErrorDialog dialog;
    public DetailUiState uiState = new DetailUiState();
    public ViewDataBinding binding;
}
