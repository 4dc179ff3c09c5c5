/*
 * Room DAO for cached trips: journeys and segments are inserted separately with REPLACE and read
 * back together as JourneySegmentRelationModel.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.mytrips

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.JourneySegmentRelationModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.MyTripsJourneyData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.MyTripsSegmentData

import io.reactivex.Observable

@Dao
interface MyTripDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertJourneyData(myTripsJourneyData: MyTripsJourneyData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSegmentData(myTripsSegmentData: MyTripsSegmentData)

    @Transaction
    @Query("SELECT * FROM MyTripsJourneyData")
    fun getTrips(): Observable<List<JourneySegmentRelationModel>>

    /**
     * Removes every segment row but leaves journeys in place, and returns the number of rows
     * deleted.
     */
    @Query("DELETE FROM MyTripsSegmentData")
    fun deleteSegmentData(): Int
}
