/*
 * Binding for a movie list row that resolves its views by id from the row's root. The constructor
 * runs mapBindings with the static id-to-slot table, casts each slot to its view type and hands
 * them to the base. It then tags the root with this binding and schedules an initial rebind. There
 * are no expressions, so a rebind only clears the pending bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

public final class MovieItemBinding extends MovieItemBaseBinding {
    /**
     * Maps ten layout ids to slots 1 to 10. For example, main_linear goes to slot 1, which becomes
     * mainLinear. Slot 0 is the root.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(com.free.movie.tube.R.id.main_linear, 1);
        viewIds.put(com.free.movie.tube.R.id.adbar, 2);
        viewIds.put(com.free.movie.tube.R.id.poster, 3);
        viewIds.put(com.free.movie.tube.R.id.linear, 4);
        viewIds.put(com.unity3d.ads.R.id_2.title, 5);
        viewIds.put(com.free.movie.tube.R.id.release, 6);
        viewIds.put(com.free.movie.tube.R.id.stars, 7);
        viewIds.put(com.free.movie.tube.R.id.star, 8);
        viewIds.put(com.free.movie.tube.R.id.vote, 9);
        viewIds.put(com.unity3d.ads.R.id_2.info, 10);
    }

    public MovieItemBinding(View root) {
        // The array size 11 must exceed the highest slot in viewIds (10); the root view itself
        // lands in slot 0.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, null, viewIds));
    }

    private MovieItemBinding(View root, Object[] bindings) {
        // Each cast relies on viewIds. For instance, the adbar id maps to slot 2, which becomes
        // the FrameLayout passed as adBar and stored as container.
        super(root, (FrameLayout) bindings[2], (ImageView) bindings[10], (LinearLayout) bindings[4], (LinearLayout) bindings[1], (ImageView) bindings[3], (TextView) bindings[6], (TextView) bindings[8], (AppCompatRatingBar) bindings[7], (TextView) bindings[5], (TextView) bindings[9]);
        // Sets every bit while construction finishes; it is replaced by 1 under the lock just
        // below.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag is cleared on the line before this; setRootTag then ties this binding to
        // the root view so it can be found from that view later.
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules the first rebind so that pending bit 1 is cleared by executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags == 0 ? false : true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing observable is registered, so changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions exist, so executing the bindings only resets the pending bits.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }
}
