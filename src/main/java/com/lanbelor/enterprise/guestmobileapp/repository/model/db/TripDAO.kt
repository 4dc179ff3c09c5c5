/*
 * Room DAO for the trips table of TripsEntry rows. Each row is tied to a booking by recordLocator
 * and to a flight by journeyKey, with origin, destination, passenger names, flightStatus and
 * boardingPassModal columns. Reads filter by booking, by journey or by route, and several of them
 * collapse rows with GROUP BY journeyKey so each journey appears once. Updates change only
 * flightStatus, and deletes target one booking, one journey, one route or one passenger name. All
 * calls except getLiveTrips block the caller's thread.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface TripDAO {

    @Query("SELECT * FROM trips ORDER BY flightDepartDate ASC")
    fun getTrips(): List<TripsEntry>

    @Transaction
    @Query("SELECT * FROM trips where recordLocator = :recordLocator GROUP by journeyKey ORDER BY flightDepartDate ASC")
    fun getTripsByRecordLocator(recordLocator: String?): Array<TripsEntry>

    @Transaction
    @Query("SELECT * FROM trips where recordLocator = :recordLocator AND origin = :origin")
    fun getTripsByRecordLocatorAndOrigin(recordLocator: String?, origin: String?): List<TripsEntry>

    /**
     * Unlike getTripsByRecordLocator, this query does not group, so every passenger row for every
     * journey is returned.
     */
    @Transaction
    @Query("SELECT * FROM trips where recordLocator = :recordLocator")
    fun getAllTripsByRecordLocator(recordLocator: String?): List<TripsEntry>

    @Transaction
    @Query("SELECT * FROM trips where recordLocator = :recordLocator AND journeyKey = :journeyKey")
    fun getAllTripsByRecordLocatorAndJourneyKey(
        recordLocator: String?,
        journeyKey: String?
    ): List<TripsEntry>


    @Transaction
    @Query("SELECT * FROM trips where recordLocator = :recordLocator  AND origin = :origin AND destination = :destination")
    fun getTripsByRecordLocatorAndPosition(
        recordLocator: String?,
        origin: String?,
        destination: String?
    ): List<TripsEntry>

    /**
     * The vararg and List overloads both replace rows with a matching primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTrips(vararg trip: TripsEntry)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTrips(trips: List<TripsEntry>)

    /**
     * Changes only rows that match both the booking and the journey. The update method below
     * matches on journeyKey alone, so it changes that journey in every booking.
     */
    @Query("UPDATE trips SET  flightStatus= :status  WHERE recordLocator =:recordLocator and  journeyKey =:journeyKey")
    fun updateStatus(journeyKey: String?, status: String?, recordLocator: String?)

    @Query("UPDATE trips SET  flightStatus= :status  WHERE  journeyKey =:journeyKey ")
    fun update(journeyKey: String?, status: String?)

    @Query("SELECT * FROM trips  group by journeyKey ORDER BY :departDate DESC")
    fun getSortedTrips(departDate: String?): List<TripsEntry>

    /**
     * HAVING is checked against the row chosen for each journey group, keeping journeys whose row
     * has no boarding pass stored. The LiveData re-queries whenever the trips table changes.
     */
    @Query("SELECT * FROM trips group by journeyKey HAVING boardingPassModal IS NULL ORDER BY flightDepartDate ASC")
    fun getLiveTrips(): LiveData<List<TripsEntry>>

    /**
     * Removes every row of the booking that departs from origin, across all passengers.
     */
    @Query("Delete FROM trips WHERE recordLocator = :recordLocator  AND origin = :origin")
    fun deleteTrip(recordLocator: String?, origin: String?)

    @Query("Delete FROM trips WHERE recordLocator = :recordLocator AND journeyKey =:journeyKey")
    fun deleteTripsByPNRAndJOURNEYKEY(recordLocator: String?, journeyKey: String?)

    /**
     * Clears the whole trips table.
     */
    @Query("Delete FROM trips")
    fun deleteTrips()


    @Query("Delete FROM trips WHERE recordLocator = :recordLocator  AND origin = :origin")
    fun deleteUserTrip(recordLocator: String?, origin: String?)

    @Query("Delete FROM trips WHERE recordLocator = :recordLocator")
    fun deleteTripsByPNR(recordLocator: String?)

    /**
     * Matches on passenger name across all bookings. A null argument matches no row, because a
     * comparison with NULL is never true in SQL.
     */
    @Query("Delete FROM trips WHERE firstName = :firstName and lastName = :lastName")
    fun deleteUserTrips(firstName: String?, lastName: String?)


    /**
     * Broader than deleteUserTrips: rows with this first name are removed whatever the last name
     * is.
     */
    @Query("Delete FROM trips WHERE firstName = :firstName")
    fun deleteUserTripsUsingFirstname(firstName: String?)

}
