// Thin adapter under the first commit's name for Room's TableInfo: the expected table is built from
// ColumnSpec/ForeignKeySpec/IndexSpec into a real TableInfo; read, equals and toString delegate to Room.
package tableinfo;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import sqlite.SqlDatabase;

public final class TableSpec {
    public final TableInfo info;

    /**
     * Unwraps each spec into Room's own Column, ForeignKey and Index objects; the map keys become
     * the column-name keys of the TableInfo, and duplicate foreign keys or indices collapse in the
     * sets by Room's equality.
     */
    public TableSpec(String name, Map<String, ColumnSpec> columns, Set<ForeignKeySpec> foreignKeys, Set<IndexSpec> indices) {
        final Map<String, TableInfo.Column> realColumns = new HashMap<>(columns.size());
        for (Map.Entry<String, ColumnSpec> entry : columns.entrySet()) {
            realColumns.put(entry.getKey(), entry.getValue().column);
        }
        final Set<TableInfo.ForeignKey> realForeignKeys = new HashSet<>(foreignKeys.size());
        for (ForeignKeySpec foreignKey : foreignKeys) {
            realForeignKeys.add(foreignKey.foreignKey);
        }
        final Set<TableInfo.Index> realIndices = new HashSet<>(indices.size());
        for (IndexSpec index : indices) {
            realIndices.add(index.index);
        }
        this.info = new TableInfo(name, realColumns, realForeignKeys, realIndices);
    }

    private TableSpec(TableInfo info) {
        this.info = info;
    }

    /**
     * Reads the live schema of tableName from the wrapped database through Room, so it can be
     * compared with an expected TableSpec built by the public constructor.
     */
    public static TableSpec read(SqlDatabase db, String tableName) {
        return new TableSpec(TableInfo.read(db.db, tableName));
    }

    @Override
    public boolean equals(Object o) {
        // Equality is Room's TableInfo equality on the wrapped infos; a TableSpec never equals
        // null or a bare TableInfo.
        return o instanceof TableSpec && info.equals(((TableSpec) o).info);
    }

    @Override
    public int hashCode() {
        // Hashes the same TableInfo that equals compares, so equal specs always share a hash.
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
