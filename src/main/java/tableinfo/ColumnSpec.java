// Thin adapter under the first commit's name for Room's TableInfo.Column (the first commit passes the
// primary-key position first and notNull fifth); it builds and holds the real Column.
package tableinfo;

import androidx.room.util.TableInfo;

public final class ColumnSpec {
    public final TableInfo.Column column;

    public ColumnSpec(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
