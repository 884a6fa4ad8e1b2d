/*
 * Shows piece progress for a torrent through three bound effects. First, a text line is built from
 * counts read through mController. Second, either the progress bar or the inner map layout is made
 * visible, depending on whether the piece count is 0. Third, a bottom padding is set on the scroll
 * view. executeBindings reads mController.data, registers it as observed field 0, and sets only
 * the views whose dirty bits are set. Property changes on that data arrive in onFieldChange, which
 * sets bit 0x1, 0x4 or 0x8; the constructor and invalidateAll set 0x10, which every tested mask
 * includes, for a full bind.
 */
package app.ui.binding;

import android.content.Context;
import android.text.format.Formatter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;

import torrent.TorrentController;
import torrent.TorrentData;

import org.pridevex.libretorrent.core.model.data.AdvancedTorrentInfo;
import org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo;
import org.pridevex.libretorrent.ui.detailtorrent.pages.pieces.PiecesView;

public final class PiecesBinding extends PiecesBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    /**
     * Inner LinearLayout taken from slot 3. Its visibility is always set opposite to the progress
     * bar's.
     */
    public final LinearLayout mboundView1;

    @Override
    public final boolean hasPendingBindings() {
        // Shares the lock with the flag writers in executeBindings, onChangeController and
        // invalidateAll.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int mapLayoutVisibility;
        int progressBarVisibility;
        TorrentController controller;
        String piecesTemplate;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means a data change during the rest of this pass
            // sets fresh bits and triggers another pass.
            this.dirtyFlags = 0;
        }
        // These defaults are only applied to views under the same masks that also recompute them.
        piecesTemplate = null;
        progressBarVisibility = 0;
        mapLayoutVisibility = 0;
        controller = this.mController;
        // 0x1f covers bits 0x1 to 0x10, so any data change or a full bind recomputes the text and
        // the visibilities.
        if ((dirtyFlags & 0x1fL) != 0) {
            final TorrentData torrentData = controller != null ? controller.data : null;
            // Observes the current TorrentData in local slot 0. With a null controller or null
            // data, the earlier registration is dropped.
            updateRegistration(0, torrentData);
            AdvancedTorrentInfo advancedInfo = torrentData != null ? torrentData.advancedInfo : null;
            TorrentMetaInfo metaInfo = torrentData != null ? torrentData.metaInfo : null;
            int downloadedPieces = 0;
            if (advancedInfo != null) {
                downloadedPieces = advancedInfo.E;
            }
            int numPieces = 0;
            int correctedPieceSize = 0;
            if (metaInfo != null) {
                numPieces = metaInfo.I;
                correctedPieceSize = metaInfo.H;
            }
            // The mask 0x1b leaves out 0x4, so a change on property id 1 refreshes only the text,
            // not the visibilities.
            if ((dirtyFlags & 0x1bL) != 0) {
                // Flag first: set when the torrent has no pieces yet
                if (numPieces == 0) {
                    mapLayoutVisibility = 1;
                } else {
                    mapLayoutVisibility = 0;
                }
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (mapLayoutVisibility != 0) {
                        dirtyFlags |= 0x140L;
                    } else {
                        dirtyFlags |= 0xa0L;
                    }
                }
                // Worked cases: with 0 pieces, the progress bar gets 0 (VISIBLE) and the map
                // layout 8 (GONE); with 500 pieces, the progress bar gets 8 and the map layout 0.
                progressBarVisibility = mapLayoutVisibility != 0 ? 0 : 8;
                if (mapLayoutVisibility != 0) {
                    mapLayoutVisibility = 8;
                }
            }
            Context context = getRoot().getContext();
            pieceMap1_formatted: {
                piecesTemplate = context.getString(
                        com.free.movie.tube.R.string.torrent_pieces_template,
                        downloadedPieces,
                        numPieces,
                        Formatter.formatFileSize(context, correctedPieceSize)
                );
            }
        }
        if ((dirtyFlags & 0x1bL) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
            this.mboundView1.setVisibility(mapLayoutVisibility);
        }
        // Only 0x10, set by the constructor and invalidateAll, reapplies the padding, so data
        // changes never touch it.
        if ((dirtyFlags & 0x10L) != 0L) {
            ViewBindingAdapter.setPaddingBottom(this.scrollView, this.scrollView.getResources().getDimension(com.free.movie.tube.R.dimen.fab_size) + this.scrollView.getResources().getDimension(com.free.movie.tube.R.dimen.fab_margin));
        }
        if ((dirtyFlags & 0x1fL) != 0L) {
            // Sets the text view from slot 1 to the string built in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, piecesTemplate);
        }
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.free.movie.tube.R.id.pieces_count1, 4);
        viewIds.put(com.free.movie.tube.R.id.piece_map1, 5);
        viewIds.put(com.free.movie.tube.R.id.piece_map, 6);
    }
    public PiecesBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewIds));
    }
    private PiecesBinding(View root, Object[] bindings) {
        // Slot 0 is the scroll view, which is also the root, and slot 1 becomes text.
        super(root, (ContentLoadingProgressBar) bindings[2], (PiecesView) bindings[6],
                (TextView) bindings[5], (NestedScrollView) bindings[0],
                (TextView) bindings[1], (TextView) bindings[4]);
        this.progressBar.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[3];
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        synchronized(this) {
                this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the observed TorrentData, is handled; any other id reports
                // no change.
                return onChangeController((TorrentData) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a TorrentData property id into a dirty bit: 0 becomes 0x1, 1 becomes 0x4 and 10
     * becomes 0x8. Any other id returns false and schedules nothing.
     */
    private boolean onChangeController(TorrentData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 falls inside every mask that executeBindings tests, so the next pass redoes all
            // of its steps.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so mController is not set through this method.
        return false;
    }
}
