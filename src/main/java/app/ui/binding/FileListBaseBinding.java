/*
 * Base binding for a file list screen that holds the list, the size label and the loading bar,
 * plus the torrent variable that subclasses read when binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import torrent.TorrentController;

public abstract class FileListBaseBinding extends ViewDataBinding {

    // views
    final public RecyclerView fileList;
    final public TextView filesSizeText;
    final public ContentLoadingProgressBar loadingBar;
    // variables
    public TorrentController torrent;
    
    public FileListBaseBinding(View _root
        , RecyclerView fileList, TextView filesSizeText, ContentLoadingProgressBar loadingBar
        ) {
        // One local observed-field slot is registered, which TorrentFilesBinding uses to watch the
        // torrent's data.
        super(null, _root, 1);
        this.fileList = fileList;
        this.filesSizeText = filesSizeText;
        this.loadingBar = loadingBar;
    }
}
