/*
 * Room access to stored disruption content. The Flow emits the first row, or null when the table
 * is empty. Insert replaces on conflict, and clear deletes every row.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.IropContentEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class IropContentDao {
    @Query("SELECT * FROM IropContentEntity")
    abstract fun getIropContent(): Flow<IropContentEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(iropContent: IropContentEntity)

    @Query("DELETE FROM IropContentEntity")
    abstract fun clear()

}
