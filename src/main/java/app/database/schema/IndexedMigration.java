/*
 * Lets one class stand for seven Room migrations: the constructor records Room's start and end
 * versions plus an index, and migrate hands the database to the WorkManager migration that the
 * index selects.
 */
package app.database.schema;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.Migration_11_12;
import androidx.work.impl.Migration_1_2;
import androidx.work.impl.Migration_3_4;
import androidx.work.impl.Migration_4_5;
import androidx.work.impl.Migration_6_7;
import androidx.work.impl.Migration_7_8;
import androidx.work.impl.Migration_8_9;

/**
 * One WorkManager database migration, picked by index in the order WorkMigrations declares them
 * (0: 1→2, 1: 3→4, 2: 4→5, 3: 6→7, 4: 7→8, 5: 8→9, 6: 11→12); the SQL is WorkManager's own.
 */
public final class IndexedMigration extends Migration {
    public final int index;

    /**
     * Room reads only the versions and the index alone picks the SQL, so callers must pair them:
     * (4, 5, 2) runs Migration_4_5, while (4, 5, 3) would run Migration_6_7.
     */
    public IndexedMigration(int startVersion, int endVersion, int index) {
        super(startVersion, endVersion);
        this.index = index;
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        switch (index) {
            case 0:
                Migration_1_2.INSTANCE.migrate(database);
                return;
            case 1:
                Migration_3_4.INSTANCE.migrate(database);
                return;
            case 2:
                Migration_4_5.INSTANCE.migrate(database);
                return;
            case 3:
                Migration_6_7.INSTANCE.migrate(database);
                return;
            case 4:
                Migration_7_8.INSTANCE.migrate(database);
                return;
            case 5:
                Migration_8_9.INSTANCE.migrate(database);
                return;
            // Index 6 lands here, and so does every other index outside 0 to 5, negatives
            // included.
            default:
                Migration_11_12.INSTANCE.migrate(database);
                return;
        }
    }
}
