/*
 * Room access to one stored disclaimer: insert replaces a row with the same key, the Flow emits
 * the first row or null and re-emits on change, and clear removes all rows.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.DisclaimerEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class DisclaimerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(disclaimerEntity: DisclaimerEntity)

    @Query("SELECT * FROM disclaimer")
    abstract fun getDisclaimer(): Flow<DisclaimerEntity?>

    @Query("DELETE FROM disclaimer")
    abstract fun clear()
}
