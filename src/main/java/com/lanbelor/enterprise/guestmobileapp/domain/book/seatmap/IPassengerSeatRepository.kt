/*
 * Suspending contract for inserting, listing, clearing and deleting PassengerSeat records, so
 * every call must run inside a coroutine.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

interface IPassengerSeatRepository {

    suspend fun insertPassengerSeat(passengerSeat: PassengerSeat)
    suspend fun insertPassengerSeats(passengerSeatList: List<PassengerSeat>)
    suspend fun getPassengerSeatList(): List<PassengerSeat>
    suspend fun clearPassengerSeatTable()
    /**
     * The only member that takes passenger and segment keys plus a UnitsItem rather than a
     * PassengerSeat.
     */
    suspend fun onAssign(
        paxKey: String,
        isDeleteOnly: Boolean,
        currentSeatUnit: UnitsItem,
        currentSegmentKey: String
    )
    suspend fun deletePassengerSeat(passengerSeat: PassengerSeat)

}
