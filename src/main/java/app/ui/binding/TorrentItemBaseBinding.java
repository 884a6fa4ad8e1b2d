/*
 * Base binding for a torrent list row that keeps its icon, name and status labels, progress bar
 * and check box in final fields set once from the subclass, with no variables and no observed
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TorrentItemBaseBinding extends ViewDataBinding {

    // views
    final public ImageView icon;
    final public TextView nameText;
    final public CheckBox selectedBox;
    final public ProgressBar progressBar;
    final public TextView statusText;

    public TorrentItemBaseBinding(View _root
        , ImageView icon, TextView nameText, CheckBox selectedBox, ProgressBar progressBar
        , TextView statusText) {
        super(null, _root, 0);
        this.icon = icon;
        this.nameText = nameText;
        this.selectedBox = selectedBox;
        this.progressBar = progressBar;
        this.statusText = statusText;
    }

}
