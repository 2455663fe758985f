/*
 * Room DAO for AdWatched rows: one insert and one lookup of all rows matching an auid.
 */
package com.appnext.core.adswatched.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface AdWatchedDao {
    /**
     * A row that breaks a key constraint is skipped without an error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(AdWatched adWatched);

    @Query("SELECT * FROM AdWatched WHERE auid = :auid")
    List<AdWatched> getAdsWatched(String auid);
}
