package torrent;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.system.Os;
import android.system.StructStatVfs;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

/** The torrent manager's file helpers for file: and content: Uris. */
public class FileSystemFacade {
    public final Context context;
    /** Picks the file-system module (SAF or plain files) for a Uri. */
    public app.dispatch.UriResolver resolver;

    public FileSystemFacade(Context context) {
        this.context = context;
    }

    /** The extension of a file name without the dot, or "" when it has none. */
    public String getExtension(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        int slash = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
        return dot > slash ? fileName.substring(dot + 1) : "";
    }

    /** The free bytes of the directory's file system, or -1 when it can't be read. */
    public long getDetails(Uri dir) {
        if ("file".equals(dir.getScheme())) {
            return new File(dir.getPath()).getUsableSpace();
        }
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(dir, "r")) {
            if (pfd == null) {
                return -1;
            }
            StructStatVfs stat = Os.fstatvfs(pfd.getFileDescriptor());
            return stat.f_bavail * stat.f_bsize;
        } catch (Exception e) {
            return -1;
        }
    }

    /** The directory's display name. */
    public String getName(Uri dir) {
        if ("file".equals(dir.getScheme())) {
            return new File(dir.getPath()).getName();
        }
        DocumentFile doc = DocumentFile.fromTreeUri(context, dir);
        return doc != null ? doc.getName() : dir.getLastPathSegment();
    }
}
