/*
 * Fetches trip details for a deep-linked booking, parses the raw JSON by hand and reports whether
 * the trip can be used, with its journey, segments and passengers. Callers set recordLocator,
 * lastName, journeyIndex and segmentIndex, then collect retrieveBookingDataBasedOnDeepLink. On a
 * successful call the body is parsed into the mutable fields, DataManager is filled from them, and
 * a TripDetailsWrapperResponse snapshot of those fields is emitted. The fields persist between
 * lookups, so clearProcessedTripResponseInformation should run before reusing an instance:
 * segments are appended to, and the previous origin and destination steer which journey is
 * selected.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy

import android.util.ArrayMap
import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.JourneyDetails
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.isCheckInWindowClosed
import com.lanbelor.enterprise.guestmobileapp.utils.isCurrentTimeBeforeDepartureTime
import java.text.ParseException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * The instance is stateful: inputs arrive through public vars and each parse writes into the
 * fields below, so concurrent retrievals on one instance would overwrite each other's values.
 */
@Deprecated("The use of this class is discouraged. Manual deserialization is not recommended and proper Dtos should be created for Trip Details API.")
data class TripDetailsWrapperHelper(
    val logger: ILogger,
    val spiritClientService: IClientService,
    val dataManager: DataManager,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    val applicationContext: SpiritMobileApplication
) {
    init {
        logger.d(TAG, "init() called")
    }

    // deeplink related values
    var recordLocator: String? = null
    var lastName: String? = null
    /**
     * journeyIndex picks the journey only when no journey matches the current origin and
     * destination; segmentIndex picks currentSegment, the leg inside each segment and the segment
     * used for the domestic check.
     */
    var journeyIndex: Int? = null
    var segmentIndex: Int? = null

    // value taken from trip details api response data
    var tripDetailsJsonData: JSONObject? = null
    /**
     * Holds the data.journeys array; it is null when that key is missing.
     */
    var tripDetailsJsonJourneys: JSONArray? = null

    // value taken from journey array based on deeplink journey and segment index:
    // journeyArray[journeyIndex]
    var selectedTripDetailsJsonJourney: JSONObject? = null

    // value taken from  selected trip details json journey above
    var origin = ""
    /**
     * These start empty and are overwritten from the selected journey; if they are not cleared,
     * their old values decide which journey matches on the next lookup.
     */
    var destination = ""
    var departureDate = ""
    var journeyKey = ""
    /**
     * Each entry is one segment's JSON text; parsing appends with add, so entries from an
     * uncleared earlier lookup stay in front.
     */
    var segments = ArrayList<String>()
    /**
     * One JSON string per object under data.passengers, in key iteration order; null until a
     * successful parse.
     */
    var passengers: ArrayList<String>? = null

    // Value of current segment processed based
    // on deep link segment index
    var currentSegment: String? = null

    // boolean/states
    private var pnrDoesNotExist = false
    private var pnrCancelled = false
    private var nonActiveTrip = false
    private var errorRetrievingTrip = false
    /**
     * Overwritten once per segment, so after parsing it holds the leg status read from the last
     * segment.
     */
    private var legStatus: Int = AppConstants.UNDEFINED
    /**
     * These three are overwritten per passenger per segment, so the last passenger entry of the
     * last segment decides them.
     */
    private var isAcia = false
    private var isBPAvailableApp = false
    private var isBPAvailableOnlineKiosk = false
    private var isFlightDomestic = false
    /**
     * True when the check-in window of the first segment has closed; the window length depends on
     * isFlightDomestic.
     */
    private var checkingWindowClosed = false

    // other values related to trip details
    private var originDestination: String? = null
    private var boardingPassAvailable = false
    private var checkInAvailable = false
    private var outside24Hours = false

    /**
     * Returns a cold flow: each collection repeats the lookup on dispatcher and emits exactly one
     * result. Parsing exceptions are not caught here and reach the collector.
     */
    fun retrieveBookingDataBasedOnDeepLink(): Flow<ObjResult<TripDetailsWrapperResponse>> {
        logger.d(TAG, "retrieveBookingDataBasedOnDeepLink() called")
        logger.d(
            TAG,
            "Flight Info to retrieve Booking: recordLocator: $recordLocator, lastName: $lastName, journeyIndex: $journeyIndex, segmentIndex: $segmentIndex"
        )
        return flow {
            val pnr = recordLocator
            val name = lastName
            // A missing locator or last name is reported as a Success with noActiveTrip set, not
            // as an Error, and no network call is made.
            if (pnr == null || name == null) {
                emit(
                    ObjResult.Success(
                        TripDetailsWrapperResponse(
                            cancelledPnr = false,
                            noActiveTrip = true,
                            checkingWindowClosed = false,
                            errorRetrievingTrip = false,
                            selectedTripJourneys = null,
                            selectedJourneyKey = null,
                            passengers = null,
                            segments = null
                        )
                    )
                )

                return@flow
            }

            // The injected service must be a SpiritClientService; any other IClientService
            // implementation fails this cast.
            val apiResult =
                (spiritClientService as SpiritClientService).getTripDetails(pnr, name)
            logger.d(
                TAG,
                "(spiritClientService as SpiritClientService).getTripDetails(..) called with result: $apiResult"
            )

            val result = when (apiResult) {
                is ApiResult.Success -> {
                    // The body is asserted non-null, and parsing must finish before the response
                    // is built because every response value below is read from fields that this
                    // call sets.
                    populateLocalTripDetailsJsonData(apiResult.data!!)
                    ObjResult.Success(
                        TripDetailsWrapperResponse(
                            cancelledPnr = pnrCancelled,
                            noActiveTrip = nonActiveTrip,
                            checkingWindowClosed = checkingWindowClosed,
                            errorRetrievingTrip = errorRetrievingTrip,
                            selectedTripJourneys = tripDetailsJsonJourneys,
                            selectedJourneyKey = journeyKey,
                            passengers = passengers,
                            segments = segments,
                            origin = origin,
                            destination = destination,
                            originDestination = originDestination,
                            currentSegment = currentSegment,
                            isAcia = isAcia,
                            boardingPassAvailable = boardingPassAvailable,
                            checkInAvailable = checkInAvailable,
                            outside24Hours = outside24Hours
                        )
                    )
                }
                is ApiResult.Error -> ObjResult.Error(apiResult.exception)
                // Connection failures pass through without touching any trip fields.
                ApiResult.ConnectionError -> ObjResult.ConnectionError
            }
            logger.d(TAG, "retrieveBookingDataBasedOnDeepLink() called with result: $result")
            emit(result)
        }.flowOn(dispatcher)
    }

    /**
     * The body is read once with string(), as an OkHttp ResponseBody cannot be consumed twice. If
     * there is no data object, only errorRetrievingTrip is set and DataManager is left as it was.
     */
    private suspend fun populateLocalTripDetailsJsonData(tripDetailsResponseBody: ResponseBody) {
        logger.d(
            TAG,
            "populateLocalTripDetailsJsonData() called with tripDetailsResponseBody: $tripDetailsResponseBody"
        )
        val tripDetailsJsonObj = JSONObject(tripDetailsResponseBody.string())
        tripDetailsJsonData = tripDetailsJsonObj.optJSONObject("data")
        tripDetailsJsonData?.let { tripDetailsObj ->
            populateLocalTripDetailsJourneyDataIfAvailable(tripDetailsObj)
            // DataManager receives the whole response object, not only its data part; these writes
            // follow journey parsing, which clears DataManager, so they are kept.
            dataManager.setResponseJSONBooking(tripDetailsJsonObj)
            dataManager.passengerArrayList = passengers
            dataManager.segmentArray = segments
            // Requires recordLocator and lastName to be non-null because the PNR is stored with
            // !!; retrieveBookingDataBasedOnDeepLink checks both before reaching here.
            setupDataManagerJourneyDetails()
            SpiritBusinessHelper.populateTripType(tripDetailsJsonJourneys, dataManager)
        }
            ?: run {
                errorRetrievingTrip = true
            }
    }

    /**
     * Selects a journey, copies its key, route and departure into fields, fills passengers and
     * segments, then derives the domestic, window, route-text, 24-hour and boarding flags. Missing
     * journeys or a missing journeyIndex set pnrDoesNotExist, which also marks the PNR as
     * cancelled.
     */
    private fun populateLocalTripDetailsJourneyDataIfAvailable(tripDetailsJsonData: JSONObject) {
        logger.d(
            TAG,
            "populateLocalTripDetailsJourneyDataIfAvailable() called with tripDetailsResponseBody: $tripDetailsJsonData"
        )
        tripDetailsJsonJourneys = tripDetailsJsonData.optJSONArray("journeys")
        tripDetailsJsonJourneys?.let { journeyArray ->
            if (journeyArray.length() > 0 && journeyIndex != null) {
                val journeyArrayLength = journeyArray.length()
                for (i in 0 until journeyArrayLength) {
                    val originParse =
                        journeyArray.optJSONObject(i)?.optJSONObject("designator")
                            ?.optString("origin") ?: ""
                    val destinationParse =
                        journeyArray.optJSONObject(i)?.optJSONObject("designator")
                            ?.optString("destination")
                            ?: ""

                    // For example, on a fresh instance origin and destination are both empty, so a
                    // journey matches only if its designator lacks both keys (optString gives an
                    // empty string); otherwise journeyIndex decides.
                    if (originParse == origin && destinationParse == destination) {
                        selectedTripDetailsJsonJourney = journeyArray.optJSONObject(i)
                        break
                    }
                }
                // Fall back to the deep link journey index when no journey matches
                // the current origin/destination
                if (selectedTripDetailsJsonJourney == null) {
                    // An index outside the array gives null, so the key, origin, destination and
                    // departure below all become empty strings.
                    selectedTripDetailsJsonJourney = journeyArray.optJSONObject(journeyIndex!!)
                }

                journeyKey = selectedTripDetailsJsonJourney?.optString("journeyKey") ?: ""
                origin =
                    selectedTripDetailsJsonJourney?.optJSONObject("designator")
                        ?.optString("origin") ?: ""
                destination =
                    selectedTripDetailsJsonJourney?.optJSONObject("designator")
                        ?.optString("destination") ?: ""
                departureDate =
                    selectedTripDetailsJsonJourney?.optJSONObject("designator")
                        ?.optString("departure") ?: ""

                // The trip counts as non-active when the journey or its designator is missing, or
                // when isCurrentTimeBeforeDepartureTime is false for the UTC departure.
                nonActiveTrip =
                    selectedTripDetailsJsonJourney?.optJSONObject("designator")
                        ?.optString("departureTimeUtc").let { departureTime ->
                            !(departureTime != null && departureTime.isCurrentTimeBeforeDepartureTime())
                        }

                // Clearing runs before passenger and segment data are written, so values from an
                // earlier booking do not mix with this one.
                dataManager.clearDataManager()

                populatePassengerBasicDetails()
                populateSelectedJourneyAndSegmentsInformation()
                // No journey at the deep link index leaves no segments to read: the trip stays
                // non-active with the empty fallbacks above.
                if (segments.isEmpty()) return@let

                // isFlightDomestic must be set before the window check, which reads it, and the
                // window result must be ready before populateBoardingInformation uses it.
                isFlightDomestic = isDomesticFlight()
                checkingWindowClosed = isCheckingWindowTimeClosed()
                originDestination = populateOriginDestination()
                outside24Hours = populateOutside24Hours()
                populateBoardingInformation()

                // segmentIndex must be below segments.size, otherwise this lookup throws; a null
                // index leaves currentSegment null.
                currentSegment = segmentIndex?.let {
                    segments[it]
                }
            } else {
                pnrDoesNotExist = true // journeys array is empty or no journey index
            }
        } ?: run {
            // pnrDoesNotExist feeds the cancelled flag, so a response without journeys reports
            // cancelledPnr as true.
            pnrDoesNotExist = true // journeys array is missing
        }
        // Leg status 2 marks a cancelled leg
        pnrCancelled = legStatus == 2 || pnrDoesNotExist
    }

    /**
     * Builds route text from the first segment's origin and the last segment's destination; for
     * segments A to B and B to C it returns "A - C". getJSONObject throws if either designator is
     * missing.
     */
    private fun populateOriginDestination(): String {
        val originSegment = JSONObject(segments[0])
        val destinationSegment = JSONObject(segments[segments.size - 1])

        return "${
            originSegment.getJSONObject("designator").optString("origin")
        } - ${
            destinationSegment.getJSONObject("designator").optString("destination")
        }"
    }

    /**
     * True unless compareWithCurrentDateLessThan24Hrs reports the first segment's UTC departure as
     * within 24 hours.
     */
    private fun populateOutside24Hours(): Boolean {
        val departureDate =
            JSONObject(segments[0]).optJSONObject("designator")?.optString("departureTimeUtc")
        return !UtilityMethods.compareWithCurrentDateLessThan24Hrs(departureDate)
    }

    /**
     * Both flags are reset first so that values from a previous lookup cannot leak. With the
     * window closed, only a boarding pass is possible, and only before departure with app-based or
     * kiosk availability. With it open, boarding-pass availability wins; otherwise check-in opens
     * for ACIA or when calculateDaysAvailable returns 0.
     */
    private fun populateBoardingInformation() {
        val designator = JSONObject(segments[0]).optJSONObject("designator")
        val departureTimeUtc = designator?.optString("departureTimeUtc")

        boardingPassAvailable = false
        checkInAvailable = false

        if (checkingWindowClosed) {
            if (
                departureTimeUtc != null && departureTimeUtc.isCurrentTimeBeforeDepartureTime() &&
                (checkSsrAndAppBasedBp() || isBPAvailableOnlineKiosk)
            ) {
                boardingPassAvailable = true
            }
        } else {
            if (checkSsrAndAppBasedBp() || isBPAvailableOnlineKiosk) {
                boardingPassAvailable = true
            } else {
                if (isAcia) {
                    checkInAvailable = true
                } else {
                    try {
                        // A ParseException is logged to FullStory and the logger, and
                        // checkInAvailable stays false.
                        val daysUntilDeparture = UtilityMethods.calculateDaysAvailable(departureTimeUtc)
                        if (daysUntilDeparture == 0L) {
                            checkInAvailable = true
                        }
                    } catch (e: ParseException) {
                        FS.log_e(TAG, "Exception: ", e)
                        logger.e(TAG, e, "Exception populating boarding information.")
                    }
                }
            }
        }
    }

    /**
     * App-based boarding passes need both the ACIA flag and the app flag from the passenger SSRs.
     */
    private fun checkSsrAndAppBasedBp(): Boolean {
        return isAcia && isBPAvailableApp
    }

    /**
     * Replaces the passenger list with a new one; each passenger's type code is written to
     * dataManager in turn, so the last passenger iterated leaves its code there.
     */
    private fun populatePassengerBasicDetails() {
        passengers = ArrayList()
        val passengersJsonObject =
            tripDetailsJsonData?.optJSONObject("passengers")
        passengersJsonObject?.let {
            val keys: Iterator<*> = it.keys()
            while (keys.hasNext()) {
                val key = keys.next() as String
                val passengerJsonObject = it.optJSONObject(key)
                passengerJsonObject?.let { passenger ->
                    passengers?.add(passenger.toString())

                    val passengerTypeCode = passenger.optString("passengerTypeCode")
                    dataManager.passengerTypeCode = passengerTypeCode
                    SpiritBusinessHelper.populateBasicPassengerDetails(passenger, key, dataManager)
                }
            }
        }
    }

    /**
     * Stores the selected journey and its key in dataManager, then, for each segment in order,
     * appends its text, updates legStatus and applies passenger SSRs. A missing segments array
     * gives an empty list and no updates.
     */
    private fun populateSelectedJourneyAndSegmentsInformation() {
        logger.d(TAG, "processSelectedJourneySegmentsInformation() called")
        dataManager.journeyJSONArrayArray = selectedTripDetailsJsonJourney
        dataManager.journeyKey = journeyKey

        val segmentsJsonArray =
            selectedTripDetailsJsonJourney?.optJSONArray("segments")
                ?: JSONArray()
        for (i in 0 until segmentsJsonArray.length()) {
            segments.add(segmentsJsonArray.optJSONObject(i).toString())

            // Leg status and passenger SSRs for the current segment
            segmentsJsonArray.optJSONObject(i).let { segmentJSONObject ->
                legStatus = getLegStatus(segmentJSONObject, segmentIndex!!)
                populatePassengerSSRs(segmentJSONObject)
            }
        }

        // Store the trips entry matching the selected journey in dataManager
        val entryInfoHolders =
            UtilityMethods.buildTripsEntryFromJourneyArray(origin, destination, lastName, recordLocator, tripDetailsJsonJourneys)
                ?.toMutableList()
        val selectedJourneyEntryInfoHolder = entryInfoHolders?.find {
            it.origin == origin && it.destination == destination
        }
        dataManager.tripsReceived = selectedJourneyEntryInfoHolder
    }

    /**
     * Each key under passengerSegment is treated as a passenger id; without that object nothing
     * runs and the SSR flags keep their earlier values.
     */
    private fun populatePassengerSSRs(segmentJSONObject: JSONObject) {
        val passengerSegmentsJsonObject =
            segmentJSONObject.optJSONObject("passengerSegment") ?: JSONObject()
        val keys: Iterator<*> = passengerSegmentsJsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next() as String

            val booleanMap = SpiritBusinessHelper.appendPassengerSsrs(
                passengerSegmentsJsonObject.optJSONObject(key)?.optJSONArray("ssrs"),
                key,
                dataManager,
                passengerSegmentsJsonObject.optJSONObject(key)?.optBoolean("hasInfant") ?: false
            )
            setTripBooleans(booleanMap)
        }
    }

    /**
     * Missing keys count as false, so a map without these entries clears all three flags.
     */
    private fun setTripBooleans(booleanMap: ArrayMap<String, Boolean>) {
        isAcia = booleanMap.getOrDefault("isACIA", false)
        isBPAvailableApp = booleanMap.getOrDefault("isBPAvailableApp", false)
        isBPAvailableOnlineKiosk = booleanMap.getOrDefault("isBPAvailableOnlineKiosk", false)
    }

    /**
     * Uses the deep link segment index as a leg index: with 2 legs, index 1 reads legs[1], while
     * index 3 falls back to legs[0]. A missing legs array, a missing legInfo or a negative index
     * yields status 0.
     */
    private fun getLegStatus(segmentJsonObject: JSONObject, deeplinkSegmentIndex: Int): Int {
        val legs = segmentJsonObject.optJSONArray("legs") ?: JSONArray()
        // The deep link index is used only when it lies within the legs array, otherwise index 0
        val index = if (deeplinkSegmentIndex < legs.length()) deeplinkSegmentIndex else 0
        return legs.optJSONObject(index)?.optJSONObject("legInfo")?.optInt("status") ?: 0
    }

    /**
     * Publishes the parsed trip to DataManager as a JourneyDetails, applies bundles and records
     * the PNR in the application-wide repository, reached through getInstance rather than
     * applicationContext.
     */
    private suspend fun setupDataManagerJourneyDetails() {
        val details = JourneyDetails().apply {
            lastName = this@TripDetailsWrapperHelper.lastName
            pnr = recordLocator
            origin = this@TripDetailsWrapperHelper.origin
            destination = this@TripDetailsWrapperHelper.destination
            journeyKey = this@TripDetailsWrapperHelper.journeyKey
            segmentArray = segments
            passengerArrayList = passengers
            // When the journeys array is missing, this stores the text "null".
            journeyArrayAsString = tripDetailsJsonJourneys.toString()
            callFromClass = "TripFragment"
        }

        dataManager.setmJourneyDetails(details)
        UtilityMethods.setAppliedBundles(tripDetailsJsonJourneys, dataManager)

        // Persist the PNR in the PNR repository
        val pnrRepository = SpiritMobileApplication.getInstance().pnrRepository
        pnrRepository.addPnr(recordLocator!!, lastName!!)
    }

    /**
     * Parses the segment at segmentIndex, so that index must lie inside segments.
     */
    private fun isDomesticFlight(): Boolean {
        // Returns false when the deep link segment index is missing.
        return if (segmentIndex != null) {
            val segmentJSONObject = JSONObject(segments[segmentIndex!!])
            SpiritBusinessHelper.isDomesticJourney(
                applicationContext,
                segmentJSONObject
            )
        } else {
            false
        }
    }

    /**
     * Reads the departure from the first segment; the minutes allowed come from getMinutesAllowed,
     * chosen by whether the flight is domestic.
     */
    private fun isCheckingWindowTimeClosed(): Boolean {
        val departureDateTimeUTC = UtilityMethods.getDateFromSegmentData(segments[0])
        return departureDateTimeUTC.isCheckInWindowClosed(SpiritBusinessHelper.getMinutesAllowed(isFlightDomestic))
    }

    /**
     * Resets every field to its declared initial value, including the deep link inputs, so new
     * inputs must be set after this call and before the next retrieval.
     */
    fun clearProcessedTripResponseInformation() {
        // deeplink related values
        recordLocator = null
        lastName = null
        journeyIndex = null
        segmentIndex = null

        // values set from journey index and other while processing the response
        tripDetailsJsonData = null
        tripDetailsJsonJourneys = null
        selectedTripDetailsJsonJourney = null
        origin = ""
        destination = ""
        departureDate = ""
        journeyKey = ""
        segments = ArrayList()
        passengers = null
        currentSegment = null

        // booleans and states values
        pnrDoesNotExist = false
        pnrCancelled = false
        nonActiveTrip = false
        errorRetrievingTrip = false
        legStatus = AppConstants.UNDEFINED
        isAcia = false
        isBPAvailableApp = false
        isBPAvailableOnlineKiosk = false
        isFlightDomestic = false
        checkingWindowClosed = false

        // other values related to trip details data
        originDestination = null
        boardingPassAvailable = false
        checkInAvailable = false
        outside24Hours = false
    }

    /**
     * A snapshot of the helper's fields at the end of one retrieval; the var properties can still
     * be changed by whoever receives it.
     */
    data class TripDetailsWrapperResponse(
        val cancelledPnr: Boolean = false,
        val noActiveTrip: Boolean = false,
        val checkingWindowClosed: Boolean = false,
        val errorRetrievingTrip: Boolean = false,
        var selectedTripJourneys: JSONArray?,
        var selectedJourneyKey: String?,
        var passengers: ArrayList<String>?,
        var segments: ArrayList<String>?,
        var origin: String? = null,
        var destination: String? = null,
        var originDestination: String? = null,
        var currentSegment: String? = null,
        var isAcia: Boolean = false,
        val boardingPassAvailable: Boolean = false,
        val checkInAvailable: Boolean = false,
        val outside24Hours: Boolean = false,
    ) {
        /**
         * A trip is valid only when none of the four blocking flags is set; boarding-pass and
         * check-in availability do not affect it.
         */
        fun isTripValid(): Boolean {
            return !noActiveTrip && !cancelledPnr && !checkingWindowClosed && !errorRetrievingTrip
        }
        /**
         * Reads the passenger type from the first passenger fare of the first fare of the first
         * segment of the first journey in the array, not from the selected journey; a missing
         * level at any depth gives null and returns false.
         */
        fun isNrsaPax(): Boolean {
            val passengerType = selectedTripJourneys?.let { journeys ->
                journeys.optJSONObject(0)
                    ?.optJSONArray("segments")
                    ?.optJSONObject(0)
                    ?.optJSONArray("fares")
                    ?.optJSONObject(0)
                    ?.optJSONArray("passengerFares")
                    ?.optJSONObject(0)
                    ?.optString("passengerType")
            }
            return passengerType == "NRSA"
        }
    }

    companion object {
        private const val TAG = "TripDetailsWrapperHelper"
    }
}
