/*
 * Room access to stored travel content. The Flow emits the first row, or null when the table is
 * empty, and re-emits on change. Insert replaces on conflict, and clear deletes every row.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TravelMoreContentEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class TravelMoreContentDao {
    @Query("SELECT * FROM TravelMoreContentEntity")
    abstract fun getTravelMoreContent(): Flow<TravelMoreContentEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(iropContent: TravelMoreContentEntity)

    @Query("DELETE FROM TravelMoreContentEntity")
    abstract fun clear()

}
