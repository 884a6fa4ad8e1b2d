/*
 * Binding for the splash layout; it holds no variables and watches no observables, so its only
 * state is one dirty bit. The constructor maps two slots (the root at 0 and the view with id
 * splash at 1), clears the root's tag and schedules a pass. executeBindings just clears the bit,
 * and invalidateAll sets it again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class SplashBinding extends SplashBaseBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(com.free.movie.tube.R.id.splash, 1);
   }

   public SplashBinding(View root) {
      this(root, mapBindings(null, root, 2, null, sViewsWithIds));
   }

   private SplashBinding(View root, Object[] bindings) {
      // Zero observable slots, matching an onFieldChange that ignores every change.
      super(root, 0, null);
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
      return false;
   }
}
