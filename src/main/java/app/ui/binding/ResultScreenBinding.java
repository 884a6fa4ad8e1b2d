package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the result_screen layout (language list, categories, torrent results): toolbar, list,
 * and the ad container with its frame.
 */
public abstract class ResultScreenBinding extends ViewDataBinding {
    public final LinearLayout adContainer;
    public final FrameLayout adFrame;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public ResultScreenBinding(View root, LinearLayout adContainer, FrameLayout adFrame, RecyclerView recyclerView, Toolbar toolbar) {
        super(null, root, 0);
        this.adContainer = adContainer;
        this.adFrame = adFrame;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
