/*
 * Room access to passenger seat rows. Rows can be read in full or only those with a price. They
 * are inserted singly or as a batch, replacing on conflict. Deletes cover all rows, one passenger
 * on one seat_location, or a seat_location with seat and flight designators.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.PassengerSeatEntity

@Dao
interface PassengerSeatDao {
    @Query("SELECT * FROM passenger_seat_table")
    fun getPassengerSeatList(): MutableList<PassengerSeatEntity>

    /**
     * Rows whose seat_price is null are left out.
     */
    @Query("SELECT * FROM passenger_seat_table WHERE seat_price IS NOT NULL")
    fun getPurchasedPassengerSeatList(): MutableList<PassengerSeatEntity?>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPassengerSeat(passengerSeatEntity: PassengerSeatEntity?)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPassengerSeats(passengerSeatEntityList: List<PassengerSeatEntity>)

    @Query("DELETE FROM passenger_seat_table")
    fun clearPassengerSeatTable()

    /**
     * The segmentKey argument is compared with seat_location. A null argument never satisfies SQL
     * equality, so nothing is deleted.
     */
    @Query("DELETE FROM passenger_seat_table WHERE passenger_key=:passengerKey AND seat_location=:segmentKey")
    fun deletePassengerSeat(passengerKey: String?, segmentKey: String?)

    @Query("DELETE FROM passenger_seat_table WHERE seat_location=:segmentKey AND seat_designator=:unitKey AND flight_designator=:designator")
    fun deletePassengerSeat(segmentKey: String?, unitKey: String?, designator: String?)
}
