/*
 * Room access to the bundles table: a Flow of all rows that re-emits on change, inserts of one
 * bundle or a list that replace on conflict, and a delete of every row.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BundlesEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class BundlesDao {
    @Query("SELECT * FROM bundles")
    abstract fun getBundleList(): Flow<MutableList<BundlesEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(bundlesEntity: List<BundlesEntity?>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(bundlesEntity: BundlesEntity)

    @Query("DELETE FROM bundles")
    abstract fun clear()
}
