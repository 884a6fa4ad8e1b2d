package viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;

import app.dispatch2.MultiCallback;
import app.dispatch2.TorrentSaver;

/**
 * The torrent manager main screen's view model: the torrent info provider (MultiCallback) and the
 * engine it serves, both app-wide singletons; title tells whether the screen's title is shown.
 */
public class MainViewModel extends AndroidViewModel {
    public final MultiCallback multiCallback;
    public final TorrentSaver engine;
    public final ObservableBoolean title = new ObservableBoolean();

    public MainViewModel(@NonNull Application application) {
        super(application);
        multiCallback = MultiCallback.getInstance(application);
        engine = (TorrentSaver) multiCallback.target;
    }
}
