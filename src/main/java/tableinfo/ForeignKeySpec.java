// Thin adapter under the first commit's name for Room's TableInfo.ForeignKey; it builds and holds the real one.
package tableinfo;

import androidx.room.util.TableInfo;

import java.util.List;

public final class ForeignKeySpec {
    public final TableInfo.ForeignKey foreignKey;

    public ForeignKeySpec(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
        this.foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }
}
