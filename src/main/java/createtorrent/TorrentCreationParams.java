package createtorrent;

import android.net.Uri;

import androidx.databinding.BaseObservable;

/**
 * The create-torrent form: the source file or folder (sourceField), where the .torrent is saved
 * (savePath), and the form fields. The binding's field names are the first commit's; in
 * dialog_create_torrent they hold: path the source path shown, tags the files to skip (name
 * endings separated by '|'), label the tracker URLs, trackers the web seed URLs, name the comment,
 * start "start seeding" (the created torrent is added to the engine), firstLast "private torrent",
 * sequential "optimize alignment"; pieceSizeIndex is the piece size spinner's choice.
 */
public class TorrentCreationParams extends BaseObservable {
    /** A form value read and written by the dialog. */
    public static final class Field<T> {
        public T value;
    }

    public final Field<Uri> sourceField = new Field<>();
    public Uri savePath;
    public String name;
    public String path;
    public String trackers;
    public String label;
    public String tags;
    public boolean start;
    public boolean sequential;
    public boolean firstLast;
    public int pieceSizeIndex;
}
