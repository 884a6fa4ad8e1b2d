// Stands in for WorkManager's generated Room insertion adapters (R8-merged; kind picks the table):
// 3 = Dependency, 6 = Preference; 0 and 1 are not named by their callers and are taken as the two
// other two-column tables, WorkName and WorkTag.
package workdb;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkTag;

public class InsertAdapter extends EntityInsertionAdapter {
    public final int kind;

    public InsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 3: return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            case 6: return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            case 0: return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
            // Any kind but 3, 6 and 0, not just 1, lands here, and bind then casts the entity to
            // WorkTag.
            default: return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        String first;
        Object second;
        switch (kind) {
            case 3: first = ((Dependency) entity).getWorkSpecId(); second = ((Dependency) entity).getPrerequisiteId(); break;
            case 6: first = ((Preference) entity).getKey(); second = ((Preference) entity).getValue(); break;
            case 0: first = ((WorkName) entity).getName(); second = ((WorkName) entity).getWorkSpecId(); break;
            default: first = ((WorkTag) entity).getTag(); second = ((WorkTag) entity).getWorkSpecId(); break;
        }
        if (first == null) statement.bindNull(1); else statement.bindString(1, first);
        if (second == null) statement.bindNull(2);
        else if (second instanceof Long) statement.bindLong(2, (Long) second);
        else statement.bindString(2, (String) second);
    }
}
