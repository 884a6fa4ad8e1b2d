/*
 * Holds the views of a torrent detail header for a subclass: toolbar, title, name, status, size
 * and progress text views, an icon, a content layout and a frame. The constructor parameters
 * follow a different order from the fields, so arguments match by position in the parameter list.
 * Nothing is observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class TorrentDetailBaseBinding extends ViewDataBinding {
    public final FrameLayout detailFrame;
    public final LinearLayout detailLayout;
    public final TextView detailNameView;
    public final ImageView detailIconView;
    public final TextView detailProgressView;
    public final TextView detailSizeView;
    public final TextView detailStatusView;
    public final Toolbar detailToolbar;
    public final TextView detailTitle;

    public TorrentDetailBaseBinding(View root, FrameLayout frame, TextView title, LinearLayout content, TextView statusView, TextView sizeView, TextView progressView, ImageView icon, Toolbar toolbar, TextView nameView) {
        super(null, root, 0);
        this.detailFrame = frame;
        this.detailTitle = title;
        this.detailLayout = content;
        this.detailStatusView = statusView;
        this.detailSizeView = sizeView;
        this.detailProgressView = progressView;
        this.detailIconView = icon;
        this.detailToolbar = toolbar;
        this.detailNameView = nameView;
    }
}
