package createtorrent;

import androidx.lifecycle.MutableLiveData;

import torrent.FileSystemFacade;

/**
 * The create-torrent dialog's model: the form params, the creation state and progress (percent)
 * the dialog observes, and the file helpers.
 */
public class TorrentCreator {
    public final TorrentCreationParams params = new TorrentCreationParams();
    public final MutableLiveData<ProgressState> stateData =
            new MutableLiveData<>(new ProgressState(ProgressState.IDLE, null));
    public final MutableLiveData<Integer> progressData = new MutableLiveData<>(0);
    public FileSystemFacade fileSystem;
    /** The engine (an app.dispatch2.TorrentSaver), which writes the created torrent where the user chose. */
    public Object saver;
}
