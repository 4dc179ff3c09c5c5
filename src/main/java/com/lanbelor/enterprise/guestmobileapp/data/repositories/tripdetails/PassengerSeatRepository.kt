/*
 * Keeps passenger seat assignments in the local database and converts between domain PassengerSeat
 * values and PassengerSeatEntity rows. Each public suspend method switches to the injected
 * dispatcher (IO by default) before calling the DAO. onAssign hands off to
 * trackPurchasedSeatUnAssign, which deletes the seat's row, or to trackSeatAssigned, which builds
 * a PassengerSeat and passes it to insertPassengerSeat. Inserting one seat first runs two DAO
 * deletes, one keyed by the seat and one keyed by the passenger on the segment, and then inserts.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.tripdetails

import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.PassengerSeatEntity
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.IPassengerSeatRepository
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.PassengerSeat
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.UnitsItem
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository implementation for data operations related to passenger seat assignments.
 */
class PassengerSeatRepository(
    private val logger: ILogger,
    private val spiritAppDatabase: AppDatabase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IPassengerSeatRepository {

    /**
     * TAG labels every debug log line from this repository.
     */
    companion object{
        const val TAG = "PassengerSeatRepository"
    }

    override suspend fun getPassengerSeatList(): List<PassengerSeat> {
        return withContext(dispatcher) {
            logger.d(TAG, "getPassengerSeatList")
            spiritAppDatabase.passengerSeatDao().getPassengerSeatList().toPassengerSeatList()
        }
    }

    override suspend fun insertPassengerSeat(passengerSeat: PassengerSeat) {
        return withContext(dispatcher) {
            logger.d(TAG, "insertPassengerSeat")
            val seat = passengerSeat.toEntity()
            // Both deletes run before the insert: the first targets any row holding this seat on
            // the segment, and the second targets this passenger's row on the segment, so a
            // reassignment does not keep an older row beside the new one.
            spiritAppDatabase.passengerSeatDao()
                .deletePassengerSeat(seat.segmentKey, seat.unitKey, seat.designator)
            spiritAppDatabase.passengerSeatDao()
                .deletePassengerSeat(seat.passengerKey, seat.segmentKey)
            spiritAppDatabase.passengerSeatDao().insertPassengerSeat(seat)
        }
    }

    /**
     * Unlike insertPassengerSeat, the batch insert runs no deletes first, so it adds rows without
     * clearing earlier ones.
     */
    override suspend fun insertPassengerSeats(passengerSeatList: List<PassengerSeat>) {
        return withContext(dispatcher) {
            logger.d(TAG, "insertPassengerSeats")
            spiritAppDatabase.passengerSeatDao().insertPassengerSeats(passengerSeatList.map {
                it.toEntity()
            })
        }
    }

    /**
     * Rows are matched only on segment, unit key and designator; the passenger key is not used for
     * this delete.
     */
    override suspend fun deletePassengerSeat(passengerSeat: PassengerSeat) {
        return withContext(dispatcher) {
            logger.d(TAG, "deletePassengerSeat")
            val seat = passengerSeat.toEntity()
            spiritAppDatabase.passengerSeatDao()
                .deletePassengerSeat(seat.segmentKey, seat.unitKey, seat.designator)
        }
    }

    override suspend fun clearPassengerSeatTable() {
        return withContext(dispatcher) {
            logger.d(TAG, "clearPassengerSeatTable")
            spiritAppDatabase.passengerSeatDao().clearPassengerSeatTable()
        }
    }

    /**
     * isDeleteOnly true removes the seat row; false records the seat for paxKey on
     * currentSegmentKey.
     */
    override suspend fun onAssign(
        paxKey: String,
        isDeleteOnly: Boolean,
        currentSeatUnit: UnitsItem,
        currentSegmentKey: String
    ) {
        withContext(dispatcher) {
            if (isDeleteOnly) {
                trackPurchasedSeatUnAssign(currentSeatUnit, paxKey, currentSegmentKey)
            } else {
                trackSeatAssigned(currentSeatUnit, paxKey, currentSegmentKey)
            }
        }
    }

    suspend fun trackPurchasedSeatUnAssign(
        currentSeatUnit: UnitsItem,
        currentPaxKey: String,
        currentSegmentKey: String
    ) {
        // A null unitKey or designator becomes "", so the delete then matches on those empty
        // values.
        deletePassengerSeat(
            PassengerSeat(
                passengerKey = currentPaxKey,
                segmentKey = currentSegmentKey,
                unitKey = currentSeatUnit.unitKey ?: "",
                designator = currentSeatUnit.designator ?: ""
            )
        )
    }

    suspend fun trackSeatAssigned(
        currentSeatUnit: UnitsItem?,
        currentPaxKey: String,
        currentSegmentKey: String
    ) {
        // A null seat unit gives a null seatPurchased, and the guard below turns the whole call
        // into a no-op.
        val seatPurchased = currentSeatUnit?.let {
            PassengerSeat(
                passengerKey = currentPaxKey,
                segmentKey = currentSegmentKey,
                unitKey = it.unitKey ?: "",
                designator = it.designator ?: ""
            )
        }
        // The non-null check on currentSeatUnit ensures seatPurchased was built, so the !! cannot
        // fail here.
        if(currentSeatUnit!=null){
            insertPassengerSeat(seatPurchased!!)
        }
    }

    private fun PassengerSeatEntity.toData(): PassengerSeat {
        return PassengerSeat(
            passengerKey = this.passengerKey,
            segmentKey = this.segmentKey,
            unitKey = this.unitKey,
            designator = this.designator,
            isPurchased = this.isPurchased
        )
    }

    /**
     * Rows are mapped one by one in DAO order; an empty list gives an empty result.
     */
    private fun List<PassengerSeatEntity>.toPassengerSeatList(): List<PassengerSeat> {
        val passengerSeats = mutableListOf<PassengerSeat>()
        this.forEach {
            passengerSeats.add(it.toData())
        }
        return passengerSeats
    }

    /**
     * isPurchased is copied across along with the four key fields, so a round trip through toData
     * keeps it.
     */
    private fun PassengerSeat.toEntity(): PassengerSeatEntity {
        return PassengerSeatEntity(
            passengerKey = this.passengerKey,
            segmentKey = this.segmentKey,
            unitKey = this.unitKey,
            designator = this.designator,
            isPurchased = isPurchased
        )
    }
}
