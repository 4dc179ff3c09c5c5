/*
 * Keeps the cached group booking CMS content, read back as a single observable row.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.GroupBookingEntity

import kotlinx.coroutines.flow.Flow

/**
 * Handle the CRUD operation (Create Read Update Delete) of GroupBookingEntity
 */

@Dao
abstract class GroupBookingDao {

    /**
     * REPLACE overwrites an existing row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertGroupBooking(groupBookingEntity: GroupBookingEntity)

    /**
     * Emits null while the table is empty and a new value after each insert or clear.
     */
    @Transaction
    @Query("SELECT * FROM group_booking Limit 1")
    abstract fun getCmsGroupBooking(): Flow<GroupBookingEntity?>

    @Query("DELETE FROM group_booking")
    abstract fun clearGroupBooking()
}
