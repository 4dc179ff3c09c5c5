/*
 * Room DAO that stores Data rows and streams them back as RxJava Observables: all rows, rows for
 * one mRecordLocator, or rows for one mRecordLocator and mJourneyKey pair.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.Data

import io.reactivex.Observable

@Dao
interface TripDetailsDao {

    /**
     * With REPLACE, inserting a row whose primary key already exists overwrites the stored row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTripDetailsData(tripDetailsData: Data)

    @Query("SELECT * from Data")
    fun getTripDetails(): Observable<List<Data>>

    /**
     * A single-row Observable from Room emits nothing while no row matches, so subscribers should
     * not wait on a first value.
     */
    @Query("SELECT * from Data where mRecordLocator = :recordLocator")
    fun getTripDetailsByRecordLocator(recordLocator: String): Observable<Data>

    @Query("SELECT * from Data where mRecordLocator = :recordLocator AND mJourneyKey = :journeyKey")
    fun getTripDetailsByRecordLocatorJourneyKey(recordLocator: String,
                                                journeyKey: String): Observable<Data>

}
