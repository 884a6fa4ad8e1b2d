/*
 * Holds the torrent state page's 22 text views as 11 value and label pairs, plus the controller
 * the page supplies. The constructor only stores what it is given. A subclass must therefore pass
 * each value view before its label, pair by pair from ETA to uploaded. The reserved local field
 * slot lets the subclass observe the controller's data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import torrent.TorrentController;

/**
 * Views of the torrent state page: each value text (bound by TorrentDetailsBinding) is followed by
 * its label (ids ETA1, active_time1 ...). mController is set by the page; TorrentDetailsBinding
 * observes its data as local field 0.
 */
public abstract class TorrentDetailsBaseBinding2 extends ViewDataBinding {
    /**
     * Fields ending in Text hold the values; the paired field ending in 1 is that value's label.
     */
    public final TextView etaText;
    public final TextView eta1;
    public final TextView activeTimeText;
    public final TextView activeTime1;
    public final TextView availabilityText;
    public final TextView availability1;
    public final TextView downloadingText;
    public final TextView downloading1;
    public final TextView leechersText;
    public final TextView leechers1;
    public final TextView piecesText;
    public final TextView pieces1;
    public final TextView seedingTimeText;
    public final TextView seedingTime1;
    public final TextView seedsText;
    public final TextView seeds1;
    public final TextView shareRatioText;
    public final TextView shareRatio1;
    public final TextView speedText;
    public final TextView speed1;
    public final TextView uploadedText;
    public final TextView uploaded1;

    /**
     * Public and not final. It stays null until the page assigns it.
     */
    public TorrentController mController;

    public TorrentDetailsBaseBinding2(View root, TextView etaText, TextView eta1, TextView activeTimeText,
            TextView activeTime1, TextView availabilityText, TextView availability1, TextView downloadingText,
            TextView downloading1, TextView leechersText, TextView leechers1, TextView piecesText,
            TextView pieces1, TextView seedingTimeText, TextView seedingTime1, TextView seedsText,
            TextView seeds1, TextView shareRatioText, TextView shareRatio1, TextView speedText,
            TextView speed1, TextView uploadedText, TextView uploaded1) {
        // The final argument reserves one observed local field slot. The subclass uses it as field
        // 0 for the controller's data.
        super(null, root, 1);
        // Plain assignments with no view lookup, so the caller's arguments alone decide which view
        // each field refers to.
        this.etaText = etaText;
        this.eta1 = eta1;
        this.activeTimeText = activeTimeText;
        this.activeTime1 = activeTime1;
        this.availabilityText = availabilityText;
        this.availability1 = availability1;
        this.downloadingText = downloadingText;
        this.downloading1 = downloading1;
        this.leechersText = leechersText;
        this.leechers1 = leechers1;
        this.piecesText = piecesText;
        this.pieces1 = pieces1;
        this.seedingTimeText = seedingTimeText;
        this.seedingTime1 = seedingTime1;
        this.seedsText = seedsText;
        this.seeds1 = seeds1;
        this.shareRatioText = shareRatioText;
        this.shareRatio1 = shareRatio1;
        this.speedText = speedText;
        this.speed1 = speed1;
        this.uploadedText = uploadedText;
        this.uploaded1 = uploaded1;
    }
}
