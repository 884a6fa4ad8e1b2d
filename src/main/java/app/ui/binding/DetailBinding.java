/*
 * Concrete binding for the detail screen that carries no data expressions, so its rebind cycle
 * only tracks whether a refresh is pending and then clears that mark. invalidateAll sets a dirty
 * bit and asks the framework to rebind, which later runs executeBindings to zero the bits. In
 * between, hasPendingBindings reports the bit. Views arrive already resolved through the
 * constructor, and the static table pairs layout ids with slot numbers.
 */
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
    /**
     * Maps each layout view id to a slot from 1 to 20 in the array used when views are located by
     * id, leaving slot 0 for the root. Two entries take their ids from a different R class than
     * the rest.
     */
    public static final SparseIntArray viewIds;
    /**
     * Bit set of pending changes, read and written under the object's lock in the methods below;
     * zero means nothing is waiting.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(com.free.movie.tube.R.id.appbar, 1);
        viewIds.put(com.free.movie.tube.R.id.collapse_toolbar, 2);
        viewIds.put(com.free.movie.tube.R.id.header, 3);
        viewIds.put(com.free.movie.tube.R.id.toolbar, 4);
        viewIds.put(com.free.movie.tube.R.id.banner, 5);
        viewIds.put(com.free.movie.tube.R.id.detail_linear, 6);
        viewIds.put(com.free.movie.tube.R.id.poster, 7);
        viewIds.put(com.unity3d.ads.R.id_2.title, 8);
        viewIds.put(com.free.movie.tube.R.id.country, 9);
        viewIds.put(com.free.movie.tube.R.id.release, 10);
        viewIds.put(com.free.movie.tube.R.id.genre, 11);
        viewIds.put(com.free.movie.tube.R.id.lenght, 12);
        viewIds.put(com.free.movie.tube.R.id.network, 13);
        viewIds.put(com.free.movie.tube.R.id.torrent, 14);
        viewIds.put(com.unity3d.ads.R.id_2.info, 15);
        viewIds.put(com.free.movie.tube.R.id.video, 16);
        viewIds.put(com.free.movie.tube.R.id.video_frame, 17);
        viewIds.put(com.free.movie.tube.R.id.video_image, 18);
        viewIds.put(com.free.movie.tube.R.id.video_play, 19);
        viewIds.put(com.free.movie.tube.R.id.adbar, 20);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, for example 0x1 right after invalidateAll.
            return this.dirtyFlags == 0 ? false : true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so a field change notification never causes a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running the bindings amounts to clearing
            // the pending bits.
            this.dirtyFlags = 0;
        }
    }

    public DetailBinding(View root, FrameLayout adBar, TextView titleText, LinearLayout detailLinear, TextView genreText, ImageView bannerImage, TextView countryText, TextView networkText, CoordinatorLayout coordinator, TextView lengthText, ImageView headerImage, TextView torrentText, TextView infoText, Toolbar toolbar, Button playButton, TextView videoText, FrameLayout videoFrame, ImageView videoImage, ImageView posterImage) {
        // Forwards the views in the same positional order the base constructor expects.
        super(root, adBar, titleText, detailLinear, genreText, bannerImage, countryText, networkText, coordinator, lengthText, headerImage, torrentText, infoText, toolbar, playButton, videoText, videoFrame, videoImage, posterImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the bit before requestRebind makes hasPendingBindings report true until the
            // scheduled executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every variable id is rejected with false.
        return false;
    }
}
