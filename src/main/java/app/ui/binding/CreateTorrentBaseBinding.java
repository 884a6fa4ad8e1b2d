/*
 * Holds the views of the torrent-creation form for a data binding: labels, check boxes, the name
 * input and the row layouts that the subclass shows or hides. A concrete binding locates the
 * views, passes them to the constructor once, and then reads them through these final fields while
 * it pushes values and attaches listeners.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class CreateTorrentBaseBinding extends ViewDataBinding {
   public final TextView commentLabel;
   public final LinearLayout commentLayout;
   public final CheckBox createdInProgramCheckBox;
   public final TextView dateLabel;
   public final TextView fileCountLabel;
   public final LinearLayout folderLayout;
   public final TextView hashLabel;
   public final TextView headerLabel;
   public final TextInputEditText nameEditText;
   public final LinearLayout nameLayout;
   public final TextView nameLabel;
   public final CheckBox optionCheckBox;
   public final CheckBox privateCheckBox;
   public final TextView savePathText;
   public final LinearLayout sizeLayout;
   public final TextView sizeLabel;

   /**
    * Parameters arrive in a different order from the field declarations, so a subclass must pass
    * views by position in this signature; swapping two TextViews would still compile and bind the
    * wrong label.
    */
   public CreateTorrentBaseBinding(View root, TextView commentLabel, TextView sizeLabel, TextView fileCountLabel, TextView hashLabel, TextView dateLabel, CheckBox privateCheckBox, LinearLayout nameLayout, LinearLayout folderLayout, LinearLayout sizeLayout, LinearLayout commentLayout, TextInputEditText nameEditText, TextView nameLabel, CheckBox createdInProgramCheckBox, TextView savePathText, CheckBox optionCheckBox, TextView headerLabel) {
      // No component is given, and two observable slots are reserved, matching the local field ids
      // 0 and 1 that the subclass registers.
      super(null, root, 2);
      this.commentLabel = commentLabel;
      this.sizeLabel = sizeLabel;
      this.fileCountLabel = fileCountLabel;
      this.hashLabel = hashLabel;
      this.dateLabel = dateLabel;
      this.privateCheckBox = privateCheckBox;
      this.nameLayout = nameLayout;
      this.folderLayout = folderLayout;
      this.sizeLayout = sizeLayout;
      this.commentLayout = commentLayout;
      this.nameEditText = nameEditText;
      this.nameLabel = nameLabel;
      this.createdInProgramCheckBox = createdInProgramCheckBox;
      this.savePathText = savePathText;
      this.optionCheckBox = optionCheckBox;
      this.headerLabel = headerLabel;
   }
}
