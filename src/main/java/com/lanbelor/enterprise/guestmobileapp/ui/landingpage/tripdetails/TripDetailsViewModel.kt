/*
 * Holds the state behind a trip details screen and publishes it to observers. fetchTripDetails
 * builds a request from the journey held in DataManager, collects the repository flow in
 * viewModelScope, and splits each result into tripDetails, tripDetailsError and travelGuardState.
 * The analytics counters are derived from whatever tripDetails currently holds, so
 * setAnalyticsValues does nothing until a fetch has succeeded. A separate legacy path parses a raw
 * client-service response into a JSONObject and stores it in DataManager. The passenger-type and
 * booking flags read DataManager directly rather than the fetched data.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.Bags
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.PassengerSeatItem
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TripDetailsInfoEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.SpiritAuthenticationManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy.getTripDetails
import com.lanbelor.enterprise.guestmobileapp.data.repositories.tripdetails.ITripDetailsRepository
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.ui.inapp.IInAppReviewManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.model.TripDetailsInfoRequest
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Built through the nested Factory so that all seven dependencies are supplied. The application is
 * passed to AndroidViewModel as well as being kept for its authentication manager.
 */
class TripDetailsViewModel(
    internal val logger: ILogger,
    private val spiritApp: SpiritMobileApplication,
    private val tripDetailsRepository: ITripDetailsRepository,
    val sessionManagement: SessionManagement,
    val currentDataManager: DataManager,
    private val tripDetailsAnalytics: TripDetailsAnalytics,
    private val inAppReviewManager: IInAppReviewManager,
) : AndroidViewModel(spiritApp) {

    companion object {
        const val TAG = "TripDetailsViewModel"

        /**
         * Passenger type codes are compared with passengerTypeCode ignoring case, so "nrsa" also
         * matches.
         */
        private const val JC_PAX_TYPE = "JC"
        private const val JF_PAX_TYPE = "JF"
        private const val NRSA_PAX_TYPE = "NRSA"
        private const val NRSP_PAX_TYPE = "NRSP"
    }

    /**
     * Only updateReviewPassengerIntent can change this, which keeps the intent across
     * configuration changes for as long as the view model lives.
     */
    var reviewPassengerIntent: Intent? = null
        private set

    var isInternetConnected = false

    /**
     * These counters are reset and recomputed together by each setAnalyticsValues call. Between
     * calls they keep the totals from the last trip details and pager index that were used. They
     * stay public and mutable so that a holder of this instance, such as the one passed to
     * trackTripDetails, can read them.
     */
    var journeyCarryOnCount = 0
    var journeyCheckedCount = 0
    var journeyPaxCheckedCount = 0
    var journeyBikeCount = 0
    var journeyPaxBikeCount = 0
    var journeySurfCount = 0
    var journeyPaxSurfCount = 0

    var journeyPetCabinCount = 0
    var journeyShortcutBoardingCount = 0
    var journeyShortcutSecurityCount = 0
    var journeyFlightFlexCount = 0
    var journeySeatAssignmentCount = 0
    var journeySegmentPaxSeatAssignmentCount = 0

    var freeSpiritCount = 0
    var knownTravelerCount = 0
    var redressCount = 0

    /**
     * The mutable holders are internal, so code elsewhere in the module can post values; outside
     * the module only the read-only views are exposed.
     */
    internal val _tripDetails = MutableLiveData<TripDetailsInfoEntity>()
    val tripDetails: LiveData<TripDetailsInfoEntity> = _tripDetails

    internal val _tripDetailsError = MutableLiveData<ObjResult.Error>()
    val tripDetailsError: LiveData<ObjResult.Error> = _tripDetailsError

    private val _cachedTripDetails = MutableLiveData<TripDetailsInfoEntity>()
    val cachedTripDetails: LiveData<TripDetailsInfoEntity> = _cachedTripDetails

    /**
     * Null means the last successful result had no displayable travel guard content.
     */
    internal val _travelGuardState = MutableStateFlow<TravelGuardState?>(null)
    val travelGuardState = _travelGuardState.asStateFlow()

    /**
     * If no journey details are stored, the request keeps TripDetailsInfoRequest's default fields.
     * The coroutine runs on viewModelScope's main dispatcher, which allows the direct .value
     * assignments below. It is cancelled when the view model is cleared.
     */
    fun fetchTripDetails() {
        viewModelScope.launch {

            val tripDetailsRequestModel = TripDetailsInfoRequest().apply {
                currentDataManager.getmJourneyDetails()?.let {
                    journeyKey = it.journeyKey
                    lastName = it.lastName
                    recordLocator = it.pnr
                }
            }

            tripDetailsRepository.retrieveTripDetails(tripDetailsRequestModel)
                .onEach { objResult: ObjResult<TripDetailsInfoEntity> ->
                    logger.d(TAG, "tripDetailsRepository.retrieveTripDetails().onEach call with result: $objResult")

                    when (objResult) {
                        is ObjResult.Success -> {
                            val tripDetailsInfo = objResult.data

                            // Each success replaces the previous trip details; an earlier value is
                            // not merged.
                            _tripDetails.value = tripDetailsInfo

                            // The state is reset to null when tgiPurchaseInfo is null or has
                            // nothing to show. This clears any card left over from an earlier
                            // emission.
                            _travelGuardState.value = tripDetailsInfo.tgiPurchaseInfo
                                ?.takeIf { it.hasDisplayableContent }
                                ?.let {
                                    TravelGuardState(
                                        it.policyNumber,
                                        it.passengers,
                                        it.note
                                    )
                                }
                        }

                        is ObjResult.Loading -> {
                            // Loading state is not handled here
                        }

                        is ObjResult.Error -> {
                            // An error is published on its own stream and leaves the last
                            // successful tripDetails in place.
                            _tripDetailsError.value = objResult
                        }

                        else -> {}
                    }
                }
                .collect()
        }
    }

    /**
     * Runs synchronously on the caller's thread. Nothing is posted when no journey is stored, and
     * a null pnr or journeyKey is passed as an empty string.
     */
    fun retrieveCachedTripDetails() {
        currentDataManager.getmJourneyDetails()?.let {
            _cachedTripDetails.value = tripDetailsRepository.retrieveCachedTripDetails(
                recordLocator = it.pnr.orEmpty(),
                journeyKey = it.journeyKey.orEmpty(),
            )
        }
    }

    /**
     * Each call returns a new LiveData that forwards the repository flow through emitSource. A
     * caller must observe the returned instance, not reuse an older one.
     */
    fun sendACIA(journeyKey: String): LiveData<ObjResult<Boolean>> = liveData {
        val result = SpiritMobileApplication.getInstance().checkInRepository.atCheckInAttempted(journeyKey = journeyKey).asLiveData()
        emitSource(result)
    }

    /**
     * Counts per passenger and per seat across the whole journey. Example: two passengers with
     * checkedCount 2 and 0 give journeyCheckedCount 2 and journeyPaxCheckedCount 1. Two segments
     * with both passengers seated give journeySeatAssignmentCount 4, while pagerIndex 1 adds only
     * that segment's 2 to journeySegmentPaxSeatAssignmentCount. An out-of-range pagerIndex leaves
     * the latter at 0.
     */
    fun setAnalyticsValues(pagerIndex: Int) {

        // Returning before the reset leaves the counters from any earlier call untouched.
        if (tripDetails.value == null) {
            return
        }
        journeyCarryOnCount = 0
        journeyCheckedCount = 0
        journeyPaxCheckedCount = 0
        journeyBikeCount = 0
        journeyPaxBikeCount = 0
        journeySurfCount = 0
        journeyPaxSurfCount = 0
        journeyPetCabinCount = 0
        journeyShortcutBoardingCount = 0
        journeyShortcutSecurityCount = 0
        journeyFlightFlexCount = 0
        journeySeatAssignmentCount = 0
        journeySegmentPaxSeatAssignmentCount = 0
        freeSpiritCount = 0
        knownTravelerCount = 0
        redressCount = 0
        // Collects passenger keys so that seats are counted per segment only for passengers in
        // this booking.
        val paxNumberList: MutableList<String?> = ArrayList()

        // If passengers is null, every counter stays at zero and the segment loop is skipped as
        // well, since it is nested inside this block.
        tripDetails.value?.let { tripDetailsInfoEntity ->
            tripDetailsInfoEntity.passengers?.let { list ->
                val size = list.size
                for (i in 0 until size) {
                    val pax = list[i]

                    val bag: Bags = pax.bags
                    journeyCarryOnCount += bag.carryOnCount
                    journeyCheckedCount += bag.checkedCount
                    if (bag.checkedCount > 0) {
                        journeyPaxCheckedCount++
                    }
                    journeyBikeCount += bag.bikeCount
                    if (bag.bikeCount > 0) {
                        journeyPaxBikeCount++
                    }
                    journeySurfCount += bag.surfCount
                    if (bag.surfCount > 0) {
                        journeyPaxSurfCount++
                    }

                    if (pax.petInCabin) {
                        journeyPetCabinCount++
                    }
                    if (pax.options.shortcutBoarding) {
                        journeyShortcutBoardingCount++
                    }
                    if (pax.options.shortcutSecurity) {
                        journeyShortcutSecurityCount++
                    }
                    if (pax.options.flightFlex) {
                        journeyFlightFlexCount++
                    }
                    // A passenger counts here when loyaltyTier is non-empty, whatever the tier
                    // value is.
                    if (!pax.loyaltyTier.isNullOrEmpty()) {
                        freeSpiritCount++
                    }
                    if (!pax.knownTravelerNumber.isNullOrEmpty()) {
                        knownTravelerCount++
                    }
                    if (!pax.redressNumber.isNullOrEmpty()) {
                        redressCount++
                    }

                    paxNumberList.add(pax.passengerKey)

                }
                val segmentCount: Int = tripDetailsInfoEntity.segments.size
                for (i in 0 until segmentCount) {
                    // A segment with a null passengerSeat list contributes no seats.
                    val passengerSeat: List<PassengerSeatItem> = tripDetailsInfoEntity.segments[i].passengerSeat ?: emptyList()
                    val seatCount = passengerSeat.size
                    for (j in 0 until seatCount) {
                        if (!passengerSeat[j].seat.isNullOrEmpty()) {
                            journeySeatAssignmentCount++
                            if (paxNumberList.contains(passengerSeat[j].passengerKey)) {
                                if (i == pagerIndex) {
                                    journeySegmentPaxSeatAssignmentCount++
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null and tracks nothing when no trip details are loaded. It does not call
     * setAnalyticsValues, so the counters sent reflect the last call to that method.
     */
    fun trackTripDetailsAnalytics() = _tripDetails.value?.let { result ->
        tripDetailsAnalytics.trackTripDetails(result, this)
    }

    fun retrieveJsonObjectForLegacyTripSelection(recordLocator: String, lastName: String): LiveData<ObjResult<JSONObject>> {
        logger.d(TAG, "retrieveJsonObjectForLegacyTripSelection() called with recordLocator: $recordLocator and lastName: $lastName")
        // Emits Loading first and then exactly one outcome, with the network call and parsing on
        // Dispatchers.IO. A clientService that is not a SpiritClientService fails the cast with
        // ClassCastException.
        return flow {
            emit(ObjResult.Loading)

            when (val legacyResponse = (SpiritMobileApplication.getInstance().clientService as SpiritClientService).getTripDetails(recordLocator, lastName)) {
                ApiResult.ConnectionError -> emit(ObjResult.ConnectionError)
                is ApiResult.Error -> emit(ObjResult.Error(legacyResponse.exception))
                is ApiResult.Success -> {
                    // A null body throws through the !!, and malformed JSON throws JSONException.
                    // Neither is caught in this flow.
                    val jsonObject = JSONObject(legacyResponse.data!!.string())
                    // The JSON is stored before Success is emitted, so an observer reacting to
                    // Success can already read it from DataManager.
                    currentDataManager.setResponseJSONBooking(jsonObject)
                    emit(ObjResult.Success(jsonObject))
                }
            }
        }.flowOn(Dispatchers.IO).asLiveData()
    }

    /**
     * Delegates to the review manager with the caller's activity, then logs the call.
     */
    fun launchInAppReview(activity: Activity) {
        inAppReviewManager.launchInAppReview(activity)
        logger.d(TAG, "launchInAppReview() called")
    }

    /**
     * Records TRIP_DETAILS as the login location on the application's authentication manager.
     */
    fun setLoginLocationForAnalytics() {
        spiritApp.authenticationManager.loginLocation = SpiritAuthenticationManager.LoginLocation.TRIP_DETAILS
    }

    /**
     * Returns false when the booking response or its bookingInfo is missing.
     */
    fun isExpressCheckinEnabled(): Boolean {
        return currentDataManager.bookingResponse?.bookingInfo?.isExpressCheckinEnabled ?: false
    }

    /**
     * Returns false when the booking response or its bookingInfo is missing.
     */
    fun isNonRevenue(): Boolean {
        return currentDataManager.bookingResponse?.bookingInfo?.isNonRevenue ?: false
    }

    fun isNrsaPaxType(): Boolean {
        return currentDataManager.passengerTypeCode.equals(NRSA_PAX_TYPE, true)
    }

    fun isNrspPaxType(): Boolean {
        return currentDataManager.passengerTypeCode.equals(NRSP_PAX_TYPE, true)
    }

    fun isJcPaxType(): Boolean {
        return currentDataManager.passengerTypeCode.equals(JC_PAX_TYPE, true)
    }

    fun isJfPaxType(): Boolean {
        return currentDataManager.passengerTypeCode.equals(JF_PAX_TYPE, true)
    }

    /**
     * Accepts null, which clears the held intent.
     */
    fun updateReviewPassengerIntent(intent: Intent?) {
        reviewPassengerIntent = intent
    }

    /**
     * The unchecked cast is sound because isAssignableFrom has just confirmed that the requested
     * class can hold a TripDetailsViewModel. Any other class throws IllegalArgumentException.
     */
    @Suppress("UNCHECKED_CAST")
    class Factory(private val logger: ILogger,
                  private val spiritApp: SpiritMobileApplication,
                  private val tripDetailsRepository: ITripDetailsRepository,
                  private val sessionManagement: SessionManagement,
                  private val dataManager: DataManager,
                  private val tripDetailsAnalytics: TripDetailsAnalytics,
                  private val inAppReviewManager: IInAppReviewManager) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return when {
                modelClass.isAssignableFrom(TripDetailsViewModel::class.java) -> TripDetailsViewModel(
                    logger,
                    spiritApp,
                    tripDetailsRepository,
                    sessionManagement,
                    dataManager,
                    tripDetailsAnalytics,
                    inAppReviewManager) as T
                else -> throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
            }
        }
    }
}
