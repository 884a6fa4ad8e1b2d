package trackers;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.ErrorDialog;
import io.reactivex.disposables.CompositeDisposable;
import selection.SelectionTracker;
import torrent.DetailUiState;

/**
 * The trackers page of the torrent detail screen: the selection of the tracker list, its adapter,
 * the open delete dialog and the subscriptions disposed with the page.
 */
public class TrackerListFragment extends Fragment {
    public final SelectionTracker selectionTracker = new SelectionTracker();
    public TrackerListAdapter adapter = new TrackerListAdapter();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public ErrorDialog dialog;
    public DetailUiState uiState = new DetailUiState();
    public ViewDataBinding binding;

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    /** The tracker URLs shown by the page. */
    public static class TrackerListAdapter {
        public final java.util.List<String> urls = new java.util.ArrayList<>();

        public int itemCount() {
            return urls.size();
        }
    }
}
