/*
 * Room access to traveller profiles: a Flow of all rows that re-emits on change, an insert per
 * profile that replaces on conflict, and a delete by travelerId.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TravellerEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class TravellerProfileDao {
    @Query("SELECT * FROM traveller")
    abstract fun getAllTravellers(): Flow<List<TravellerEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(profile: TravellerEntity)

    /**
     * Deletes only rows with this travelerId; an unknown id removes nothing.
     */
    @Query("DELETE FROM traveller where travelerId = :travelerId")
    abstract fun delete(travelerId: String)
}
