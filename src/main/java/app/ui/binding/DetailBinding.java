package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class DetailBinding extends DetailBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // 20 ids take slots 1 to 20, so an array indexed through this map needs at least 21
        // entries.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(com.free.movie.tube.R.id_2.appbar, 1);
        viewIds.put(com.free.movie.tube.R.id_2.collapse_toolbar, 2);
        viewIds.put(com.free.movie.tube.R.id_2.header, 3);
        viewIds.put(com.free.movie.tube.R.id_2.toolbar, 4);
        viewIds.put(com.free.movie.tube.R.id_2.banner, 5);
        viewIds.put(com.free.movie.tube.R.id_2.detail_linear, 6);
        viewIds.put(com.free.movie.tube.R.id_2.poster, 7);
        viewIds.put(com.unity3d.ads.R.id_2.title, 8);
        viewIds.put(com.free.movie.tube.R.id_2.country, 9);
        viewIds.put(com.free.movie.tube.R.id_2.release, 10);
        viewIds.put(com.free.movie.tube.R.id_2.genre, 11);
        viewIds.put(com.free.movie.tube.R.id_2.lenght, 12);
        viewIds.put(com.free.movie.tube.R.id_2.network, 13);
        viewIds.put(com.free.movie.tube.R.id_2.torrent, 14);
        viewIds.put(com.unity3d.ads.R.id_2.info, 15);
        viewIds.put(com.free.movie.tube.R.id_2.video, 16);
        viewIds.put(com.free.movie.tube.R.id_2.video_frame, 17);
        viewIds.put(com.free.movie.tube.R.id_2.video_image, 18);
        viewIds.put(com.free.movie.tube.R.id_2.video_play, 19);
        viewIds.put(com.free.movie.tube.R.id_2.adbar, 20);
    }

    @Override
    public final boolean k() {
        // True while any flag bit is set; only i() clears them.
        synchronized (this) {
            return this.dirtyFlags == 0 ? false : true;
        }
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void i() {
        // Nothing is bound from code here, so a pass only clears the flags.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Views arrive ready-made and dirtyFlags keeps its default 0, so k() is false from the start.
     * The argument list is forwarded to DetailBaseBinding unchanged, so both must keep the same
     * order.
     */
    public DetailBinding(View root, FrameLayout adBar, TextView titleText, LinearLayout detailLinear, TextView genreText, ImageView bannerImage, TextView countryText, TextView networkText, CoordinatorLayout coordinator, TextView lengthText, ImageView headerImage, TextView torrentText, TextView infoText, Toolbar toolbar, Button playButton, TextView videoText, FrameLayout videoFrame, ImageView videoImage, ImageView posterImage) {
        super(root, adBar, titleText, detailLinear, genreText, bannerImage, countryText, networkText, coordinator, lengthText, headerImage, torrentText, infoText, toolbar, playButton, videoText, videoFrame, videoImage, posterImage);
    }
}
