/*
 * Fills a torrent details screen from the TorrentData reached through the bound controller,
 * formatting sizes, speeds, durations and peer counts into text views. The TorrentData is
 * registered at slot 0. Its field ids 0, 26, 1 and 10 set dirty bits 0x1, 0x4, 0x8 and 0x10, and
 * bit 0x20 means full rebind. executeBindings snapshots the bits and recomputes only the groups
 * they select: the info group (mask 0x27: eta, progress, speed, uploaded), the advanced group
 * (0x2b: peers, times, ratio, availability) and pieces (0x3b, which also reads the meta info). The
 * scroll view's bottom padding is set only on full rebinds.
 */
package app.ui.binding;

import android.content.Context;
import android.text.format.Formatter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.free.movie.tube.R;
import androidx.databinding.adapters.ViewBindingAdapter;

import adapter.TextBindingAdapters;
import torrent.TorrentController;
import torrent.TorrentData;
import org.pridevex.libretorrent.core.model.data.AdvancedTorrentInfo;
import org.pridevex.libretorrent.core.model.data.TorrentInfo;
import org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo;
import util.TimeFormatter;

public final class TorrentDetailsBinding extends TorrentDetailsBaseBinding2 {

    public static final SparseIntArray s_viewIdIndex;
    public final NestedScrollView scrollView;
    public long mDirtyFlags = -1L;

    static {
        s_viewIdIndex = new SparseIntArray();
        // Maps eleven views by resource id to slots 12 to 22. Slots 1 to 11 come from binding tags
        // and slot 0 is the root scroll view.
        s_viewIdIndex.put(R.id.speed1, 12);
        s_viewIdIndex.put(R.id.seeds1, 13);
        s_viewIdIndex.put(R.id.leechers1, 14);
        s_viewIdIndex.put(R.id.downloading1, 15);
        s_viewIdIndex.put(R.id.ETA1, 16);
        s_viewIdIndex.put(R.id.uploaded1, 17);
        s_viewIdIndex.put(R.id.share_ratio1, 18);
        s_viewIdIndex.put(R.id.active_time1, 19);
        s_viewIdIndex.put(R.id.seeding_time1, 20);
        s_viewIdIndex.put(R.id.pieces1, 21);
        s_viewIdIndex.put(R.id.availability1, 22);
    }

    public TorrentDetailsBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 23, null, s_viewIdIndex));
    }

    private TorrentDetailsBinding(View view, Object aobj[]) {
        // Each view is cast from its mapped slot in the order the base constructor expects, so the
        // slot numbers here must stay aligned with the id table above.
        super(view, (TextView) aobj[5], (TextView) aobj[16], (TextView) aobj[8], (TextView) aobj[19], (TextView) aobj[11], (TextView) aobj[22], (TextView) aobj[4], (TextView) aobj[15], (TextView) aobj[3], (TextView) aobj[14], (TextView) aobj[10], (TextView) aobj[21], (TextView) aobj[9], (TextView) aobj[20], (TextView) aobj[2], (TextView) aobj[13], (TextView) aobj[7], (TextView) aobj[18], (TextView) aobj[1], (TextView) aobj[12], (TextView) aobj[6], (TextView) aobj[17]);
        // Only the tag-located views get their tags cleared; the id-mapped views carry no binding
        // tag.
        etaText.setTag(null);
        activeTimeText.setTag(null);
        availabilityText.setTag(null);
        downloadingText.setTag(null);
        leechersText.setTag(null);
        scrollView = (NestedScrollView) aobj[0];
        scrollView.setTag(null);
        piecesText.setTag(null);
        seedingTimeText.setTag(null);
        seedsText.setTag(null);
        shareRatioText.setTag(null);
        speedText.setTag(null);
        uploadedText.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 0x20 is the full-rebind bit, and each group mask below includes it.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }


    /**
     * Maps a field id on the TorrentData to a dirty bit: 0 sets 0x1, 26 sets 0x4, 1 sets 0x8 and
     * 10 sets 0x10. Any other id returns false and causes no rebind.
     */
    private boolean onChangeViewModel(TorrentData torrentdata, int i_3) {
        if (i_3 == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1L;
            }
        } else if (i_3 == 26) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 4L;
            }
        } else if (i_3 == 1) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 8L;
            }
        } else {
            if (i_3 != 10) {
                return false;
            }
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 16L;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the controller once, so the whole pass works from a single reference.
        TorrentController torrentcontroller = mController;
        String speedString;
        String etaString;
        String activeTimeString;
        double availability;
        String piecesString;
        String seedsString;
        String seedingTimeString;
        String leechersString;
        long uploaded;
        String downloadingString;
        double shareRatio;
        // 0x3f covers every dirty bit, so with no bits set all values stay null or zero and no
        // view is written.
        if ((0x3fL & l) != 0L) {
            TorrentData torrentdata;
            if (torrentcontroller != null) {
                torrentdata = torrentcontroller.data;
            } else {
                torrentdata = null;
            }
            // Re-registers at slot 0 on every pass, so observation follows whichever TorrentData
            // the controller holds now; a null controller registers null.
            updateRegistration(0, torrentdata);
            // 0x27 is bits 0x1, 0x2, 0x4 and 0x20. Field id 26 alone sets 0x4 and reruns only this
            // info group.
            if ((l & 0x27L) != 0L) {
                TorrentInfo torrentinfo;
                if (torrentdata != null) {
                    torrentinfo = torrentdata.info;
                } else {
                    torrentinfo = null;
                }
                long downloadedSize;
                int progress;
                long downloadSpeed;
                long uploadSpeed;
                long totalSize;
                long eta;
                if (torrentinfo != null) {
                    downloadedSize = torrentinfo.F;
                    progress = torrentinfo.E;
                    downloadSpeed = torrentinfo.I;
                    uploadSpeed = torrentinfo.J;
                    totalSize = torrentinfo.H;
                    uploaded = torrentinfo.G;
                    eta = torrentinfo.K;
                } else {
                    // Without info every number falls back to zero, so the texts below show zero
                    // sizes rather than being skipped.
                    eta = 0L;
                    uploadSpeed = 0L;
                    totalSize = 0L;
                    downloadSpeed = 0L;
                    downloadedSize = 0L;
                    progress = 0;
                    uploaded = 0L;
                }
                Object aobj_1[] = new Object[2];
                Context context = getRoot().getContext();
                aobj_1[0] = Formatter.formatFileSize(context, downloadSpeed);
                aobj_1[1] = Formatter.formatFileSize(context, uploadSpeed);
                speedString = context.getString(R.string.download_upload_speed_template, aobj_1);
                Context context_1 = getRoot().getContext();
                // When progress is 100 the total size is shown as downloaded instead of the
                // downloaded count. Example: 400 of 1000 bytes at progress 40 passes 400, 1000 and
                // 40 to the template; at progress 100 it passes 1000, 1000 and 100.
                downloadingString = context_1.getString(R.string.download_counter_template,
                        Formatter.formatFileSize(context_1, progress == 100 ? totalSize : downloadedSize),
                        Formatter.formatFileSize(context_1, totalSize), Integer.valueOf(progress));
                Context context_2 = getRoot().getContext();
                // Zero or negative eta is shown as a fixed symbol rather than run through
                // formatDuration.
                if (eta <= 0L) {
                    etaString = "\u221e";
                } else {
                    etaString = TimeFormatter.formatDuration(context_2, eta);
                }
            } else {
                uploaded = 0L;
                etaString = null;
                speedString = null;
                downloadingString = null;
            }
            // 0x3b is 0x1, 0x2, 0x8, 0x10 and 0x20. Field id 10 sets only 0x10, which reaches this
            // block but not the 0x2b block inside, so only the pieces text is rebuilt.
            if ((l & 0x3bL) != 0L) {
                AdvancedTorrentInfo advancedinfo;
                TorrentMetaInfo metainfo;
                if (torrentdata != null) {
                    advancedinfo = torrentdata.advancedInfo;
                    metainfo = torrentdata.metaInfo;
                } else {
                    metainfo = null;
                    advancedinfo = null;
                }
                // 0x2b adds bit 0x8, set by field id 1, to the shared bits; it drives the peer,
                // time, ratio and availability texts.
                if ((l & 0x2bL) != 0L) {
                    int totalLeechers;
                    int totalSeeds;
                    long activeTime;
                    int leechers;
                    int seeds;
                    long seedingTime;
                    if (advancedinfo != null) {
                        totalLeechers = advancedinfo.M;
                        totalSeeds = advancedinfo.C;
                        activeTime = advancedinfo.H;
                        availability = advancedinfo.J;
                        leechers = advancedinfo.L;
                        shareRatio = advancedinfo.G;
                        seeds = advancedinfo.D;
                        seedingTime = advancedinfo.I;
                    } else {
                        seeds = 0;
                        seedingTime = 0L;
                        totalLeechers = 0;
                        totalSeeds = 0;
                        activeTime = 0L;
                        leechers = 0;
                        shareRatio = 0.0;
                        availability = 0.0;
                    }
                    activeTimeString = TimeFormatter.formatDuration(getRoot().getContext(), activeTime);
                    // The same peers template serves leechers and seeds, each filled with a
                    // connected count and a total count.
                    leechersString = leechersText.getResources()
                            .getString(R.string.torrent_peers_template, Integer.valueOf(leechers),
                            Integer.valueOf(totalLeechers));
                    seedsString = seedsText.getResources()
                            .getString(R.string.torrent_peers_template, Integer.valueOf(seeds),
                            Integer.valueOf(totalSeeds));
                    seedingTimeString = TimeFormatter.formatDuration(getRoot().getContext(), seedingTime);
                } else {
                    seedsString = null;
                    seedingTimeString = null;
                    leechersString = null;
                    activeTimeString = null;
                    availability = 0.0;
                    shareRatio = 0.0;
                }
                // The pieces values are read whenever the 0x3b block runs, even when the
                // advanced-group texts above were skipped.
                int downloadedPieces = advancedinfo != null ? advancedinfo.E : 0;
                int pieceLength;
                int numPieces;
                if (metainfo != null) {
                    pieceLength = metainfo.H;
                    numPieces = metainfo.I;
                } else {
                    numPieces = 0;
                    pieceLength = 0;
                }
                Object aobj_2[] = new Object[3];
                Context context = getRoot().getContext();
                aobj_2[0] = downloadedPieces;
                aobj_2[1] = numPieces;
                aobj_2[2] = Formatter.formatFileSize(context, pieceLength);
                // Three arguments fill the pieces template: two counts and one formatted size.
                piecesString = context.getString(R.string.torrent_pieces_template, aobj_2);
            } else {
                piecesString = null;
                seedsString = null;
                seedingTimeString = null;
                leechersString = null;
                activeTimeString = null;
                availability = 0.0;
                shareRatio = 0.0;
            }
        } else {
            piecesString = null;
            etaString = null;
            seedsString = null;
            speedString = null;
            seedingTimeString = null;
            downloadingString = null;
            leechersString = null;
            activeTimeString = null;
            uploaded = 0L;
            availability = 0.0;
            shareRatio = 0.0;
        }
        // Writes use the same masks as the computations, so a view is never set from a value that
        // was left null because its group was skipped.
        if ((l & 0x27L) != 0L) {
            TextViewBindingAdapter.setText(etaText, etaString);
            TextViewBindingAdapter.setText(downloadingText, downloadingString);
            TextViewBindingAdapter.setText(speedText, speedString);
            utils.BindingUtils.formatFileSize(uploadedText, uploaded, null);
        }
        if ((0x2bL & l) != 0L) {
            TextViewBindingAdapter.setText(activeTimeText, activeTimeString);
            TextBindingAdapters.setDoubleText(availabilityText, availability);
            TextViewBindingAdapter.setText(leechersText, leechersString);
            TextViewBindingAdapter.setText(seedingTimeText, seedingTimeString);
            TextViewBindingAdapter.setText(seedsText, seedsString);
            TextBindingAdapters.setDoubleText(shareRatioText, shareRatio);
        }
        // Only bit 0x20 (constructor or invalidateAll) sets the padding: the fab size plus the fab
        // margin. For example, a 40px size with an 8px margin gives 48px.
        if ((0x20L & l) != 0L) {
            View root = this.scrollView;
            float dimension = root.getResources().getDimension(R.dimen.fab_size);
            ViewBindingAdapter.setPaddingBottom(root, this.scrollView.getResources().getDimension(R.dimen.fab_margin) + dimension);
        }
        if ((l & 0x3bL) != 0L) {
            TextViewBindingAdapter.setText(piecesText, piecesString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x20 left by the constructor, counts as pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i_3, Object obj, int j_2) {
        // Only slot 0, the TorrentData, is registered; any other slot returns false.
        switch (i_3) {
            case 0:
                return onChangeViewModel((TorrentData) obj, j_2);
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which every group mask includes, so the next pass
            // recomputes and rewrites every view.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts no variable by id; the controller is read from the inherited mController field
        // instead.
        return false;
    }
}
