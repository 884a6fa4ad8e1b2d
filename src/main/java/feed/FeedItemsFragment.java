package feed;

import androidx.fragment.app.Fragment;

import app.ui.binding.FeedBinding;

/** The item list of one feed: its view model and the page binding. */
public class FeedItemsFragment extends Fragment {
    public FeedItemsViewModel viewModel;
    public FeedBinding binding;
}
