/*
 * Room access to trip details looked up by journey key and record locator. One lookup returns a
 * row directly, and the others stream as RxJava Observables that emit again when the table
 * changes. Writes replace a conflicting row.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TripDetailsInfoEntity
import io.reactivex.Observable

@Dao
interface TripDetailsDao {
    /**
     * The record locator argument comes before the journey key, the reverse of the SQL. Only the
     * first match is returned, or null when none matches.
     */
    @Query("SELECT * FROM trip_details_table WHERE journey_key = :journeyKey AND record_locator = :recordLocator")
    fun getTripDetailsByRecordLocatorJourneyKey(
        recordLocator: String,
        journeyKey: String,
    ): TripDetailsInfoEntity?

    @Query("SELECT * FROM trip_details_table WHERE record_locator = :recordLocator")
    fun getTripDetailsByRecordLocator(recordLocator: String): Observable<TripDetailsInfoEntity?>

    /**
     * Emits the full row list again whenever trip_details_table changes.
     */
    @Query("SELECT * FROM trip_details_table")
    fun getTripDetails(): Observable<MutableList<TripDetailsInfoEntity?>?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTripDetailsData(tripDetailsData: TripDetailsInfoEntity?)
}
