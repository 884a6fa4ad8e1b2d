package org.pridevex.libretorrent.core.storage;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.FastResumeDao;
import dao.FeedDaoImpl;
import dao.TorrentDaoImpl;

/**
 * The torrent manager's Room database (tables Torrent, FastResume, FeedChannel, FeedItem;
 * version 6). Room finds the hand-written AppDatabase_Impl beside this class by name.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static final String DATABASE_NAME = "libretorrent.db";

    private static volatile AppDatabase INSTANCE;

    public abstract TorrentDaoImpl torrentDao();

    public abstract FastResumeDao fastResumeDao();

    /** The FastResume DAO under the short name the per-torrent alert listener uses. */
    public FastResumeDao n() {
        return fastResumeDao();
    }

    public abstract FeedDaoImpl feedDao();

    public static AppDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME).build();
                }
            }
        }
        return INSTANCE;
    }
}
