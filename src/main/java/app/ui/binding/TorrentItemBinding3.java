/*
 * Binding for a torrent list row that maps the row's views and passes them to the base class but
 * binds no data: executeBindings only clears the single dirty bit. The views are reached through
 * the inherited fields. Constructing the binding and calling invalidateAll both set bit 1 and
 * schedule a pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class TorrentItemBinding3 extends TorrentItemBaseBinding2 {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Slots 1 to 11 are all found by id; slot 0 is the root LinearLayout.
      sViewsWithIds.put(com.free.movie.tube.R.id.indicator_cur_open_torrent, 1);
      sViewsWithIds.put(com.free.movie.tube.R.id.pause, 2);
      sViewsWithIds.put(com.free.movie.tube.R.id.imgComplete, 3);
      sViewsWithIds.put(com.unity3d.ads.R.id.info, 4);
      sViewsWithIds.put(com.free.movie.tube.R.id.name, 5);
      sViewsWithIds.put(com.free.movie.tube.R.id.progress, 6);
      sViewsWithIds.put(com.free.movie.tube.R.id.status, 7);
      sViewsWithIds.put(com.free.movie.tube.R.id.download_upload_speed, 8);
      sViewsWithIds.put(com.free.movie.tube.R.id.download_counter, 9);
      sViewsWithIds.put(com.free.movie.tube.R.id.peers, 10);
      sViewsWithIds.put(com.free.movie.tube.R.id.error, 11);
   }

   public TorrentItemBinding3(View root) {
      // Twelve slots: the root plus the eleven ids listed above.
      this(root, mapBindings(null, root, 12, null, sViewsWithIds));
   }

   private TorrentItemBinding3(View root, Object[] bindings) {
      super(root, (TextView)bindings[9], (TextView)bindings[8], (TextView)bindings[11], (ImageView)bindings[3], (View)bindings[1], (TextView)bindings[5], (ImageButton)bindings[2], (TextView)bindings[10], (ProgressBar)bindings[6], (TextView)bindings[7]);
      this.mDirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag(null);
      this.setRootTag(root);
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observables are registered, so every change report is ignored.
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // There are no variables, so every id is rejected.
      return false;
   }
}
