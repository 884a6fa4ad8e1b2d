/*
 * Builds a .torrent from a local file or folder off the main thread and reports the outcome
 * through LiveData. buildTorrent sets the state to creating and the progress to 0, then runs
 * makeTorrent on the IO scheduler. makeTorrent checks the form, gathers the files into a
 * file_storage, hashes the pieces while posting percent progress, and writes the bencoded torrent
 * to params.savePath. Success posts created; any thrown exception posts failed with that error.
 * The form in params and fileSystem must be set before buildTorrent, since makeTorrent reads both.
 */
package createtorrent;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.free.movie.tube.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import create.InvalidSourceException;
import create.InvalidUrlException;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.libtorrent4j.swig.add_files_listener;
import org.libtorrent4j.swig.create_torrent;
import org.libtorrent4j.swig.error_code;
import org.libtorrent4j.swig.file_storage;
import org.libtorrent4j.swig.libtorrent;
import org.libtorrent4j.swig.set_piece_hashes_listener;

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
    /** The running creation, disposed with the dialog. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The piece size of the form's spinner index: 0 lets the size decide, then 16 KiB doubling. */
    public static int pieceSize(int index) {
        // Multiplication binds before the shift, so index 1 gives 16384 and index 3 gives 16384 <<
        // 2 = 65536.
        return index <= 0 ? 0 : 16 * 1024 << (index - 1);
    }

    /**
     * Creates the torrent on the IO scheduler and writes it to params.savePath; the state goes to
     * creating, then created, or failed with the error.
     */
    public void buildTorrent() {
        // setValue must run on the main thread, so buildTorrent is called from there; the worker
        // uses postValue instead.
        stateData.setValue(new ProgressState(ProgressState.CREATING, null));
        progressData.setValue(0);
        // The subscription is kept in disposables, so disposing them stops the creation. Every
        // exception from makeTorrent, including the form checks, reaches the error handler as the
        // failed state's error.
        disposables.add(Completable.fromAction(this::makeTorrent)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> stateData.postValue(new ProgressState(ProgressState.CREATED, null)),
                        e -> stateData.postValue(new ProgressState(ProgressState.FAILED, e))));
    }

    private void makeTorrent() throws Exception {
        Uri source = params.sourceField.value;
        // Only file: Uris pass, since the content is read by path; the exception carries the shown
        // path, or an empty string when there is none.
        if (source == null || !"file".equals(source.getScheme())) {
            throw new InvalidSourceException(params.path == null ? "" : params.path);
        }
        // The field names are crossed: label holds the tracker URLs and trackers holds the web
        // seeds.
        List<String> trackers = urls(params.label);
        List<String> webSeeds = urls(params.trackers);
        for (String url : trackers) {
            // Trackers may be http, https or udp, and web seeds only http or https, in any letter
            // case, with at least one character after the scheme.
            if (!url.matches("(?i)(https?|udp)://.+")) {
                throw new InvalidUrlException(url);
            }
        }
        for (String url : webSeeds) {
            if (!url.matches("(?i)https?://.+")) {
                throw new InvalidUrlException(url);
            }
        }
        File content = new File(source.getPath());
        if (!content.exists()) {
            throw new FileNotFoundException(content.getPath() + " (No such file or directory)");
        }
        // Blank tags skip nothing. For tags "txt| .NFO", files ending in txt or .nfo are left out,
        // compared without case; blank entries such as the middle one of "a||b" are ignored.
        String[] skip = params.tags == null || params.tags.trim().isEmpty() ? new String[0] : params.tags.split("\\|");
        file_storage fs = new file_storage();
        libtorrent.add_files_ex(fs, content.getAbsolutePath(), new add_files_listener() {
            @Override
            public boolean pred(String p) {
                for (String suffix : skip) {
                    if (!suffix.trim().isEmpty() && p.toLowerCase().endsWith(suffix.trim().toLowerCase())) {
                        return false;
                    }
                }
                return true;
            }
        });
        // Reached when every file was skipped or all files are empty.
        if (fs.total_size() == 0) {
            throw new IOException("content total size can't be 0");
        }
        create_torrent torrent = new create_torrent(fs, pieceSize(params.pieceSizeIndex));
        for (String url : trackers) {
            // All trackers go in tier 0.
            torrent.add_tracker(url, 0);
        }
        for (String url : webSeeds) {
            torrent.add_url_seed(url);
        }
        if (params.name != null) {
            torrent.set_comment(params.name.trim());
        }
        // fileSystem must be set, or this throws and the creation fails.
        torrent.set_creator(fileSystem.context.getString(R.string.app_name));
        torrent.set_priv(params.firstLast);
        int pieces = torrent.num_pieces();
        error_code error = new error_code();
        // The files were added by the content's absolute path, so hashing reads them relative to
        // its parent directory.
        libtorrent.set_piece_hashes_ex(torrent, content.getAbsoluteFile().getParent(), new set_piece_hashes_listener() {
            @Override
            public void progress(int i) {
                // Percent of pieces hashed: with 4 pieces, piece 0 posts 25 and piece 3 posts 100;
                // pieces is at least 1 because the total size is nonzero.
                progressData.postValue((i + 1) * 100 / pieces);
            }
        }, error);
        // A hashing error becomes an IOException with its message, so the state turns failed.
        if (error.value() != 0) {
            throw new IOException(error.message());
        }
        byte[] data = com.bumptech.glide.e_2.a(torrent.generate().bencode());
        Uri savePath = params.savePath;
        // A file: Uri is written directly by path, and any other Uri goes through the content
        // resolver, which may return null; the stream is closed either way.
        try (OutputStream out = "file".equals(savePath.getScheme()) ? new FileOutputStream(savePath.getPath())
                : fileSystem.context.getContentResolver().openOutputStream(savePath)) {
            if (out == null) {
                throw new FileNotFoundException(String.valueOf(savePath));
            }
            out.write(data);
        }
    }

    /** The URLs of a form field, one per line (or separated by spaces). */
    private static List<String> urls(String text) {
        List<String> list = new ArrayList<>();
        if (text != null) {
            // Trimming first keeps leading whitespace from giving an empty first token. A blank
            // text still splits into one empty string, which the check below drops, so null or
            // blank text gives an empty list.
            for (String url : text.trim().split("\\s+")) {
                if (!url.isEmpty()) {
                    list.add(url);
                }
            }
        }
        return list;
    }
}
