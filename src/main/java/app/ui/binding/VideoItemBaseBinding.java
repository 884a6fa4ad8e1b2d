/*
 * Holds the views of a video list item (outer layout, name text, frame, preview image and play
 * icon) as final fields that VideoItemBinding fills in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoItemBaseBinding extends ViewDataBinding {

    public final LinearLayout mainLinear;
    public final TextView nameText;
    public final FrameLayout videoFrame;
    public final ImageView videoImage;
    public final ImageView videoPlay;

    public VideoItemBaseBinding(View view, LinearLayout linearlayout, TextView videoName, FrameLayout videoFrame, ImageView videoImage, ImageView videoPlay) {
        // Reserves zero observable slots; the item binding registers nothing for observation.
        super(null, view, 0);
        this.mainLinear = linearlayout;
        this.nameText = videoName;
        this.videoFrame = videoFrame;
        this.videoImage = videoImage;
        this.videoPlay = videoPlay;
    }
}
