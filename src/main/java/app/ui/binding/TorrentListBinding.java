package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.free.movie.tube.R;
import com.google.android.gms.internal.measurement.g3_2;

import org.pridevex.libretorrent.ui.customviews.EmptyRecyclerView;

public final class TorrentListBinding extends TorrentListBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.main_coordinator_layout, 2);
        viewIdMap.put(R.id.empty_view_torrent_list, 3);
        viewIdMap.put(R.id.adbar, 4);
    }

    /**
     * Starts at 0 and the constructor sets nothing, so i() does no work until bit 1 is set.
     */
    public long pendingFlags = 0;

    public TorrentListBinding(View v, FrameLayout coordinator, TextView emptyView, LinearLayout emptyLayout, EmptyRecyclerView listView) {
        super(v, coordinator, emptyView, emptyLayout, listView);
    }

    @Override
    public final void i() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        // getDimension returns pixels scaled for the screen, so the sum is in pixels. For example,
        // 112 px of fab_size plus 32 px of fab_margin passes 144 px with listView.
        if ((dirtyFlags & 1L) != 0L) {
            EmptyRecyclerView r = listView;
            Resources res = r.getResources();
            float fabSize = res.getDimension(R.dimen.fab_size);
            Resources res2 = listView.getResources();
            float margin = res2.getDimension(R.dimen.fab_margin);
            g3_2.r(r, fabSize + margin);
        }
    }

    @Override
    public final boolean k() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
