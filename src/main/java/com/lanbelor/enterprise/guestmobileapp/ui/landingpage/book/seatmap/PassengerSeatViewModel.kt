/*
 * Keeps a passenger's seat picks for a booking's flight segments in step with a seat repository
 * and exposes the results to the UI through LiveData. Coroutines started in viewModelScope read,
 * insert or delete rows through the repository, then reload the whole list into
 * latestPassengerList. The filtering and lookup methods all read that in-memory snapshot, mostly
 * narrowed to currentSegmentKey. Purchased seats are loaded once into an empty table through
 * insertPurchasedSeats, and purchasedSeatPassengerList holds the purchased entries that the
 * purchase checks compare against. Private extension functions convert between the repository's
 * PassengerSeat rows and the UI's DeltaSeat objects.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.StationEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.IPassengerSeatRepository
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.PassengerSeat
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatInfo
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.UnitsItem
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.CheckInOriginDestinationStationsByCodeUseCase
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.DeltaSeat
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

import kotlin.Pair

import kotlinx.coroutines.launch

/**
 * Holds no seat data of its own beyond the last repository read, so a result is only as fresh as
 * the last fetch, refresh, insert or delete.
 */
class PassengerSeatViewModel(
    private val logger: ILogger,
    private val passengerSeatRepository: IPassengerSeatRepository
) : ViewModel() {
    /**
     * Must be set before any segment-filtered lookup or seat tracking runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentSegmentKey: String
    /**
     * Read only in user flow 2, where it limits which rows count toward totalSeatsAllSegments.
     */
    var segmentKeysInCurrentJourney: List<String>? = null
    /**
     * While null, the all-seats-assigned check does nothing and isAllSeatsAssigned never changes.
     */
    var totalSeatsAllSegments: Int? = null

    private val _checkInOriginDestinationStationsByUseCase =
        MutableLiveData<ObjResult<Pair<StationEntity, StationEntity>>>()
    val checkInOriginDestinationStationsByUseCase: LiveData<ObjResult<Pair<StationEntity, StationEntity>>> by ::_checkInOriginDestinationStationsByUseCase


    /**
     * Builds a new use case from the application singleton on each call and pushes every emitted
     * result into the LiveData, so a later emission replaces an earlier one.
     */
    fun getOriginDestination(origin: String, destination: String) {
        viewModelScope.launch {
            val checkInDestinationStationsByUseCase =
                CheckInOriginDestinationStationsByCodeUseCase(
                    logger = SpiritMobileApplication.getInstance().logger,
                    stationsRepository = SpiritMobileApplication.getInstance().stationsRepository
                )
            checkInDestinationStationsByUseCase(origin, destination).collect { result ->
                _checkInOriginDestinationStationsByUseCase.value = result
            }
        }
    }

    companion object {
        const val TAG = "PassengerSeatViewModel"
    }

    /**
     * Exposed as a plain public field to Java callers and replaced wholesale, including being
     * reset to empty by clearAndRefreshPaxSeats.
     */
    @JvmField
    var purchasedSeatPassengerList: List<DeltaSeat> = listOf()

    private val _passengerSeatList = MutableLiveData<List<PassengerSeat>>(listOf())
    val passengerSeatList: LiveData<List<PassengerSeat>> by ::_passengerSeatList

    /**
     * Filled only by cachePassengerSeats, which copies the current snapshot into it.
     */
    val cachedPassengerSeatList = mutableListOf<PassengerSeat>()

    private val _onSeatAssign = MutableLiveData(false)
    val onSeatAssign: LiveData<Boolean> by ::_onSeatAssign

    private val _isAllSeatsAssigned = MutableLiveData<Boolean>()
    val isAllSeatsAssigned: LiveData<Boolean> by ::_isAllSeatsAssigned

    /**
     * Snapshot of the repository rows, replaced after each read so the synchronous lookups below
     * do not touch the repository.
     */
    internal var latestPassengerList: List<PassengerSeat> = listOf()

    /**
     * Keeps only purchased rows of the current segment; for example, purchased rows on segments A
     * and B with current segment A yield just the A rows.
     */
    fun getPurchasedSeatList(): List<DeltaSeat> {
        return latestPassengerList
            .filter { it.segmentKey == currentSegmentKey }
            .filter { it.isPurchased }
            .toDeltaSeatList()
    }

    /**
     * Same current-segment filter as above but keeps the rows not marked purchased, that is, seats
     * picked in this session.
     */
    fun getAssignedPassengerSeatList(): List<DeltaSeat> {
        return latestPassengerList
            .filter { it.segmentKey == currentSegmentKey }
            .filter { !it.isPurchased }
            .toDeltaSeatList()
    }

    /**
     * Unlike refreshPaxSeats, this also publishes the list to passengerSeatList, so observers are
     * notified.
     */
    fun fetchPassengerSeatList() {
        viewModelScope.launch {
            logger.i(TAG, "fetchPassengerSeatList")
            val passengerSeats = passengerSeatRepository.getPassengerSeatList()
            latestPassengerList = passengerSeats
            _passengerSeatList.value = passengerSeats

            checkIfAllSeatsAreAssigned()
        }
    }

    private fun checkIfAllSeatsAreAssigned() {
        // Example for flow 2: total 4, journey keys A and B, rows on A, A, B and C give 3 counted
        // rows, so the result is false.
        totalSeatsAllSegments?.let {
            // In user flow 2 only seats of segments in the current journey are counted.
            if (DataManager.getInstance().getUserFlow() == 2) {
                _isAllSeatsAssigned.value = totalSeatsAllSegments == latestPassengerList.filter {
                    segmentKeysInCurrentJourney?.contains(it.segmentKey) == true
                }.size
            } else {
                _isAllSeatsAssigned.value = totalSeatsAllSegments == latestPassengerList.size
            }
        }
    }

    /**
     * Updates the snapshot and the completion flag without emitting passengerSeatList.
     */
    fun refreshPaxSeats() {
        viewModelScope.launch {
            logger.i(TAG, "refreshPaxSeats")
            val passengerSeats = passengerSeatRepository.getPassengerSeatList()
            latestPassengerList = passengerSeats

            checkIfAllSeatsAreAssigned()
        }
    }

    /**
     * Searches every row, purchased or not, and returns the first match for this passenger on the
     * current segment.
     */
    fun getPassengerSeat(passengerKey: String): DeltaSeat? {
        val currentPassengerSeatList = latestPassengerList.toDeltaSeatList()
        for (currentPassengerSeat in currentPassengerSeatList) {
            // Return null if the passenger hasn't been assigned a seat.
            if (currentPassengerSeat.passengerKey == passengerKey &&
                currentPassengerSeat.segmentKey == currentSegmentKey) {
                return currentPassengerSeat
            }
        }
        return null
    }

    /**
     * Because getPurchasedSeatList already keeps only currentSegmentKey, a segmentKey for any
     * other segment always gives null.
     */
    fun getPurchasedPassengerSeat(passengerKey: String, segmentKey: String): DeltaSeat? {
        val purchasedSeatList = getPurchasedSeatList()
        for (purchasedSeat in purchasedSeatList) {
            if (purchasedSeat.passengerKey == passengerKey &&
                purchasedSeat.segmentKey == segmentKey
            ) {
                return purchasedSeat
            }
        }
        return null
    }

    /**
     * Uses the purchased list held in memory, not the repository rows.
     */
    fun isSeatPurchasedForPaxForSegment(passengerKey: String, segmentKey: String): Boolean {
        return purchasedSeatPassengerList.any { seat ->
            (segmentKey == seat.segmentKey) && (passengerKey == seat.passengerKey)
        }
    }

    fun isSeatAssignedForAllPurchasedPassengers(): Boolean {
        var isAllPassengerChecked = true
        viewModelScope.launch {
            val seatAssignedPassengers = passengerSeatRepository.getPassengerSeatList()
            for (purchasedPassenger in purchasedSeatPassengerList) {
                val isSelectedPassengerChecked =
                    seatAssignedPassengers.any { seatAssignedPassenger ->
                        (seatAssignedPassenger.passengerKey == purchasedPassenger.passengerKey) &&
                                (seatAssignedPassenger.segmentKey == purchasedPassenger.segmentKey)
                    }
                isAllPassengerChecked = isAllPassengerChecked && isSelectedPassengerChecked
            }
        }
        return isAllPassengerChecked
    }

    /**
     * Returns true when this passenger has no purchased entry on the current segment, since the
     * loop then never runs.
     */
    fun isSeatAssignedForCurrentPurchasedPassengers(passengerKey: String): Boolean {
        val filteredPurchasedPassenger = purchasedSeatPassengerList
            .filter { it.passengerKey == passengerKey }
            .filter { it.segmentKey == currentSegmentKey }
        for (purchasedPassenger in filteredPurchasedPassenger) {
            val isSelectedPassengerChecked =
                latestPassengerList.any { seatAssignedPassenger ->
                    (seatAssignedPassenger.passengerKey == purchasedPassenger.passengerKey) &&
                            (seatAssignedPassenger.segmentKey == purchasedPassenger.segmentKey)
                }
            if (!isSelectedPassengerChecked) {
                return false
            }
        }
        return true
    }

    /**
     * Matches any row for the given passenger and segment, whether purchased or picked.
     */
    fun isSeatAssignedToCurrentPax(passengerKey: String, segmentKey: String): Boolean {
        return latestPassengerList.any {
            it.passengerKey == passengerKey && it.segmentKey == segmentKey
        }
    }

    /**
     * Insert user picked seat through the repository and reload the seat list.
     */
    private fun insertPassengerSeat(deltaSeat: DeltaSeat) =
        viewModelScope.launch {
            logger.i(TAG, "insertPassengerSeat")
            // Stored with isPurchased false, which puts the row in the assigned list rather than
            // the purchased one.
            val passengerSeat = deltaSeat.toPassengerSeat()
            passengerSeatRepository.insertPassengerSeat(passengerSeat)

            val passengerSeats = passengerSeatRepository.getPassengerSeatList()
            latestPassengerList = passengerSeats

            // Set only after the reload, so observers reading latestPassengerList see the new
            // seat.
            _onSeatAssign.value = true
        }

    /**
     * Deletes the given seat assignment and reloads the seat list.
     */
    private fun deletePassengerSeat(deltaSeat: DeltaSeat) =
        viewModelScope.launch {
            logger.i(TAG, "deletePassengerSeat")
            // The row passed for deletion is built with isPurchased true.
            val passengerSeat = deltaSeat.toPassengerSeat(true)
            passengerSeatRepository.deletePassengerSeat(passengerSeat)

            val passengerSeats = passengerSeatRepository.getPassengerSeatList()
            latestPassengerList = passengerSeats
        }

    /**
     * Remove all entries from the passenger seat table.
     */
    fun clearPassengerSeatTable() =
        viewModelScope.launch {
            logger.i(TAG, "clearPassengerSeatTable")
            // Clear passenger seat table
            passengerSeatRepository.clearPassengerSeatTable()
        }

    /**
     * Clears the table and reloads it, so the snapshot is whatever the repository returns after
     * the clear.
     */
    fun clearAndRefreshPaxSeats() =
        viewModelScope.launch {
            logger.d(TAG, "clearAndRefreshPaxSeats")
            // Clear passenger seat table
            passengerSeatRepository.clearPassengerSeatTable()

            val passengerSeats = passengerSeatRepository.getPassengerSeatList()
            latestPassengerList = passengerSeats

            // Reset purchased passenger seat list
            purchasedSeatPassengerList = listOf()
        }

    /**
     * Keep track of user assignments.
     * Insert assignment only if a seat is selected.
     */
    private fun trackSeatAssigned(
        currentSeatUnit: UnitsItem?,
        currentPaxKey: String
    ) {
        // A null unit means no seat was picked, so nothing is inserted.
        if (currentSeatUnit != null) {
            val currentPassengerSeat = DeltaSeat().apply {
                setUnitKey(currentSeatUnit.unitKey)
                setSegmentKey(currentSegmentKey)
                setPassengerKey(currentPaxKey)
                designator = currentSeatUnit.designator
            }
            insertPassengerSeat(currentPassengerSeat)
        }
    }

    /**
     * Track deleted purchased seat.
     */
    private fun trackPurchasedSeatUnAssign(
        currentSeatUnit: UnitsItem,
        currentPaxKey: String
    ) {
        val unassignedPurchasedPassengerSeat = DeltaSeat().apply {
            setUnitKey(currentSeatUnit.unitKey)
            setSegmentKey(currentSegmentKey)
            setPassengerKey(currentPaxKey)
            designator = currentSeatUnit.designator
        }
        // The row is built from the seat unit and the current segment, not from a stored row.
        deletePassengerSeat(unassignedPurchasedPassengerSeat)
    }

    fun insertPurchasedSeats(deltaSeatList: List<DeltaSeat>) {
        viewModelScope.launch {
            val passengerSeats = passengerSeatRepository.getPassengerSeatList()
            latestPassengerList = passengerSeats
            // Purchased seats are written only into an empty table, so a second call after seats
            // exist does nothing.
            if (latestPassengerList.isNotEmpty()) return@launch

            // Insert purchased seats
            val purchasedSeatsList = deltaSeatList.map { deltaSeat ->
                deltaSeat.toPassengerSeat(true)
            }
            // All rows are marked purchased, whatever the incoming DeltaSeat held.
            passengerSeatRepository.insertPassengerSeats(purchasedSeatsList)

            val updatePurchasedPassengerSeats = passengerSeatRepository.getPassengerSeatList()
            latestPassengerList = updatePurchasedPassengerSeats
        }
    }

    /**
     * Unassigns the seat if isDeleteOnly is set, otherwise assigns it.
     */
    fun onAssign(
        paxKey: String,
        isDeleteOnly: Boolean,
        currentSeatUnit: UnitsItem
    ) {
        // Both branches stamp the row with currentSegmentKey, so it must already point at the
        // segment being edited.
        if (isDeleteOnly) {
            trackPurchasedSeatUnAssign(currentSeatUnit, paxKey)
        } else {
            trackSeatAssigned(currentSeatUnit, paxKey)
        }
    }

    /**
     * isPurchased is not carried by DeltaSeat, so the caller chooses it; it defaults to false.
     */
    private fun DeltaSeat.toPassengerSeat(isPurchased: Boolean = false) = PassengerSeat(
        passengerKey = passengerKey,
        segmentKey = segmentKey,
        unitKey = unitKey,
        designator = designator,
        isUnAssigned = isUnAssigned,
        isPurchased = isPurchased
    )

    /**
     * Drops isPurchased, so a DeltaSeat built from a row no longer shows whether it was purchased.
     */
    private fun PassengerSeat.toDeltaSeat() = DeltaSeat().apply {
        passengerKey = this@toDeltaSeat.passengerKey
        segmentKey = this@toDeltaSeat.segmentKey
        unitKey = this@toDeltaSeat.unitKey
        designator = this@toDeltaSeat.designator
        isUnAssigned = this@toDeltaSeat.isUnAssigned
    }

    /**
     * Keeps the input order, which decides which match getPassengerSeat finds first.
     */
    private fun List<PassengerSeat>.toDeltaSeatList() = map { passengerSeat ->
        passengerSeat.toDeltaSeat()
    }

    /**
     * Use-case helper method for determining if all passengers in all segments
     * have been assigned seats.
     */
    fun isSeatsAssignedForAllPaxAllSegments(data: List<SeatInfo>?): Boolean {
        var totalPassengerSize = 0
        // Only the first entry's passengers are checked for emptiness; if that list is empty, the
        // result is false even when later entries have passengers.
        return if (data.isNullOrEmpty() || data[0].passengers.isNullOrEmpty()) {
            false
        } else {
            // Example: two entries with 3 and 2 passengers give 5, so the result is true only when
            // exactly 5 rows are held, across all segments and both kinds.
            for (seatInfo in data) {
                totalPassengerSize += seatInfo.passengers?.size ?: 0
            }
            totalPassengerSize == latestPassengerList.size
        }
    }

    /**
     * Clears first so the cache mirrors the snapshot instead of adding to it.
     */
    fun cachePassengerSeats() {
        cachedPassengerSeatList.clear()
        cachedPassengerSeatList.addAll(latestPassengerList)
    }

    /**
     * Passes the application to the base factory, but create builds the view model only from the
     * logger and repository.
     */
    class Factory(
        private val logger: ILogger,
        spiritApp: SpiritMobileApplication,
        private val passengerSeatRepository: IPassengerSeatRepository
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {

        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts any class that PassengerSeatViewModel can be assigned to and throws
            // IllegalArgumentException for every other class.
            if (modelClass.isAssignableFrom(PassengerSeatViewModel::class.java)) {
                return PassengerSeatViewModel(
                    logger, passengerSeatRepository
                ) as T
            }
            throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
        }
    }
}
