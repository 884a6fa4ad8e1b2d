package androidx.recyclerview.widget;

import androidx.fragment.app.Fragment;

import app.ui2.MovieListFragment;
import app.ui2.TvListFragment;

/**
 * Paging scroll listener of the list fragments. kind 1 drives a MovieListFragment, 2 a
 * TvListFragment: when the last row comes into view and the previous page has arrived
 * (canLoadMore), the next page is requested with the loader shown.
 */
public final class u_2 extends RecyclerView.OnScrollListener {

    public final Fragment fragment;
    public final int kind;

    public u_2(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy <= 0) {
            return;
        }
        if (kind == 1) {
            MovieListFragment list = (MovieListFragment) fragment;
            if (list.canLoadMore && atEnd(list.layoutManager)) {
                list.canLoadMore = false;
                list.page++;
                list.pageLoader.loadAd();
                list.loadMovies();
            }
        } else {
            TvListFragment list = (TvListFragment) fragment;
            if (list.canLoadMore && atEnd(list.layoutManager)) {
                list.canLoadMore = false;
                list.page++;
                list.pageLoader.loadAd();
                list.loadTvShows();
            }
        }
    }

    private static boolean atEnd(LinearLayoutManager layoutManager) {
        return layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition()
                >= layoutManager.getItemCount();
    }
}
