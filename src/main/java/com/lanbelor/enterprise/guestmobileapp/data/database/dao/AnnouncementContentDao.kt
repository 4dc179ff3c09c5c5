/*
 * Room access to the stored announcement content: a Flow that re-emits when the table changes, an
 * insert that replaces on conflict, and a delete of every row.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.AnnouncementContentEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class AnnouncementContentDao {
    /**
     * The return type holds one entity, so Room emits only the first row, or null when the table
     * is empty.
     */
    @Query("SELECT * FROM AnnouncementContentEntity")
    abstract fun getAnnouncementContent(): Flow<AnnouncementContentEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(iropContent: AnnouncementContentEntity)

    @Query("DELETE FROM AnnouncementContentEntity")
    abstract fun clear()
}
