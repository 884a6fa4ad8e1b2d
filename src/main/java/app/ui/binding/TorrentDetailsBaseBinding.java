package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.o_2;

import torrent.TorrentController;

/**
 * Holds a torrent details screen with two local field slots. The torrent field is a plain field,
 * and assigning it marks nothing dirty on its own.
 */
public abstract class TorrentDetailsBaseBinding extends o_2 {

    // views
    final public TextView nameText;
    final public TextView sizeText;
    final public TextView progressText;
    final public TextView ratioText;
    final public TextView seedsText;
    final public ImageView statusIcon;
    final public TextView pathText;
    final public TextView dateText;
    final public ImageView priorityIcon;
    final public TextView hashText;
    final public TextView commentText;
    final public TextView createdText;
    final public TextView creatorText;
    final public TextView pieceText;
    final public LinearLayout filesLayout;
    final public LinearLayout trackersLayout;
    final public LinearLayout peersLayout;
    final public TextView totalSizeText;
    final public TextView downloadedText;
    final public TextView uploadedText;
    final public TextView availableText;
    final public CheckBox selectedBox;
    final public TextView errorText;
    final public TextView extraText;
    final public TextView footerText;
    // variables
    public TorrentController torrent;
    
    /**
     * Most parameters are TextViews, so a swapped argument in a subclass compiles silently and
     * fills the wrong field.
     */
    public TorrentDetailsBaseBinding(View _root
        , TextView nameText, TextView sizeText, TextView progressText, TextView ratioText
        , TextView seedsText, ImageView statusIcon, TextView pathText
        , TextView dateText, ImageView priorityIcon, TextView hashText
        , TextView commentText, TextView createdText, TextView creatorText
        , TextView pieceText, LinearLayout filesLayout, LinearLayout trackersLayout
        , LinearLayout peersLayout, TextView totalSizeText, TextView downloadedText
        , TextView uploadedText, TextView availableText, CheckBox selectedBox
        , TextView errorText, TextView extraText, TextView footerText
        ) {
        super(_root, 2, null);
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.progressText = progressText;
        this.ratioText = ratioText;
        this.seedsText = seedsText;
        this.statusIcon = statusIcon;
        this.pathText = pathText;
        this.dateText = dateText;
        this.priorityIcon = priorityIcon;
        this.hashText = hashText;
        this.commentText = commentText;
        this.createdText = createdText;
        this.creatorText = creatorText;
        this.pieceText = pieceText;
        this.filesLayout = filesLayout;
        this.trackersLayout = trackersLayout;
        this.peersLayout = peersLayout;
        this.totalSizeText = totalSizeText;
        this.downloadedText = downloadedText;
        this.uploadedText = uploadedText;
        this.availableText = availableText;
        this.selectedBox = selectedBox;
        this.errorText = errorText;
        this.extraText = extraText;
        this.footerText = footerText;
    }
}
