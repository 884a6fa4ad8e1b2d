/*
 * Supplies Room with the open helper, invalidation tracker, table wipe and DAOs for AppDatabase.
 * createOpenHelper wraps a SchemaDelegate in a RoomOpenHelper.Delegate: table creation and schema
 * validation go to SchemaDelegate, while dropping tables, callbacks and foreign-key setup happen
 * here. The helper is then built through the configured SQLite open-helper factory. Each DAO is
 * created on first request and reused afterwards.
 */
package org.pridevex.libretorrent.core.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.database.schema.SchemaDelegate;
import dao.FastResumeDao;
import dao.FeedDaoImpl;
import dao.TorrentDaoImpl;
import sqlite.SqlDatabase;

/**
 * What Room's annotation processor would generate for AppDatabase; the tables themselves are
 * created and checked by SchemaDelegate (kind 1).
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * These fields are volatile so the double-checked locking in the getters publishes a fully
     * built DAO to other threads.
     */
    private volatile TorrentDaoImpl torrentDao;
    private volatile FastResumeDao fastResumeDao;
    private volatile FeedDaoImpl feedDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final SchemaDelegate schema = new SchemaDelegate(this);
        // The delegate's version comes from SchemaDelegate, so the schema version is changed
        // there.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(schema.version) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                schema.createAllTables(new SqlDatabase(db));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Room calls this for a destructive migration. It drops all four tables and then
                // notifies each registered callback.
                db.execSQL("DROP TABLE IF EXISTS `Torrent`");
                db.execSQL("DROP TABLE IF EXISTS `FastResume`");
                db.execSQL("DROP TABLE IF EXISTS `FeedChannel`");
                db.execSQL("DROP TABLE IF EXISTS `FeedItem`");
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The open database is recorded first. Foreign keys are then enabled, because
                // SQLite leaves them off on each new connection, before the tracker and callbacks
                // run.
                mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes Room's full-text-search sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return schema.validateSchema(new SqlDatabase(db));
            }
        }, "ad279fce75c793e5366c47c62146ae63", "ad279fce75c793e5366c47c62146ae63");
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(openHelper)
                .build();
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The tracker watches the four tables, with no shadow tables or views; a new table must be
        // listed here to get change notifications.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "Torrent", "FastResume", "FeedChannel", "FeedItem");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Deferring foreign keys lets the tables be emptied in any order, with the constraints
            // checked only at commit.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            beginTransaction();
            db.execSQL("DELETE FROM `Torrent`");
            db.execSQL("DELETE FROM `FastResume`");
            db.execSQL("DELETE FROM `FeedChannel`");
            db.execSQL("DELETE FROM `FeedItem`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // After the transaction ends, a full WAL checkpoint runs. VACUUM runs only when no
            // outer transaction is open, since SQLite refuses it inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public TorrentDaoImpl torrentDao() {
        // The first null test keeps later calls lock-free, and the second stops two racing threads
        // from each building a DAO.
        if (torrentDao == null) {
            synchronized (this) {
                if (torrentDao == null) {
                    torrentDao = new TorrentDaoImpl(this);
                }
            }
        }
        return torrentDao;
    }

    @Override
    public FastResumeDao fastResumeDao() {
        if (fastResumeDao == null) {
            synchronized (this) {
                if (fastResumeDao == null) {
                    fastResumeDao = new FastResumeDao(this);
                }
            }
        }
        return fastResumeDao;
    }

    @Override
    public FeedDaoImpl feedDao() {
        if (feedDao == null) {
            synchronized (this) {
                if (feedDao == null) {
                    feedDao = new FeedDaoImpl(this);
                }
            }
        }
        return feedDao;
    }
}
