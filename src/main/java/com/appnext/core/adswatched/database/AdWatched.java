/*
 * Room table row marking an ad as watched; each row is unique per bannerId and auid pair.
 */
package com.appnext.core.adswatched.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(primaryKeys = {"bannerId", "auid"})
public class AdWatched {
    @NonNull
    public String bannerId;
    @NonNull
    public String auid;

    @Override
    public String toString() {
        // Leaves auid out of the text.
        return "AdWatched{" +
                "bannerId='" + bannerId + '\'' +
                '}';
    }
}
