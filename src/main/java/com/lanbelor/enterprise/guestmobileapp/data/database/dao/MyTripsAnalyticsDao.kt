/*
 * Room access to the trip analytics table: an insert of one nullable entity that replaces on
 * conflict, a read of every row, and a delete of all rows.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsAnalyticsEntity

@Dao
interface MyTripsAnalyticsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(analytics: MyTripsAnalyticsEntity?)

    @Query("SELECT * FROM mytrips_analytics")
    fun getAnalytics(): MutableList<MyTripsAnalyticsEntity>

    @Query("DELETE FROM mytrips_analytics")
    fun deleteAllTripsAnalytics()
}
