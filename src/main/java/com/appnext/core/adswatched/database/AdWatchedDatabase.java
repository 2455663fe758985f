/*
 * Room database holding the watched-ad table, shared as one lazily built static instance; callers
 * get it through getInstance and reach rows through the DAO.
 */
package com.appnext.core.adswatched.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = AdWatched.class, version = 1, exportSchema = false)
public abstract class AdWatchedDatabase extends RoomDatabase {
    private static final String DB_NAME = "AdWatchDatabase_Impl.db";
    private static volatile AdWatchedDatabase instance;

    /**
     * Synchronized so that concurrent first calls build only one database; later calls return the
     * cached instance and ignore their context argument.
     */
    public static synchronized AdWatchedDatabase getInstance(Context context) {
        if (instance == null) {
            instance = create(context);
        }
        return instance;
    }

    protected AdWatchedDatabase() {}

    public abstract AdWatchedDao adWatchedDao();

    private static AdWatchedDatabase create(final Context context) {
        return Room.databaseBuilder(
                context,
                AdWatchedDatabase.class,
                DB_NAME).build();
    }
}
