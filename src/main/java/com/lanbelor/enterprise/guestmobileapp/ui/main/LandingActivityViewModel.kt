/*
 * Backs the landing screen: it loads legacy trip details, adds trips to My Trips, checks deep
 * links against the trips API, reports check-in attempts and upgrades bundles. Most calls return a
 * fresh LiveData built from a repository call or flow of ObjResult values, so each call starts its
 * own request once observed. The only shared state is the DataManager and TripDetailsDao handed to
 * init, plus public fields that callers set and read. init should run before a legacy trip is
 * selected so that the parsed booking reaches the DataManager. Factory supplies the constructor
 * dependencies.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.analytics.deeplink.IDeeplinkManager
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.TripDetailsDao
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.IAuthenticationManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.SpiritAuthenticationManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy.getTripDetails
import com.lanbelor.enterprise.guestmobileapp.deeplink.DeepLink
import com.lanbelor.enterprise.guestmobileapp.deeplink.DeepLinkType
import com.lanbelor.enterprise.guestmobileapp.deeplink.navigation.IDeepLinkNavigationManager
import com.lanbelor.enterprise.guestmobileapp.deeplink.navigation.IDeepLinkRootNavigator
import com.lanbelor.enterprise.guestmobileapp.deeplink.spirit.SpiritDeepLink
import com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.BundleUpsellResponse
import com.lanbelor.enterprise.guestmobileapp.domain.flights.BundleData
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.UpgradeBundleUseCase
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.AddTripInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.MyTripItem
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.MyTripsAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.RetrieveBookingError
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class LandingActivityViewModel constructor(
    spiritApp: Application,
    private val featureFlags: IFeatureFlags,
    val deeplinkManager: IDeeplinkManager,
    val authenticationManager: IAuthenticationManager,
    private val deepLinkNavigationManager: IDeepLinkNavigationManager,
    private val upgradeBundleUseCase: UpgradeBundleUseCase,
) : BaseViewModel(spiritApp) {

    companion object {
        private const val TAG = "LandingActivityViewModel"
    }

    /**
     * Null until init is called; the booking processing below then skips the assignment but still
     * passes null on to legacyPrepareData.
     */
    private var dataManager: DataManager? = null

    private var tripDetailsDao: TripDetailsDao? = null

    var tripsIncompatibleDeepLinkProcessing = false

    private val logger: ILogger = SpiritMobileApplication.getInstance().logger

    @JvmField
    val retrieveBookingJsonResponse = MutableLiveData<JSONObject?>()
    @JvmField
    val retrieveBookingErrorJsonResponse = MutableLiveData<RetrieveBookingError?>()
    @JvmField
    val isDataRefreshed = MutableLiveData<Boolean?>()

    var upgradeBundleData: BundleData? = null

    /**
     * Written only by upgradeBundle; observers see it through the read-only postBundleLiveData.
     */
    private val _postBundleLiveData = MutableLiveData<ObjResult<BundleUpsellResponse>>()
    val postBundleLiveData: LiveData<ObjResult<BundleUpsellResponse>> get() = _postBundleLiveData

    fun init(dataManager: DataManager?, tripDetailsDao: TripDetailsDao?) {
        this.dataManager = dataManager
        // Assigning value rather than posting means init must run on the main thread, where
        // LiveData allows setValue.
        retrieveBookingJsonResponse.value = null
        retrieveBookingErrorJsonResponse.value = null
        this.tripDetailsDao = tripDetailsDao
    }

    fun retrieveJsonObjectForLegacyTripSelection(
        selectedTrip: MyTripItem
    ): LiveData<ObjResult<JSONObject>> {
        logger.d(TAG, "retrieveJsonObjectForLegacyTripSelection() called with selectedTrip: $selectedTrip")
        // The flow is cold and runs once asLiveData's LiveData is observed, so observers get
        // Loading first and then exactly one of ConnectionError, Error or Success.
        return flow {
            emit(ObjResult.Loading)
            // The cast throws ClassCastException if the application supplies a different client
            // service type.
            val apiResult = (SpiritMobileApplication.getInstance().clientService as SpiritClientService).getTripDetails(selectedTrip.recordLocator, selectedTrip.lastName)
            when (apiResult) {
                ApiResult.ConnectionError -> {
                    emit(ObjResult.ConnectionError)
                }

                is ApiResult.Error -> {
                    emit(ObjResult.Error(apiResult.exception))
                }

                is ApiResult.Success -> {
                    // Parsing happens on the IO dispatcher from flowOn below. Text that is not a
                    // JSON object makes the constructor throw, and an Error is emitted instead of
                    // Success.
                    val jsonResponse = try {
                        JSONObject(apiResult.data!!.string())
                    } catch (e: JSONException) {
                        emit(ObjResult.Error(e))
                        // Ends the flow after the parse Error, so neither the booking processing
                        // nor Success happens for malformed text.
                        return@flow
                    }
                    // Runs before Success is emitted, so an observer reacting to Success already
                    // finds the booking stored in the DataManager.
                    processRetrieveBookingResponseForTripActionSelection(jsonResponse, selectedTrip)
                    emit(ObjResult.Success(jsonResponse))
                }
            }
        }.flowOn(Dispatchers.IO).asLiveData()
    }

    private fun processRetrieveBookingResponseForTripActionSelection(
        jsonResponse: JSONObject,
        tripItemViewModel: MyTripItem
    ) {
        dataManager?.responseJSONBooking = jsonResponse
        UtilityMethods.legacyPrepareData(jsonResponse, dataManager, tripItemViewModel)
    }

    fun addTripToList(
        recordLocator: String,
        lastName: String
    ): LiveData<ObjResult<AddTripInfo>> {
        logger.d(TAG, "addTripToList() called with record")

        // emitSource forwards every result of the addTrip flow, so observers receive each emission
        // and not just the last.
        return liveData {
            val myTripsRespo = SpiritMobileApplication.getInstance().tripsRepository

            val res = myTripsRespo.addTrip(lastName, recordLocator).onEach {
                // onEach only adds side effects: expired or failed results still reach observers
                // unchanged but are neither stored as a PNR nor tracked.
                if (it.succeeded && !((it as ObjResult.Success).data.isExpired)) {
                    logger.d(
                        TAG,
                        "addTripToList() called successfully with valid Pnr response proceeding to store it and load with My Trips."
                    )
                    // Store the PNR so the trip is loaded with My Trips
                    val pnrRepository = SpiritMobileApplication.getInstance().pnrRepository
                    pnrRepository.addPnr(recordLocator, lastName)
                    trackTripAddedEvent(it.data)
                }
            }.asLiveData()
            emitSource(source = res)
        }
    }

    /**
     * Builds a new MyTripsAnalytics for each event, taking the application-wide authentication
     * manager rather than the one injected here.
     */
    private fun trackTripAddedEvent(addTripInfo: AddTripInfo) {
        val myTripsAnalytics =
            MyTripsAnalytics(
                logger,
                SpiritMobileApplication.getInstance().authenticationManager,
                SpiritMobileApplication.getInstance().segmentAnalyticsManager,
                featureFlags
            )
        myTripsAnalytics.trackTripAddedEvent(addTripInfo)
    }

    /**
     * Emits the single value returned by findTrip for this record locator.
     */
    fun doesTripJourneyExist(recordLocator: String): LiveData<Boolean> {
        logger.d(TAG, "doesTripJourneyExist() called with recordLocator: $recordLocator")
        return liveData<Boolean> {
            val myTripsRepo = SpiritMobileApplication.getInstance().tripsRepository
            emit(myTripsRepo.findTrip(recordLocator))
        }
    }

    /**
     * Returns true unless the intent URI carries a $deeplink_path query parameter that resolves to
     * a Spirit deep link with a SEATS routing key. For example, a path that resolves to a Spirit
     * SEATS link gives false, while a missing parameter, a failed resolution or any other type or
     * key leaves true.
     */
    fun isMyTripsApiCompatibleWithDeepLink(currentIntent: Intent): Boolean {
        logger().d(TAG, "isMyTripsApiCompatibleWithDeepLink() called with currentIntent: $currentIntent")
        var result = true
        currentIntent.data?.let { uri ->
            uri.getQueryParameter("\$deeplink_path")?.let { deeplinkPath ->
                val deesp = SpiritMobileApplication.getInstance().deepLinkResolver
                val dlResult = deesp.handleDeepLink(deeplinkPath)
                if (dlResult is ObjResult.Success) {
                    when (dlResult.data.deepLinkType) {
                        DeepLinkType.SPIRIT -> {
                            // The cast matches the SPIRIT branch, where the resolved link is taken
                            // to be a SpiritDeepLink.
                            when ((dlResult.data as SpiritDeepLink).routingKeyType) {
                                SpiritDeepLink.RoutingKeyType.SEATS -> {
                                    result = false
                                }
                                else -> {}
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
        logger().d(TAG, "isMyTripsApiCompatibleWithDeepLink() called with result: $result")
        return result
    }

    /**
     * Builds a new SessionManagement on every call, so the answer reflects the session state at
     * that moment.
     */
    fun isCurrentUserFromSaversClub(): Boolean {
        return SessionManagement(
            getApplication()
        ).isCurrentUserFromSaversClub()
    }

    /**
     * Forwards every result of the check-in attempt flow for this journey key to the returned
     * LiveData.
     */
    fun sendACIA(journeyKey: String): LiveData<ObjResult<Boolean>> {
        return liveData {
            val checkInRepository = SpiritMobileApplication.getInstance().checkInRepository
            val result = checkInRepository.atCheckInAttempted(journeyKey).asLiveData()
            emitSource(result)
        }
    }

    /**
     * invokeOnCompletion fires when the job ends for any reason, including cancellation when
     * viewModelScope is cleared, so onCompletion runs even if navigation did not finish.
     */
    fun performNavigationToDeepLink(rootNavigator: IDeepLinkRootNavigator, currentDeepLink: DeepLink, onCompletion: () -> Unit) {
        viewModelScope.launch {
            deepLinkNavigationManager.navigateToDeepLink(rootNavigator, currentDeepLink)
        }.invokeOnCompletion { onCompletion() }
    }

    /**
     * Writes through to the injected authentication manager, so the location is shared with every
     * other holder of that instance.
     */
    fun setLoginLocationForAnalytics(loginLocation: SpiritAuthenticationManager.LoginLocation) {
        authenticationManager.loginLocation = loginLocation
    }

    /**
     * Set and read by callers; nothing in this class changes it.
     */
    @JvmField
    var isInternetConnected: Boolean = true

    /**
     * Each call starts a separate collection, and results from overlapping calls all land in the
     * same LiveData in the order they arrive. Setting value directly works because viewModelScope
     * runs on the main dispatcher. The extra argument is always an empty list.
     */
    fun upgradeBundle(bundleCode: String? = null, bundleTitle: String? = null) {
        viewModelScope.launch {
            upgradeBundleUseCase(bundleCode, bundleTitle, emptyList()).collect {
                _postBundleLiveData.value = it
            }
        }
    }

    class Factory constructor(
        private val application: Application,
        private val featureFlags: IFeatureFlags,
        private val deeplinkManager: IDeeplinkManager,
        private val authenticationManager: IAuthenticationManager,
        private val deepLinkNavigationManager: IDeepLinkNavigationManager,
        private val upgradeBundleUseCase: UpgradeBundleUseCase,
    ) : ViewModelProvider.Factory {
        /**
         * isAssignableFrom accepts LandingActivityViewModel or any supertype of it, such as
         * ViewModel; any other requested class reaches the exception below.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(
                    LandingActivityViewModel::class.java
                )
            ) {
                // The unchecked cast holds because the check above guarantees that T is
                // LandingActivityViewModel or a supertype of it.
                @Suppress("UNCHECKED_CAST")
                return LandingActivityViewModel(
                    application,
                    featureFlags,
                    deeplinkManager,
                    authenticationManager,
                    deepLinkNavigationManager,
                    upgradeBundleUseCase
                ) as T
            }
            throw IllegalArgumentException(
                "Unable to create instance of unexpected view model class: ${modelClass.name}"
            )
        }
    }
}
