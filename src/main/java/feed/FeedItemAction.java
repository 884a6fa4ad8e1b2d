/*
 * An RxJava Action that calls setRead for one item id when run; FeedItemsViewModel.markAsRead runs
 * it on the io scheduler.
 */
package feed;

import io.reactivex.functions.Action;

/** Marks one feed item: kind 0 read, kind 1 unread. */
public class FeedItemAction implements Action {
    public final FeedItemsViewModel viewModel;
    public final String id;
    public final int kind;

    public FeedItemAction(FeedItemsViewModel viewModel, String id, int kind) {
        this.viewModel = viewModel;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 0 marks unread.
        viewModel.setRead(id, kind == 0);
    }
}
