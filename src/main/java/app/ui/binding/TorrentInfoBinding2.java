/*
 * Fills a torrent details screen from the TorrentController held by the base class, reading its
 * job (name, sequential flag) and its data (save path, size, file count, free space, hash, dates,
 * comment, creator). executeBindings registers the job as observable slot 0 and the data as slot
 * 1. Their field changes come back through onFieldChange as dirty bits, and each block of view
 * updates runs only when its mask overlaps those bits. The constructor and invalidateAll set bit
 * 1024, which every mask includes, so that pass fills every view.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.databinding.adapters.ViewBindingAdapter;

import torrent.TorrentController;
import torrent.TorrentData;
import torrent.TorrentJob;
import torrent.TorrentFile;
import versions.TaggedHolder;
import utils.BindingUtils;

import org.pridevex.libretorrent.core.model.data.TorrentInfo;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;
import org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo;

public final class TorrentInfoBinding2 extends TorrentDetailsBaseBinding {
   /**
    * Views located by id go to slots 15 to 27 of the 28-slot array; mapBindings fills the
    * remaining slots from the layout.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * The root scroll view at slot 0, kept so that its bottom padding can be set.
    */
   public final NestedScrollView mboundView0;
   /**
    * Listener for the useSequentially check box, attached on full rebinds.
    */
   public final TaggedHolder mCallback29;
   /**
    * Bit map of pending updates: 1, 8 and 16 come from the job, 2 and 32 to 512 from the data, and
    * 1024 means rebind everything.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(com.free.movie.tube.R.id.name1, 15);
      sViewsWithIds.put(com.free.movie.tube.R.id.edit_name_button, 16);
      sViewsWithIds.put(com.free.movie.tube.R.id.save_path1, 17);
      sViewsWithIds.put(com.free.movie.tube.R.id.folder_chooser_button, 18);
      sViewsWithIds.put(com.free.movie.tube.R.id.layout_torrent_size_and_count, 19);
      sViewsWithIds.put(com.free.movie.tube.R.id.size1, 20);
      sViewsWithIds.put(com.free.movie.tube.R.id.file_count1, 21);
      sViewsWithIds.put(com.free.movie.tube.R.id.hash_sum1, 22);
      sViewsWithIds.put(com.free.movie.tube.R.id.layout_torrent_added, 23);
      sViewsWithIds.put(com.free.movie.tube.R.id.date_added1, 24);
      sViewsWithIds.put(com.free.movie.tube.R.id.create_date1, 25);
      sViewsWithIds.put(com.free.movie.tube.R.id.header_comment, 26);
      sViewsWithIds.put(com.free.movie.tube.R.id.header_torrent_created_in_program, 27);
   }

   public TorrentInfoBinding2(View root) {
      this(root, mapBindings(null, root, 28, null, sViewsWithIds));
   }

   private TorrentInfoBinding2(View root, Object[] bindings) {
      super(root, (TextView)bindings[12], (TextView)bindings[10], (TextView)bindings[25], (TextView)bindings[8], (TextView)bindings[24], (ImageView)bindings[16], (TextView)bindings[6], (TextView)bindings[21], (ImageView)bindings[18], (TextView)bindings[5], (TextView)bindings[7], (TextView)bindings[22], (TextView)bindings[26], (TextView)bindings[27], (LinearLayout)bindings[9], (LinearLayout)bindings[11], (LinearLayout)bindings[13], (TextView)bindings[1], (TextView)bindings[15], (TextView)bindings[2], (TextView)bindings[17], (CheckBox)bindings[3], (TextView)bindings[4], (TextView)bindings[20], (TextView)bindings[14]);
      this.mDirtyFlags = -1L;
      this.comment.setTag(null);
      this.creationDate.setTag(null);
      this.dateAdded.setTag(null);
      this.fileCount.setTag(null);
      this.freeSpace.setTag(null);
      this.hashSum.setTag(null);
      this.layoutCreationDate.setTag(null);
      this.layoutComment.setTag(null);
      this.layoutCreatedInProgram.setTag(null);
      // mboundView0 is assigned here before its tag is cleared because it is not passed to the
      // base class.
      this.mboundView0 = (NestedScrollView)bindings[0];
      this.mboundView0.setTag(null);
      this.name.setTag(null);
      this.savePath.setTag(null);
      this.useSequentially.setTag(null);
      this.size.setTag(null);
      this.createdInProgram.setTag(null);
      this.setRootTag(root);
      this.mCallback29 = new TaggedHolder(this, 29);
      synchronized (this) {
         this.mDirtyFlags = 1024L;
      }
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Bits are taken and cleared under the lock, so a change that lands during this pass raises
      // new bits for a later pass.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Read once into a local so the whole pass works on one controller even if the field is
      // replaced meanwhile.
      TorrentController torrent = this.torrent;
      String createdInProgramText;
      String commentText;
      int createdInProgramVisibility;
      int commentVisibility;
      String nameText;
      int creationDateVisibility;
      boolean sequentialChecked;
      String hashText;
      long creationDateValue;
      String fileCountText;
      long dateAddedValue;
      long freeSpaceValue;
      String savePathText;
      long sizeValue;
      if ((0x7ffL & dirtyFlags) != 0L) {
         // 0x41d is the union of the job masks (name 0x40d, sequential 0x415), so the job is read
         // and re-registered only when one of them is needed.
         if ((dirtyFlags & 0x41dL) != 0L) {
            TorrentJob job;
            if (torrent != null) {
               job = torrent.job;
            } else {
               job = null;
            }

            // Watches the current job and replaces any job watched before; with a null controller
            // or job, slot 0 stops watching.
            this.updateRegistration(0, job);
            if ((dirtyFlags & 0x40dL) != 0L && job != null) {
               nameText = job.name;
            } else {
               nameText = null;
            }

            // Example: job field 20 sets bit 16; 0x415 contains it but 0x40d does not, so nameText
            // stays null and is not applied, while the check box is updated.
            if ((dirtyFlags & 0x415L) != 0L && job != null) {
               sequentialChecked = job.sequentialDownload;
            } else {
               sequentialChecked = false;
            }
         } else {
            sequentialChecked = false;
            nameText = null;
         }

         // 0x7e6 is the union of the five data masks below.
         if ((dirtyFlags & 0x7e6L) != 0L) {
            TorrentData data;
            if (torrent != null) {
               data = torrent.data;
            } else {
               data = null;
            }

            this.updateRegistration(1, data);
            if ((dirtyFlags & 0x426L) != 0L && data != null) {
               savePathText = data.savePath;
            } else {
               savePathText = null;
            }

            if ((dirtyFlags & 0x446L) != 0L) {
               TorrentInfo info;
               if (data != null) {
                  info = data.info;
               } else {
                  info = null;
               }

               TorrentFile[] files;
               if (info != null) {
                  sizeValue = info.H;
                  files = info.Q;
               } else {
                  sizeValue = 0L;
                  files = null;
               }

               // A missing file list counts as 0, so the label shows "0" rather than staying
               // blank.
               fileCountText = Integer.toString(files != null ? files.length : 0);
            } else {
               sizeValue = 0L;
               fileCountText = null;
            }

            // Example: data field 24 sets bit 128; only 0x486 and the outer unions contain it, so
            // only the free-space text is recomputed and rebound.
            if ((dirtyFlags & 0x486L) != 0L && data != null) {
               freeSpaceValue = data.freeSpace;
            } else {
               freeSpaceValue = 0L;
            }

            if ((dirtyFlags & 0x506L) != 0L) {
               Torrent torrentEntity;
               if (data != null) {
                  torrentEntity = data.torrent;
               } else {
                  torrentEntity = null;
               }

               if (torrentEntity != null) {
                  hashText = torrentEntity.A;
                  dateAddedValue = torrentEntity.D;
               } else {
                  dateAddedValue = 0L;
                  hashText = null;
               }
            } else {
               dateAddedValue = 0L;
               hashText = null;
            }

            // Comment, creator and creation date are derived together because they share mask
            // 0x606 (data field 10, bit 512).
            long metaInfoFlags = dirtyFlags & 0x606L;
            if (metaInfoFlags != 0L) {
               TorrentMetaInfo metaInfo;
               if (data != null) {
                  metaInfo = data.metaInfo;
               } else {
                  metaInfo = null;
               }

               if (metaInfo != null) {
                  creationDateValue = metaInfo.F;
                  createdInProgramText = metaInfo.D;
                  commentText = metaInfo.C;
               } else {
                  commentText = null;
                  createdInProgramText = null;
                  creationDateValue = 0L;
               }

               // A creation date of exactly 0 is treated as absent, so its row is hidden.
               boolean noCreationDate = creationDateValue == 0L;
               boolean createdInProgramEmpty = TextUtils.isEmpty(createdInProgramText);
               boolean commentEmpty = TextUtils.isEmpty(commentText);
               if (metaInfoFlags != 0L) {
                  dirtyFlags |= noCreationDate ? 16384L : 8192L;
               }

               if ((dirtyFlags & 0x606L) != 0L) {
                  dirtyFlags |= createdInProgramEmpty ? 4096L : 2048L;
               }

               if ((dirtyFlags & 0x606L) != 0L) {
                  dirtyFlags |= commentEmpty ? 65536L : 32768L;
               }

               // Empty or missing values hide their rows (View.GONE)
               createdInProgramVisibility = createdInProgramEmpty ? 8 : 0;
               commentVisibility = commentEmpty ? 8 : 0;
               creationDateVisibility = noCreationDate ? 8 : 0;
            } else {
               commentText = null;
               createdInProgramText = null;
               commentVisibility = 0;
               createdInProgramVisibility = 0;
               creationDateVisibility = 0;
               creationDateValue = 0L;
            }
         } else {
            commentText = null;
            createdInProgramText = null;
            commentVisibility = 0;
            createdInProgramVisibility = 0;
            creationDateVisibility = 0;
            creationDateValue = 0L;
            hashText = null;
            dateAddedValue = 0L;
            sizeValue = 0L;
            fileCountText = null;
            savePathText = null;
            freeSpaceValue = 0L;
         }
      } else {
         commentText = null;
         createdInProgramText = null;
         commentVisibility = 0;
         createdInProgramVisibility = 0;
         creationDateVisibility = 0;
         creationDateValue = 0L;
         hashText = null;
         dateAddedValue = 0L;
         sizeValue = 0L;
         fileCountText = null;
         sequentialChecked = false;
         nameText = null;
         savePathText = null;
         freeSpaceValue = 0L;
      }

      if ((dirtyFlags & 0x606L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, commentText);
         BindingUtils.formatDate(this.creationDate, creationDateValue);
         this.layoutCreationDate.setVisibility(creationDateVisibility);
         this.layoutComment.setVisibility(commentVisibility);
         this.layoutCreatedInProgram.setVisibility(createdInProgramVisibility);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdInProgram, createdInProgramText);
      }

      if ((0x506L & dirtyFlags) != 0L) {
         // Date added and hash share mask 0x506 because both come from the same Torrent entity.
         BindingUtils.formatDate(this.dateAdded, dateAddedValue);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hashSum, hashText);
      }

      if ((0x446L & dirtyFlags) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileCount, fileCountText);
         // Size is formatted with no extra string, unlike free space below.
         BindingUtils.formatFileSize(this.size, sizeValue, null);
      }

      if ((0x486L & dirtyFlags) != 0L) {
         TextView freeSpace = this.freeSpace;
         // Free space passes the free_space resource string as the extra argument to
         // formatFileSize.
         BindingUtils.formatFileSize(freeSpace, freeSpaceValue, freeSpace.getResources().getString(com.free.movie.tube.R.string.free_space));
      }

      if ((0x400L & dirtyFlags) != 0L) {
         View scrollView = this.mboundView0;
         float fabSize = scrollView.getResources().getDimension(com.free.movie.tube.R.dimen.fab_size);
         // Bottom padding equals fab_margin plus fab_size, read from resources on each full
         // rebind.
         ViewBindingAdapter.setPaddingBottom(scrollView, this.mboundView0.getResources().getDimension(com.free.movie.tube.R.dimen.fab_margin) + fabSize);
         // The check box listener is attached only on full rebinds, not on job changes.
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.useSequentially, null, this.mCallback29);
      }

      if ((dirtyFlags & 0x40dL) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameText);
      }

      if ((0x426L & dirtyFlags) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.savePath, savePathText);
      }

      if ((dirtyFlags & 0x415L) != 0L) {
         androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.useSequentially, sequentialChecked);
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
      // Slot 0 is the TorrentJob and slot 1 the TorrentData, matching the slots that
      // executeBindings registers.
      switch (localFieldId) {
      case 0:
         TorrentJob job = (TorrentJob)object;
         // fieldId 0 sets bit 1, which every job mask includes, so both the name and the
         // sequential flag refresh.
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
            }
         } else if (fieldId == 11) {
            synchronized (this) {
               this.mDirtyFlags |= 8L;
            }
         } else {
            if (fieldId != 20) {
               return false;
            }

            synchronized (this) {
               this.mDirtyFlags |= 16L;
            }
         }

         return true;
      case 1:
         TorrentData data = (TorrentData)object;
         // fieldId 0 sets bit 2, which is in every data mask; each other id selects one block: 5
         // save path, 26 size and count, 24 free space, 25 hash and date added, 10 comment,
         // creator and creation date.
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 2L;
            }
         } else if (fieldId == 5) {
            synchronized (this) {
               this.mDirtyFlags |= 32L;
            }
         } else if (fieldId == 26) {
            synchronized (this) {
               this.mDirtyFlags |= 64L;
            }
         } else if (fieldId == 24) {
            synchronized (this) {
               this.mDirtyFlags |= 128L;
            }
         } else if (fieldId == 25) {
            synchronized (this) {
               this.mDirtyFlags |= 256L;
            }
         } else {
            if (fieldId != 10) {
               // Other fields return false, so no rebind is scheduled.
               return false;
            }

            synchronized (this) {
               this.mDirtyFlags |= 512L;
            }
         }

         return true;
      default:
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 1024L;
      }
      requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // The torrent is not set through this method; it returns false for every id.
      return false;
   }
}
