/*
 * Holds the state of a flight search and selection, and copies the chosen flights into DataManager
 * for booking. Search criteria are read from and written to SpiritPrefHelper. The booking type in
 * those criteria picks which of three cached JourneyInfo slots is read or written. retrieveFlights
 * fills that slot from the repository and updates the promotion code. addFlightToCurrentSelection
 * records choices on a stack indexed by journey and writes departure or return booking data, so
 * journeys must be loaded first. Points totals, Savers Club checks and the flight details LiveData
 * all derive from that stack and cache.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flights.IFlightsRepository
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightAvailabilityData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightDetails
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightDetailsRequestData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.getFareAvailabilityKey
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.getFarePoints
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Journey
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.JourneyInfo
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.getTimeDifferenceInMinutesWithArrivalDate
import com.lanbelor.enterprise.guestmobileapp.utils.isLessThan
import java.util.Stack
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** Converts the booking type to its fare option label */
fun FlightDataManager.BookingTypeSearch.toFareOption(): String = when (this) {
    // Maps each booking type to its fare option label; PointsAndMonetary yields the combined
    // label.
    FlightDataManager.BookingTypeSearch.MonetaryOnly -> "dollar"
    FlightDataManager.BookingTypeSearch.Points -> "points"
    FlightDataManager.BookingTypeSearch.PointsAndMonetary -> "dollar + points"
}

/** Converts the selected flight type to its booking type search string */
fun FlightDataManager.SelectedFlightType.toBookingTypeSearch(): String = when (this) {
    // Standard and Savers Club variants of one payment mode map to the same string. Each string
    // equals a BookingTypeSearch constant name, e.g. SAVERS_CLUB_POINTS gives Points.
    FlightDataManager.SelectedFlightType.STANDARD_CASH,
    FlightDataManager.SelectedFlightType.SAVERS_CLUB_CASH -> "MonetaryOnly"
    FlightDataManager.SelectedFlightType.STANDARD_POINTS,
    FlightDataManager.SelectedFlightType.SAVERS_CLUB_POINTS -> "Points"
    FlightDataManager.SelectedFlightType.STANDARD_POINTS_WITH_CASH,
    FlightDataManager.SelectedFlightType.SAVERS_CLUB_POINTS_WITH_CASH -> "PointsAndMonetary"
}

/**
 * All selection state lives in instance fields, so every reader must use the same instance to see
 * the same selection.
 */
class FlightDataManager(
    val logger: ILogger,
    private val flightRepository: IFlightsRepository,
    val dataManager: DataManager,
    val sessionManagement: SessionManagement,
    private val prefHelper: SpiritPrefHelper,
    private val featureFlags: IFeatureFlags
) : IFlightDataManager {

    companion object {
        private const val TAG: String = "FlightDataManager"
    }

    private var _isDomesticFlight: Boolean = false
    override var isDomesticFlight: Boolean
        get() = _isDomesticFlight
        set(value) {
            _isDomesticFlight = value
        }

    enum class BookingTypeSearch {
        MonetaryOnly,
        Points,
        PointsAndMonetary
    }

    /**
     * One cache per BookingTypeSearch, so switching between cash, points and points-plus-cash
     * searches keeps each earlier result instead of overwriting it.
     */
    private var currentJourneyInfoMonetary: JourneyInfo? = null
    private var currentJourneyInfoPoints: JourneyInfo? = null
    private var currentJourneyInfoPointsDollar: JourneyInfo? = null

    override var currentJourneyInfo: JourneyInfo?
        get() {
            // The cache is chosen by the stored criteria's booking type; with no stored criteria
            // the result is null even when the caches hold data.
            val bookingTypesSearch: BookingTypeSearch = searchFlightAvailabilityDataCriteria?.bookingTypesSearch
                ?: return null
            return when (bookingTypesSearch) {
                BookingTypeSearch.MonetaryOnly -> currentJourneyInfoMonetary
                BookingTypeSearch.Points -> currentJourneyInfoPoints
                BookingTypeSearch.PointsAndMonetary -> currentJourneyInfoPointsDollar
            }
        }
        set(value) {
            // With no stored criteria there is no slot to pick, so the value is dropped after the
            // warning.
            val bookingTypesSearch: BookingTypeSearch? =
                searchFlightAvailabilityDataCriteria?.bookingTypesSearch
            if (bookingTypesSearch == null) {
                logger.w(
                    TAG,
                    "currentJourneyInfo.set called and searchFlightAvailabilityDataCriteria is null."
                )
            } else {
                when (bookingTypesSearch) {
                    BookingTypeSearch.MonetaryOnly -> currentJourneyInfoMonetary = value
                    BookingTypeSearch.Points -> currentJourneyInfoPoints = value
                    BookingTypeSearch.PointsAndMonetary -> currentJourneyInfoPointsDollar =
                        value
                }
            }
        }

    override val areJourneysRoundTrip: Boolean
        get() {
            // Round trip means more than one journey in the active cache; e.g. outbound plus
            // return gives size 2 and true.
            val result: Boolean =
                currentJourneyInfo != null && currentJourneyInfo!!.journeys.size > 1
            return result
        }

    override val selectedFlightType: SelectedFlightType
        get() {
            // Index 0 of the stack holds the first pushed pair, the choice for journey 0; an empty
            // selection reports STANDARD_CASH.
            val result: SelectedFlightType =
                chosenFlightStack.firstOrNull()?.second ?: SelectedFlightType.STANDARD_CASH
            return result
        }

    override val isPromoCodeValid: Boolean get() = currentJourneyInfo?.isPromoCodeValid == true

    override val areAnyFlightsAvailableOnSelection: Boolean
        get() {
            return chosenFlightStack.size != 0
        }

    /**
     * A copy of the stack, so callers iterating it are not affected by later pushes or pops.
     */
    override val selectedFlights: List<Pair<Flight, SelectedFlightType>>
        get() = chosenFlightStack.toList()

    override fun isJourneyTheLast(journeyIndex: Int): Boolean {
        // True only for the final index, e.g. index 1 with two journeys; false whenever no
        // journeys are cached.
        val result: Boolean = currentJourneyInfo != null
                && journeyIndex == currentJourneyInfo!!.journeys.size - 1

        return result
    }

    /**
     * The getter ignores the backing field and reads SpiritPrefHelper on every access, so the
     * stored copy is what all reads see; the setter writes both.
     */
    override var searchFlightAvailabilityDataCriteria: FlightAvailabilityData? = null
        get() = prefHelper.getTempFlightSearchCriteria()
        set(value) {
            field = value
            prefHelper.storeTempFlightSearchCriteria(value)
        }

    override fun retrieveFlights(refresh: Boolean): Flow<ObjResult<JourneyInfo>> {
        logger.d(TAG, "retrieveFlights() called with refresh: $refresh")

        var resultFlow: Flow<ObjResult<JourneyInfo>>

        // A refresh, or an empty slot for the current booking type, forces a repository call;
        // otherwise the cached value is replayed.
        if (refresh || currentJourneyInfo == null) {
            logger.d(
                TAG,
                "Journey search information has not been downloaded, proceeding to fetch Journey Information."
            )

            if (searchFlightAvailabilityDataCriteria != null) {
                val flightData: Flow<ObjResult<JourneyInfo>> =
                    flightRepository.retrieveJourneys(searchFlightAvailabilityDataCriteria!!)

                // Caching and the promo code update run inside map, so they happen only when the
                // returned flow is collected, once per Success emission; other result kinds pass
                // through unchanged.
                resultFlow = flightData.map { result: ObjResult<JourneyInfo> ->
                    logger.d(
                        TAG,
                        "flightRepository.retrieveJourneys(requestData).map called with result: $result."
                    )

                    if (result is ObjResult.Success) {
                        logger.d(
                            TAG,
                            "flightRepository.retrieveJourneys(requestData).map updated cached Journeys: $result."
                        )
                        // Stored in the slot chosen by the booking type in effect at collection
                        // time.
                        currentJourneyInfo = result.data
                        // The promotion code from the response is passed to DataManager only when
                        // the response flags it as valid; otherwise the stored code is cleared.
                        if (result.data.isPromoCodeValid == true) {
                            updateValidPromoCodeForTripRequest(result.data.promotionCode)
                        } else {
                            dataManager.setPromotionCode(null)
                        }
                    }

                    result
                }
            } else {
                val failedToSearchForFlightsError: Exception =
                    Exception("Unable to search for flights.")
                val errorResponeObj: ObjResult.Error = ObjResult.Error(
                    failedToSearchForFlightsError
                )

                logger.e(
                    TAG,
                    failedToSearchForFlightsError,
                    "searchFlightAvailabilityDataCriteria is null when retrieving flights."
                )
                // A one-shot flow, so callers handle missing criteria the same way as a repository
                // error.
                resultFlow = flow { emit(errorResponeObj) }
            }
        } else {
            // Served from the cache without a repository call; emits exactly one Success.
            resultFlow = flow {
                emit(
                    ObjResult.Success(
                        currentJourneyInfo!!
                    )
                )
            }
        }

        return resultFlow
    }

    /**
     * Called only for responses whose promo flag is true, and passes the code to DataManager even
     * when it is null.
     */
    private fun updateValidPromoCodeForTripRequest(promoCode: String?) {
        logger.d(TAG, "updateValidPromoCodeForTripRequest() called with promoCode: $promoCode")
        logger.d(TAG, "promoCode is valid" + " updating DataManager for sending Promo Code on Trip Request.")
        dataManager.setPromotionCode(promoCode)
    }

    /**
     * isSaversClub is true for the three membership fare types. Parceling writes only the constant
     * name and restores it with valueOf, so renaming a constant breaks parcels written under the
     * old name.
     */
    enum class SelectedFlightType(val isSaversClub: Boolean) : Parcelable {
        STANDARD_CASH(false),
        STANDARD_POINTS(false),
        STANDARD_POINTS_WITH_CASH(false),
        SAVERS_CLUB_CASH(true),
        SAVERS_CLUB_POINTS(true),
        SAVERS_CLUB_POINTS_WITH_CASH(true);

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        /**
         * Named CREATOR so the companion is exposed as the static CREATOR field that Android looks
         * up to rebuild a Parcelable.
         */
        companion object CREATOR : Parcelable.Creator<SelectedFlightType> {
            override fun createFromParcel(parcel: Parcel): SelectedFlightType {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SelectedFlightType?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class Loyalty {
        PointsOnly,
        PointsAndMonetary,
        MonetaryOnly
    }

    override fun addFlightToCurrentSelection(
        journeyIndex: Int,
        selectedFlight: Flight,
        selectedFlightType: SelectedFlightType
    ) {
        logger.d(
            TAG,
            "addFlightToCurrentSelection() called with journeyIndex: $journeyIndex," +
                    " selectedFlight: $selectedFlight" + " and flightType: $selectedFlightType"
        )
        val journeys: List<Journey> = currentJourneyInfo?.journeys ?: emptyList()

        // Stack positions stand for journey indices. With an empty stack, index 0 pushes; a later
        // index 0 replaces the outbound pair; index 1 then pushes the return. An index beyond the
        // stack size is still appended at the next free position, not at that index.
        if (chosenFlightStack.size <= journeyIndex) {
            chosenFlightStack.push(Pair(selectedFlight, selectedFlightType))
        } else {
            // Replace the flight of given journeyIndex
            chosenFlightStack[journeyIndex] = Pair(selectedFlight, selectedFlightType)
        }

        // In a round trip, every index below the last journey writes departure data from
        // journeys[0] and the last index writes return data from journeys[1]. One-way selections
        // always write departure data, so journeys must hold at least one entry.
        if (areJourneysRoundTrip) {
            if (journeyIndex < journeys.size - 1) {
                setDepartureData(selectedFlight, selectedFlightType)
                dataManager.bookingDataDeparture.origin =
                    journeys[0].designatorInfo.designator.origin
                dataManager.bookingDataDeparture.destination =
                    journeys[0].designatorInfo.designator.destination
            } else {
                setReturnData(selectedFlight, selectedFlightType)
                dataManager.bookingDataReturn.origin =
                    journeys[1].designatorInfo.designator.origin
                dataManager.bookingDataReturn.destination =
                    journeys[1].designatorInfo.designator.destination
            }
        } else {
            setDepartureData(selectedFlight, selectedFlightType)
            dataManager.bookingDataDeparture.origin = journeys[0].designatorInfo.designator.origin
            dataManager.bookingDataDeparture.destination =
                journeys[0].designatorInfo.designator.destination
        }
    }

    /**
     * Overwrites the departure booking fields from the flight. Aircraft types and flight numbers
     * are collected per segment in segment order, and fareType stores the enum name, e.g.
     * SAVERS_CLUB_CASH.
     */
    private fun setDepartureData(selectedFlight: Flight, selectedFlightType: SelectedFlightType) {
        dataManager.bookingDataDeparture.apply {
            beginDate = selectedFlight.filtering?.departureTime
            endDate = selectedFlight.filtering?.arrivalTime
            tripDuration = selectedFlight.scheduling.duration
            stops = selectedFlight.scheduling.stops

            val type: ArrayList<String> = ArrayList()
            val number: ArrayList<String> = ArrayList()

            for (sg in selectedFlight.details.segments) {
                type.add(sg.airbus)
                number.add(sg.flightNumber)
            }
            flightTypeList = type
            flightNumberList = number
            journeyKey = selectedFlight.journeyKey
            fareType = selectedFlightType.name
            fareAvailabilityKey = selectedFlight.getFareAvailabilityKey(selectedFlightType)
            standardPriceInfo = selectedFlight.standard
            clubPriceInfo = selectedFlight.saversClub
        }
    }

    /**
     * Same field mapping as setDepartureData, written to the return booking data instead.
     */
    private fun setReturnData(selectedFlight: Flight, selectedFlightType: SelectedFlightType) {
        dataManager.bookingDataReturn.apply {
            beginDate = selectedFlight.filtering?.departureTime
            endDate = selectedFlight.filtering?.arrivalTime
            tripDuration = selectedFlight.scheduling.duration
            stops = selectedFlight.scheduling.stops

            val type: ArrayList<String> = ArrayList()
            val number: ArrayList<String> = ArrayList()

            for (sg in selectedFlight.details.segments) {
                type.add(sg.airbus)
                number.add(sg.flightNumber)
            }
            flightTypeList = type
            flightNumberList = number
            journeyKey = selectedFlight.journeyKey
            fareType = selectedFlightType.name
            fareAvailabilityKey = selectedFlight.getFareAvailabilityKey(selectedFlightType)
            standardPriceInfo = selectedFlight.standard
            clubPriceInfo = selectedFlight.saversClub
        }
    }


    override fun removeFlightFromCurrentSelection() {
        logger.d(TAG, "removeFlightFromSelection()")
        // Pops the most recently added flight whatever its journey index; an empty stack is left
        // as is.
        if (chosenFlightStack.isNotEmpty()) {
            val removedFlight: Pair<Flight, SelectedFlightType> = chosenFlightStack.pop()
            logger.d(TAG, "Flight was removed from stack: ${removedFlight.first}")
        }
        // Runs even when nothing was popped: once no Savers Club pair remains, the opted
        // membership in DataManager is cleared.
        if (!isSaversClubFlightSelection) dataManager.clearOptedMembership()
    }

    override val isSaversClubFlightSelection: Boolean
        get() {
            // Matches exactly the three types whose isSaversClub flag is true.
            val hasClubFlights: Boolean = chosenFlightStack.any {
                it.second == SelectedFlightType.SAVERS_CLUB_CASH
                        || it.second == SelectedFlightType.SAVERS_CLUB_POINTS
                        || it.second == SelectedFlightType.SAVERS_CLUB_POINTS_WITH_CASH
            }
            return hasClubFlights
        }

    private val countOfBillablePax: Int
        get() {
            // Adults plus children plus seat infants; e.g. 2 adults, 1 child and 1 seat infant
            // give 4.
            val result: Int = dataManager.adultPassengerCount.plus(
                dataManager.childPassengerCount
            ).plus(dataManager.seatInfantPassengers.size)
            // A count of 0 becomes 1, so points totals are never multiplied down to zero.
            return if (result == 0) 1 else result
        }

    override val countOfAllBillablePax: Int
        get() {
            return countOfBillablePax
        }

    override fun getTotalPointsRequired(preselectPoints: Int): Int {
        // Each selected flight contributes its points for its own fare type. preselectPoints is
        // added once before multiplying by the passenger count; e.g. flights of 5000 and 3000
        // points, 1000 preselected and 2 passengers give 18000.
        val points: Int = selectedFlights.fold(0) { acc: Int, pair: Pair<Flight, SelectedFlightType> ->
            acc + pair.first.getFarePoints(pair.second)
        }

        return (points + preselectPoints) * countOfBillablePax
    }

    /**
     * Drops all three journey caches so the next retrieveFlights fetches again; the chosen flight
     * stack is left untouched.
     */
    override fun clearFlightSelectionData() {
        logger.d(TAG, "clearFlightSelectionData() called")
        currentJourneyInfoMonetary = null
        currentJourneyInfoPoints = null
        currentJourneyInfoPointsDollar = null
    }

    override fun availablePointsForJourneys(): Int {
        // 0 when no journeys are cached for the current booking type.
        val result: Int = currentJourneyInfo?.availablePoints ?: 0
        logger.d(TAG, "availablePointsForJourney() called with result: $result")

        return result
    }

    override fun isFlightValidToSelect(flight: Flight, selectedJourneyIndex: Int): Boolean {
        var result: Boolean = false
        // Index 0 or below always yields false. Later journeys are checked against the departure
        // booking's end date, which setDepartureData takes from the chosen outbound flight's
        // arrival time.
        if (selectedJourneyIndex > 0) {
            // Sign of the minutes between the outbound arrival and this flight's departure
            val timeDifferenceComparison: Int? = dataManager.bookingDataDeparture?.endDate?.let {
                // A missing departure time is passed as an empty string; a missing end date leaves
                // the comparison null.
                it.getTimeDifferenceInMinutesWithArrivalDate(flight.filtering?.departureTime ?: "")
                    .compareTo(0L)
            }
            result = timeDifferenceComparison.isLessThan(0)
        }

        return result
    }

    /**
     * Clears all previously selected flights.
     */
    override fun clearPreviousFlightSelections() {
        // Does not touch the journey caches or the booking data already written to DataManager.
        chosenFlightStack.clear()
    }


    /**
     * Wraps fetched details with a journey key; isAvailableFlight defaults to false.
     */
    data class FlightDetailsData(
        val flightDetails: FlightDetails,
        val isAvailableFlight: Boolean = false,
        val journeyKey: String
    )

    private val _selectedFlightDetails = MutableLiveData<ObjResult<FlightDetailsData?>>()
    override val selectedFlightDetails: LiveData<ObjResult<FlightDetailsData?>>
        get() = _selectedFlightDetails

    /**
     * Pairs of chosen flight and fare type; index i holds the choice for journey i as placed by
     * addFlightToCurrentSelection.
     */
    private val chosenFlightStack: Stack<Pair<Flight, SelectedFlightType>> = Stack()

    override suspend fun setSelectedFlightDetails(selectedFlight: Flight?) {
        logger.d(TAG, "setSelectedFlightDetails() called with flight: $selectedFlight")

        // A null flight resets observers to Success(null) through value, which LiveData accepts
        // only on the main thread, unlike the postValue calls below.
        if (selectedFlight == null) {
            _selectedFlightDetails.value = ObjResult.Success(null)
            return
        }

        // Details are requested for the flight's segments, and each emission is mapped to a posted
        // LiveData value. collect() suspends the caller until the repository flow completes.
        flightRepository.retrieveFlightDetails(
            FlightDetailsRequestData.fromSegmentList(
                selectedFlight.details.segments
            )
        ).map { result: ObjResult<FlightDetails> ->
            logger.d(
                TAG,
                "flightRepository.retrieveFlightDetails().onEach call with result: $result"
            )
            when (result) {
                is ObjResult.Error -> {
                    logger.d(
                        TAG,
                        "Failure attempting to get Flight Details data error: ${result.exception}"
                    )
                    _selectedFlightDetails.postValue(result)
                }

                is ObjResult.ConnectionError -> {
                    _selectedFlightDetails.postValue(result)
                }

                is ObjResult.Success -> {
                    val convertedFlightDetails: FlightDetailsData =
                        result.data.convertToFlightDetailsModel(selectedFlight)
                    _selectedFlightDetails.postValue(
                        ObjResult.Success(
                            convertedFlightDetails
                        )
                    )
                }

                is ObjResult.Loading -> {
                    // Loading carries no data, so it is cast to the LiveData's type; result kinds
                    // not listed post nothing.
                    _selectedFlightDetails.postValue(ObjResult.Loading as ObjResult<FlightDetailsData?>)
                }

                else -> Unit
            }
        }.collect()
    }
}
