/*
 * Room access to trip journeys and their segments, held in two tables and read together as
 * MyTripsJourneysSegment. Journey and segment lists are inserted with replace on conflict.
 * Journeys can be deleted singly, by list or all at once, and fetched one at a time by journey
 * key.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsJourneyEntity
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsJourneySegmentEntity
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsJourneysSegment
import kotlinx.coroutines.flow.Flow

@Dao
interface TripsJourneysDao {

    /**
     * Matches any record_locator that contains the argument, so "AB" also matches "XABY". SQLite
     * LIKE ignores ASCII case.
     */
    @Transaction
    @Query("SELECT * FROM my_trips_table WHERE record_locator LIKE '%' || :recordLocator || '%' ")
    fun findTripsByRecordLocator(recordLocator: String): List<MyTripsJourneysSegment>

    @Transaction
    @Query("SELECT * FROM my_trips_table")
    fun getAllTripsJourneysAndSegments(): List<MyTripsJourneysSegment>

    /**
     * The Flow form runs the relation query again whenever the tables it reads change.
     */
    @Transaction
    @Query("SELECT * FROM my_trips_table")
    fun fetchAllTripsJourneysAndSegments(): Flow<List<MyTripsJourneysSegment>>

    @Transaction
    @Query(" SELECT * FROM my_trips_table_segment")
    fun getAllTripsJourneysSegments(): List<MyTripsJourneySegmentEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTrips(tripJourneys: List<MyTripsJourneyEntity>)

    @Delete
    fun deleteTripJourneys(tripJourneys: List<MyTripsJourneyEntity>)

    @Delete
    fun deleteTripJourney(tripJourney: MyTripsJourneyEntity)

    @Query("DELETE FROM my_trips_table")
    fun deleteAllTripJourneys()

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMyTripsSegments(myTripSegments: List<MyTripsJourneySegmentEntity>)

    /**
     * LIMIT 1 returns one journey for the key, or null when none matches.
     */
    @Query("SELECT * FROM my_trips_table WHERE journey_key=:journeyKey LIMIT 1")
    fun fetchJourney(journeyKey: String): MyTripsJourneyEntity?
}
