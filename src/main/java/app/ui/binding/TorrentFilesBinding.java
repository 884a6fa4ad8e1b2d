/*
 * Binds a torrent's file list so that the list and its loading bar swap visibility as the
 * torrent's data changes. The constructor fills four slots, clears the view tags and marks bit 0x8
 * so the first pass also pads the list. updateRegistration then watches torrent.data in slot 0,
 * and onFieldChange turns its notices into dirty bits that executeBindings reads, clears and
 * applies.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.free.movie.tube.R;
import androidx.databinding.adapters.ViewBindingAdapter;

import org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo;

import torrent.TorrentController;
import torrent.TorrentData;

public final class TorrentFilesBinding extends FileListBaseBinding  {

    /**
     * Only files_size is looked up by id; slots 1 and 2 come from the binding tags on the loading
     * bar and the list, which the constructor then clears.
     */
    public static final SparseIntArray viewIndexMap2 = new SparseIntArray();
    static {
        viewIndexMap2.put(R.id.files_size, 3);
    }

    public TorrentFilesBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIndexMap2));
    }
    private TorrentFilesBinding(View root, Object[] bindings) {
        super(root, (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (ContentLoadingProgressBar) bindings[1]
            );
        this.fileList.setTag(null);
        this.loadingBar.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                dirtyFlags2 = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local slot 0, the registered TorrentData, is observed: fieldId 0 (all properties)
        // sets bit 0x1, fieldId 10 sets bit 0x4, and any other id is ignored and returns false.
        if (localFieldId != 0) {
            return false;
        }
        TorrentData torrentData = (TorrentData) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags2 |= 0x1L;
            }
        } else {
            if (fieldId != 10) {
                return false;
            }
            synchronized(this) {
                dirtyFlags2 |= 0x4L;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during binding set
            // fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags2;
            this.dirtyFlags2 = 0;
        }
        TorrentController torrent = this.torrent;
        int fileListVisibility = 0;
        int loadingBarVisibility = 0;

        // Any of the low four bits, including the first-pass bit 0x8, recomputes visibility.
        if ((dirtyFlags & 0xfL) != 0) {
            TorrentMetaInfo metaInfo = null;
            TorrentData torrentData = null;
            if (torrent != null) {
                torrentData = torrent.data;
            }
            // Slot 0 is re-registered on the current data object each pass; a null torrent or null
            // data drops the observation.
            updateRegistration(0, torrentData);
            if (torrentData != null) {
                metaInfo = torrentData.metaInfo;
            }
            // the list stays hidden and the progress bar shown while the meta info count is zero
            boolean empty = (metaInfo != null ? metaInfo.G : 0) == 0;
            if (empty) {
                dirtyFlags |= 160L;
            } else {
                dirtyFlags |= 80L;
            }
            // For example, a null metaInfo or a G of 0 gives the list GONE (8) and the loading bar
            // VISIBLE (0); otherwise the reverse.
            fileListVisibility = empty ? 8 : 0;
            loadingBarVisibility = empty ? 0 : 8;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // first binding: offset the list by the FAB size plus its margin
            View view = this.fileList;
            float fabSize = view.getResources().getDimension(R.dimen.fab_size);
            // The bottom padding is the sum of the two dimensions in pixels, for example 56 and 16
            // give 72, and it is applied only when bit 0x8 is set.
            ViewBindingAdapter.setPaddingBottom(view, this.fileList.getResources().getDimension(R.dimen.fab_margin) + fabSize);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.fileList.setVisibility(fileListVisibility);
            this.loadingBar.setVisibility(loadingBarVisibility);
        }
    }
    // dirty flag
    public long dirtyFlags2 = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags2 = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // torrent is not set here; callers assign the public field, and it is read only in
        // executeBindings.
        return false;
    }
}
