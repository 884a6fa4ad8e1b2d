/*
 * Holds a torrent's hash, name, size, piece and comment text views, plus two linear layouts and a
 * frame, for a subclass. Parameter order differs from field order. The two LinearLayout parameters
 * share a type, so swapping infoLayout and contentLayout would still compile.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TorrentInfoBaseBinding extends ViewDataBinding {
    public final TextView infoCommentView;
    public final LinearLayout infoContentLayout;
    public final FrameLayout infoFrame;
    public final TextView infoHashView;
    public final LinearLayout infoLayout;
    public final TextView infoNameView;
    public final TextView infoPiecesView;
    public final TextView infoSizeView;

    public TorrentInfoBaseBinding(View root, TextView hashView, TextView nameView, LinearLayout infoLayout, LinearLayout contentLayout, FrameLayout frame, TextView sizeView, TextView piecesView, TextView commentView) {
        super(null, root, 0);
        this.infoHashView = hashView;
        this.infoNameView = nameView;
        this.infoLayout = infoLayout;
        this.infoContentLayout = contentLayout;
        this.infoFrame = frame;
        this.infoSizeView = sizeView;
        this.infoPiecesView = piecesView;
        this.infoCommentView = commentView;
    }
}
