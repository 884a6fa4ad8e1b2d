/*
 * Base binding for a torrent details screen that keeps twenty-five views and a torrent variable
 * for subclasses to bind. The constructor stores each argument in a final field by position. Its
 * parameter names differ from the fields they fill, so callers must follow the field each position
 * maps to, not the parameter name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import torrent.TorrentController;

public abstract class TorrentDetailsBaseBinding extends ViewDataBinding {

    // views
    final public TextView comment;
    final public TextView creationDate;
    final public TextView progressText;
    final public TextView dateAdded;
    final public TextView seedsText;
    final public ImageView statusIcon;
    final public TextView fileCount;
    final public TextView dateText;
    final public ImageView priorityIcon;
    final public TextView freeSpace;
    final public TextView hashSum;
    final public TextView createdText;
    final public TextView creatorText;
    final public TextView pieceText;
    final public LinearLayout layoutCreationDate;
    final public LinearLayout layoutComment;
    final public LinearLayout layoutCreatedInProgram;
    final public TextView name;
    final public TextView downloadedText;
    final public TextView savePath;
    final public TextView availableText;
    final public CheckBox useSequentially;
    final public TextView size;
    final public TextView extraText;
    final public TextView createdInProgram;
    // variables
    public TorrentController torrent;
    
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
        // Two local observed-field slots are registered for subclasses, with no binding component.
        super(null, _root, 2);
        // Position decides the field: the first TextView, nameText, becomes comment, and the
        // second, sizeText, becomes creationDate.
        this.comment = nameText;
        this.creationDate = sizeText;
        this.progressText = progressText;
        this.dateAdded = ratioText;
        this.seedsText = seedsText;
        this.statusIcon = statusIcon;
        this.fileCount = pathText;
        this.dateText = dateText;
        this.priorityIcon = priorityIcon;
        this.freeSpace = hashText;
        this.hashSum = commentText;
        this.createdText = createdText;
        this.creatorText = creatorText;
        this.pieceText = pieceText;
        // The three LinearLayouts, passed as the files, trackers and peers layouts, fill the
        // creation date, comment and created-in-program rows.
        this.layoutCreationDate = filesLayout;
        this.layoutComment = trackersLayout;
        this.layoutCreatedInProgram = peersLayout;
        // totalSizeText is stored as name, and errorText below is stored as size.
        this.name = totalSizeText;
        this.downloadedText = downloadedText;
        this.savePath = uploadedText;
        this.availableText = availableText;
        // The only CheckBox, selectedBox, is stored as useSequentially.
        this.useSequentially = selectedBox;
        this.size = errorText;
        this.extraText = extraText;
        // The last TextView, footerText, becomes createdInProgram.
        this.createdInProgram = footerText;
    }
}
