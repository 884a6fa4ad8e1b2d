package docquery;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

/**
 * Single-column reads of a SAF document's metadata (e.g. "_size", "last_modified").
 */
public final class DocumentQueries {
    private DocumentQueries() {
    }

    /** The column's value for the document, or 0 when it is missing, NULL or cannot be read. */
    public static long queryLong(Context context, Uri uri, String column) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[]{column}, null, null, null);
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
            return 0;
        } catch (Exception e) {
            Log.w("DocumentQueries", "Failed query: " + e);
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
