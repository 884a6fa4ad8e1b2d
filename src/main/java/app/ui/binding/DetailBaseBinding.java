/*
 * Holds direct references to the views of a detail screen (title and info texts, several images, a
 * toolbar, a play button, and video and ad containers) as public final fields that callers read
 * after the binding is built. A subclass passes every view in through the constructor. The
 * constructor hands the root to the data binding base and stores each view exactly once, so the
 * fields never change afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DetailBaseBinding extends androidx.databinding.ViewDataBinding {
    public final FrameLayout adBar;
    public final TextView videoText;
    public final TextView titleText;
    public final LinearLayout detailLinear;
    public final TextView genreText;
    public final ImageView bannerImage;
    public final TextView countryText;
    public final TextView networkText;
    public final CoordinatorLayout coordinator;
    public final TextView lengthText;
    public final ImageView headerImage;
    public final TextView torrentText;
    public final TextView infoText;
    public final Toolbar toolbar;
    public final Button playButton;
    public final FrameLayout videoFrame;
    public final ImageView videoImage;
    public final ImageView posterImage;

    /**
     * The parameter order differs from the field order: videoText comes near the end, after
     * playButton. Callers must match arguments by position against this signature, not against the
     * field list.
     */
    public DetailBaseBinding(View root, FrameLayout adBar, TextView titleText, LinearLayout detailLinear, TextView genreText, ImageView bannerImage, TextView countryText, TextView networkText, CoordinatorLayout coordinator, TextView lengthText, ImageView headerImage, TextView torrentText, TextView infoText, Toolbar toolbar, Button playButton, TextView videoText, FrameLayout videoFrame, ImageView videoImage, ImageView posterImage) {
        // No binding component is supplied and zero observable local fields are declared, so this
        // base tracks no model objects of its own.
        super(null, root, 0);
        this.adBar = adBar;
        this.videoText = videoText;
        this.titleText = titleText;
        this.detailLinear = detailLinear;
        this.genreText = genreText;
        this.bannerImage = bannerImage;
        this.countryText = countryText;
        this.networkText = networkText;
        this.coordinator = coordinator;
        this.lengthText = lengthText;
        this.headerImage = headerImage;
        this.torrentText = torrentText;
        this.infoText = infoText;
        this.toolbar = toolbar;
        this.playButton = playButton;
        this.videoFrame = videoFrame;
        this.videoImage = videoImage;
        this.posterImage = posterImage;
    }
}
