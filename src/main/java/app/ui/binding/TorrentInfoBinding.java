/*
 * Binds a torrent info panel to the ExportController in viewModel. It shows the progress bar until
 * the meta info is non-empty, then shows the file list and content layout instead. It also prints
 * free space through BindingUtils.formatFileSize. onFieldChange raises bits in dirtyFlags.
 * executeBindings takes and clears those bits under the lock, re-registers the observed objects in
 * slots 0 and 1, and touches only the views whose bits are set. With a null viewModel the panel
 * shows the empty state and zero free space.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo;

import utils.BindingUtils;
import viewmodel.ExportController;
import viewmodel.TorrentItemObservable;

public final class TorrentInfoBinding extends AbstractTorrentInfoBinding  {
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  public long dirtyFlags = -1L;

  static  {
    // Only files_size is looked up by id. The views at indices 1 to 4 are collected by their
    // binding tags, which is why the constructor clears those tags.
    viewIdIndex.put(com.free.movie.tube.R.id.files_size, 5);
  }

  public TorrentInfoBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, viewIdIndex));
  }

  private TorrentInfoBinding(View root, Object[] bindings) {
    super(root, (RecyclerView) bindings[4], (TextView) bindings[5],
        (TextView) bindings[2], (ContentLoadingProgressBar) bindings[3],
        (LinearLayout) bindings[1]);
    this.filesList.setTag(null);
    this.freeSpaceView.setTag(null);
    this.progressView.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.contentLayout.setTag(null);
    setRootTag(root);
    synchronized(this) {
      // 0x10 falls inside both masks, 0x15 and 0x1e, so the first pass applies visibility and free
      // space together.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlagsLocal;
    synchronized(this) {
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0L;
    }
    ExportController viewModel = this.viewModel;
    int listVisibility = View.VISIBLE;
    int progressVisibility = View.VISIBLE;
    long freeSpace = 0L;
    // 0x1f covers every bit this class sets: 0x1 for meta info, 0x2 and 0x8 for the observable,
    // and 0x10 for a full refresh.
    if ((dirtyFlagsLocal & 0x1fL) != 0L) {
      if ((dirtyFlagsLocal & 0x15L) != 0L) {
        androidx.databinding.ObservableField metaInfo = viewModel != null ? viewModel.metaInfo : null;
        // Registering slot 0 on every pass moves the listener to the current metaInfo object, so a
        // replaced field stops being observed.
        updateRegistration(0, metaInfo);
        TorrentMetaInfo info = metaInfo != null ? (TorrentMetaInfo) metaInfo.get() : null;
        // While the meta info is empty, the progress bar is shown instead of the file list
        boolean emptyMetaInfo = (info != null ? info.G : 0) == 0;
        dirtyFlagsLocal |= emptyMetaInfo ? 0x140L : 0xa0L;
        // For example, with info.G of 3 the progress bar becomes GONE and the list VISIBLE. A null
        // info counts as 0 and shows the progress bar.
        progressVisibility = emptyMetaInfo ? View.VISIBLE : View.GONE;
        listVisibility = emptyMetaInfo ? View.GONE : View.VISIBLE;
      }
      if ((dirtyFlagsLocal & 0x1eL) != 0L) {
        TorrentItemObservable translation = viewModel != null ? viewModel.observable : null;
        updateRegistration(1, translation);
        // A field-id 24 change sets bit 0x8, which lies in 0x1e, so it refreshes free space
        // without touching visibility.
        freeSpace = translation != null ? translation.freeSpace : 0L;
      }
    }
    // For example, a meta info change alone sets 0x1. That matches 0x15 but not 0x1e, so only
    // visibility is reapplied.
    if ((0x15L & dirtyFlagsLocal) != 0L) {
      this.filesList.setVisibility(listVisibility);
      this.progressView.setVisibility(progressVisibility);
      this.contentLayout.setVisibility(listVisibility);
    }
    if ((dirtyFlagsLocal & 0x1eL) != 0L) {
      TextView freeSpaceView = this.freeSpaceView;
      BindingUtils.formatFileSize(freeSpaceView, freeSpace,
          freeSpaceView.getResources().getString(com.free.movie.tube.R.string.free_space));
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Returning true tells the base that a
    // rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMetaInfo((androidx.databinding.ObservableField) object, fieldId);
      case 1 :
        return onChangeViewModelTranslation((TorrentItemObservable) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelMetaInfo(androidx.databinding.ObservableField viewModelMetaInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTranslation(TorrentItemObservable viewModelTranslation, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 24) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
