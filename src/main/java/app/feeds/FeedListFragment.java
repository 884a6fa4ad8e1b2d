package app.feeds;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.ErrorDialog;
import io.reactivex.disposables.CompositeDisposable;
import selection.SelectionTracker;

/**
 * The feed channel list. Its select mode (app.util.MultiHandler) reads the selection, the
 * adapter, the view model and the host activity from here, and keeps its subscriptions in
 * disposables, which are cleared when the fragment stops.
 */
public class FeedListFragment extends Fragment {
    public AppCompatActivity activity;
    public FeedListViewModel viewModel;
    public RecyclerView.Adapter adapter;
    public SelectionTracker selectionTracker = new SelectionTracker();
    public ErrorDialog deleteFeedsDialog;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }
}
