/*
 * Binds the torrent-creation form to fixed placeholder values and wires four change listeners to
 * its inputs. The constructor maps the layout's views into an array, hands them to the base class,
 * creates the listeners and marks everything dirty with bit 512. executeBindings takes and clears
 * the dirty bits under the object lock and updates only the views whose mask overlaps them.
 * onFieldChange sets those bits when a registered observable reports a change, and invalidateAll
 * forces the full pass again.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dispatch2.MultiCallback;
import viewmodel.TorrentItemObservable;
import app.torrent.alerts2.DispatchAdapter;
import app.ui3.CallbackDispatcher;
import versions.TaggedHolder;
import utils.BindingUtils;

import com.google.android.material.textfield.TextInputEditText;

public final class CreateTorrentBinding extends CreateTorrentBaseBinding {
   /**
    * Maps view ids to array slots for views located by id; slots 17 to 20 are filled this way, and
    * mapBindings fills the other slots from the layout itself.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final CallbackDispatcher mCallback22;
   public final MultiCallback mCallback23;
   public final TaggedHolder mCallback24;
   public final DispatchAdapter mCallback25;
   /**
    * One bit per pending update: bits 1 and 8 to 256 come from observable slot 0, bit 2 from slot
    * 1, and bit 512 requests a full rebind.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(com.free.movie.tube.R.id.layout_name, 17);
      sViewsWithIds.put(com.free.movie.tube.R.id.folder_chooser_button, 18);
      sViewsWithIds.put(com.free.movie.tube.R.id.header_comment, 19);
      sViewsWithIds.put(com.free.movie.tube.R.id.header_torrent_created_in_program, 20);
   }

   public CreateTorrentBinding(View root) {
      // Reserves 21 slots so that index 20, the highest id-mapped view, fits.
      this(root, mapBindings(null, root, 21, null, sViewsWithIds));
   }

   private CreateTorrentBinding(View root, Object[] bindings) {
      super(root, (TextView)bindings[14], (TextView)bindings[12], (TextView)bindings[9], (TextView)bindings[8], (TextView)bindings[10], (CheckBox)bindings[5], (LinearLayout)bindings[11], (LinearLayout)bindings[6], (LinearLayout)bindings[13], (LinearLayout)bindings[15], (TextInputEditText)bindings[1], (TextView)bindings[2], (CheckBox)bindings[3], (TextView)bindings[7], (CheckBox)bindings[4], (TextView)bindings[16]);
      this.mDirtyFlags = -1L;
      // Clears each view's tag once the views are mapped; the root then gets the binding through
      // setRootTag.
      this.commentLabel.setTag(null);
      this.sizeLabel.setTag(null);
      this.fileCountLabel.setTag(null);
      this.hashLabel.setTag(null);
      this.dateLabel.setTag(null);
      this.privateCheckBox.setTag(null);
      this.nameLayout.setTag(null);
      this.folderLayout.setTag(null);
      this.sizeLayout.setTag(null);
      this.commentLayout.setTag(null);
      ((LinearLayout)bindings[0]).setTag(null);
      this.nameEditText.setTag(null);
      this.nameLabel.setTag(null);
      this.createdInProgramCheckBox.setTag(null);
      this.savePathText.setTag(null);
      this.optionCheckBox.setTag(null);
      this.headerLabel.setTag(null);
      this.setRootTag(root);
      // The listener objects are created before requestRebind schedules the first pass, which
      // attaches them.
      this.mCallback23 = new MultiCallback(this, 22);
      this.mCallback24 = new TaggedHolder(this, 24);
      this.mCallback22 = new CallbackDispatcher(this, 22);
      this.mCallback25 = new DispatchAdapter(this, 23);
      synchronized (this) {
         // Bit 512 alone is enough for a complete first pass, because every mask that guards a
         // view update in executeBindings includes 0x200.
         this.mDirtyFlags = 512L;
      }
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Reading and clearing the flags in one locked step means a change arriving mid-pass sets
      // fresh bits and is handled on the next pass rather than lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      boolean hideFolderLayout = true;
      int folderLayoutVisibility = 8;
      String fileCountText = null;
      int commentLayoutVisibility = 0;
      int sizeLayoutVisibility = 0;
      boolean metaInfoBound = false;
      int nameLayoutVisibility = 0;
      if ((0x3ffL & dirtyFlags) != 0L) {
         if ((0x3fdL & dirtyFlags) != 0L) {
            // Registers nothing in slot 0, which drops any observable previously watched there.
            this.updateRegistration(0, (androidx.databinding.Observable) null);
         }

         long metaInfoFlags = dirtyFlags & 0x206L;
         if (metaInfoFlags != 0L) {
            this.updateRegistration(1, (androidx.databinding.Observable) null);
            // Both checks see null, so both are true and the comment and size rows resolve to
            // GONE.
            boolean commentEmpty = TextUtils.isEmpty(null);
            fileCountText = Integer.toString(0);
            boolean sizeEmpty = TextUtils.isEmpty(null);
            if (metaInfoFlags != 0L) {
               dirtyFlags |= commentEmpty ? 131072L : 65536L;
            }

            if ((dirtyFlags & 0x206L) != 0L) {
               dirtyFlags |= 0x80000L;
            }

            if ((dirtyFlags & 0x206L) != 0L) {
               dirtyFlags |= 0x800L;
            }

            if ((dirtyFlags & 0x206L) != 0L) {
               dirtyFlags |= sizeEmpty ? 32768L : 16384L;
            }

            // Example: on the first pass commentEmpty and sizeEmpty are true, so both visibilities
            // are 8 (GONE), and the name row is forced to GONE as well.
            commentLayoutVisibility = commentEmpty ? 8 : 0;
            sizeLayoutVisibility = sizeEmpty ? 8 : 0;
            metaInfoBound = true;
            nameLayoutVisibility = 8;
         }
      }

      boolean pendingFolderFlag = (dirtyFlags & 0x40000L) != 0L;
      long folderFlags = dirtyFlags & 0x206L;
      if (folderFlags != 0L) {
         // metaInfoBound is set whenever this branch runs, since both depend on the same 0x206
         // bits, so hideFolderLayout keeps its initial true and the folder row ends up GONE.
         if (!metaInfoBound) {
            hideFolderLayout = pendingFolderFlag;
         }

         if (folderFlags != 0L) {
            dirtyFlags |= hideFolderLayout ? 8192L : 4096L;
         }

         if (!hideFolderLayout) {
            folderLayoutVisibility = 0;
         }
      } else {
         // Without 0x206 bits the folder visibility is not applied below, so this value is never
         // shown.
         folderLayoutVisibility = 0;
      }

      // All text values here are null and the file count is "0"; the size label gets a date
      // formatted from 0 and the save path gets a size of 0.
      if ((0x206L & dirtyFlags) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentLabel, null);
         BindingUtils.formatDate(this.sizeLabel, 0L);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileCountLabel, fileCountText);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, null);
         this.nameLayout.setVisibility(nameLayoutVisibility);
         this.folderLayout.setVisibility(folderLayoutVisibility);
         this.sizeLayout.setVisibility(sizeLayoutVisibility);
         this.commentLayout.setVisibility(commentLayoutVisibility);
         BindingUtils.formatFileSize(this.savePathText, 0L, null);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerLabel, null);
      }

      // Runs for bit 256 (field 24 of slot 0), bit 1 or a full rebind, and shows a size of 0 with
      // the free_space resource string.
      if ((0x305L & dirtyFlags) != 0L) {
         TextView freeSpaceView = this.hashLabel;
         BindingUtils.formatFileSize(freeSpaceView, 0L, freeSpaceView.getResources().getString(com.free.movie.tube.R.string.free_space));
      }

      if ((0x285L & dirtyFlags) != 0L) {
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.privateCheckBox, false);
      }

      // Listeners are attached only on the initial full rebind
      if ((0x200L & dirtyFlags) != 0L) {
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.privateCheckBox, null, this.mCallback25);
         androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, this.mCallback23);
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.createdInProgramCheckBox, null, this.mCallback24);
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.optionCheckBox, null, this.mCallback22);
      }

      // Example: field 11 sets bit 8; among the per-view masks only 0x20d contains 8, so the name
      // input is the only view re-set.
      if ((0x20dL & dirtyFlags) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, null);
      }

      if ((0x215L & dirtyFlags) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, null);
      }

      if ((0x225L & dirtyFlags) != 0L) {
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.createdInProgramCheckBox, false);
      }

      if ((dirtyFlags & 0x245L) != 0L) {
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optionCheckBox, false);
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
      switch (localFieldId) {
      case 0:
         TorrentItemObservable choice = (TorrentItemObservable)object;
         // fieldId 0 sets bit 1, which appears in every per-view mask for slot 0, so it refreshes
         // all of those views at once.
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
            }
         } else if (fieldId == 11) {
            synchronized (this) {
               this.mDirtyFlags |= 8L;
            }
         } else if (fieldId == 5) {
            synchronized (this) {
               this.mDirtyFlags |= 16L;
            }
         } else if (fieldId == 20) {
            synchronized (this) {
               this.mDirtyFlags |= 32L;
            }
         } else if (fieldId == 22) {
            synchronized (this) {
               this.mDirtyFlags |= 64L;
            }
         } else if (fieldId == 9) {
            synchronized (this) {
               this.mDirtyFlags |= 128L;
            }
         } else {
            if (fieldId != 24) {
               // Unknown field ids return false, which tells the base class not to schedule a
               // rebind.
               return false;
            }

            synchronized (this) {
               this.mDirtyFlags |= 256L;
            }
         }

         return true;
      case 1:
         androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField)object;
         // Only a whole-value change (fieldId 0) matters for the ObservableField; it sets bit 2,
         // which among the view updates only the 0x206 block tests.
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 2L;
            }

            return true;
         }

         return false;
      default:
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Replaces the bits rather than ORing them in, since 512 already covers every block.
         mDirtyFlags = 512L;
      }
      requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // No layout variables are accepted, so every id returns false.
      return false;
   }
}
