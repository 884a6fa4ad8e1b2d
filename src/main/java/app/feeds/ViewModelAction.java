package app.feeds;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Hands a result of the feed channel list to its view model, picked by kind:
 * 0 = the ids of the selected channels, whose items are marked read.
 */
public final class ViewModelAction implements Consumer {
    public final FeedListViewModel viewModel;
    public final int kind;

    public ViewModelAction(FeedListViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0:
            default:
                viewModel.markAsReadFeeds((List) o);
        }
    }
}
