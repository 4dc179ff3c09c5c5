package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.IAuthenticationManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.boardingpass.IBoardingPassRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.config.IConfigRepo
import com.lanbelor.enterprise.guestmobileapp.data.repositories.dynatrace.IDynatraceManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.pnr.IPnrsRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.trips.ITripsRepository
import com.lanbelor.enterprise.guestmobileapp.domain.announcement.AnnouncementContent
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaBanner
import com.lanbelor.enterprise.guestmobileapp.domain.irop.IROPContent
import com.lanbelor.enterprise.guestmobileapp.domain.travelmore.TravelMoreContent
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.AnnouncementContentUseCase
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.BoaContentMyTripsUseCase
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.IropContentUseCase
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.TravelMoreContentUseCase
import com.lanbelor.enterprise.guestmobileapp.lifecycle.ApplicationLifeCycleManager
import com.lanbelor.enterprise.guestmobileapp.ui.base.AnalyticsViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.inapp.IInAppReviewManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.AddTripInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.CurrentTripSegmentInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.MyTripsAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.MyTripsInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.MyTripsJourneysListsInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.TripsResponseEntitiesInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.NotificationHandler
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class MyTripsViewModel(
    private val logger: ILogger,
    spiritApp: SpiritMobileApplication,
    private val tripRepository: ITripsRepository,
    private val pnrsRepository: IPnrsRepository,
    private val boardingPassRepository: IBoardingPassRepository,
    private val myTripsAnalytics: MyTripsAnalytics,
    private val sessionManagement: SessionManagement,
    private val configRepo: IConfigRepo,
    applicationLifeCycleManager: ApplicationLifeCycleManager,
    authenticationManager: IAuthenticationManager,
    private val inAppReviewManager: IInAppReviewManager,
    dynatraceManager: IDynatraceManager,
    boaContentMyTripsUseCase: BoaContentMyTripsUseCase,
    iropContentUseCase: IropContentUseCase,
    travelContentUseCase: TravelMoreContentUseCase,
    announcementContentUseCase: AnnouncementContentUseCase
) :
    AnalyticsViewModel(logger, dynatraceManager, spiritApp) {

    val backgroundTimerLiveData: LiveData<Boolean> =
        applicationLifeCycleManager.backgroundApplicationTimerLiveData

    private val _tripUiState: MutableLiveData<ObjResult<MyTripsUiState>> = MutableLiveData()

    /**
     * This wraps the fully built MyTripsInfo. It is posted inside ObjResult.Success on both the
     * data and error paths.
     */
    data class MyTripsUiState(val myTripsScreenViewModel: MyTripsInfo)

    val tripsUiState = _tripUiState

    val userSessionHasStarted = authenticationManager.userSessionStarted
    private val _launchInAppReview = MutableLiveData(false)
    val launchInAppReview: LiveData<Boolean> = _launchInAppReview

    /** Live Data pipeline from Flow **/
    val boaBannerLiveData = boaContentMyTripsUseCase().asLiveData()
    val iropContentLiveData = iropContentUseCase().asLiveData()
    val travelMoreContentLiveData = travelContentUseCase().asLiveData()
    val announcementContentLiveData = announcementContentUseCase().asLiveData()

    /**
     * Checks if its time to request MyTrips again.
     *
     * @return True if its time to request Trips again.
     */
    private fun shouldRefreshTrips(): Boolean = tripRepository.isTimeToRefreshTrips()

    /**
     * Main Method to Retrieve EndPoint Call to retrieve Trips.This method is a Wrapper method that fetches JourneyEntities from the
     * Repo Layer and then processes the response for ui layout and analytics.Its a central method as analytics and push notifications
     * as well as dynamic cards updates are performed from here.
     *
     * @param refresh passed to the repository when retrieving trips; on success the refresh timer is reset.
     * @param triggerMyTripsAnalytics check if false then myTrips screen call analytics is not triggered.
     */
    fun fetchTrips(
        refresh: Boolean,
        triggerMyTripsAnalytics: Boolean,
        appInReviewArg: Boolean?
    ) {
        logger.d(TAG, "fetchTrips() called with refresh: $refresh")
        // Each call starts its own collection in viewModelScope and nothing cancels an earlier
        // one, so overlapping calls can each post a state. All of them stop when the ViewModel is
        // cleared.
        viewModelScope.launch {
            tripRepository.retrieveTrips(refresh).onEach { result ->
                logger.d(
                    TAG,
                    "tripRepository.retrieveTrips().onEach called with result: $result"
                )
                /**
                 *  On errors return empty views for the front end.
                 */
                if (result is ObjResult.ConnectionError) {
                    logger.d(
                        TAG,
                        "Connection Error fetching trips. Proceed and return empty views."
                    )
                    // Errors still post a Success holding an empty TripsResponseEntitiesInfo, so
                    // the screen never receives an Error from this flow, only empty lists.
                    processTripResponseOnError()
                } else if (result is ObjResult.Error) {
                    logger.d(TAG, "Unknown error fetching trips. Proceed and return empty views.")
                    // Only this branch reports to analytics; connection errors are shown as empty
                    // views but not reported.
                    processTripResponseOnError()
                    reportAnalyticsMyTripsError(result.exception)
                } else if (result is ObjResult.Loading) {
                    // Loading is forwarded as is, so the screen can show progress before the final
                    // state.
                    _tripUiState.postValue(ObjResult.Loading)
                } else if (result is ObjResult.Success) {
                    // No error found proceed with further processing in case Data (TripsJourneyEntities) is found.
                    processTripResponseAnalyticsAndNotifications(
                        result.data,
                        triggerMyTripsAnalytics,
                        appInReviewArg
                    )
                    // The timer is reset only after a successful refresh, so an error or an
                    // unrefreshed load leaves it elapsed and the next launch asks again.
                    if (refresh) {
                        resetTimeToRefreshTrips()
                    }
                }
            }.flowOn(Dispatchers.Main).catch { exception ->
                processTripResponseOnError()
                reportAnalyticsMyTripsError(exception)
            }.collect()
        }
    }

    /**
     * Reports an analytics error for the given exception, along with the stored pnrs.
     *
     * @param exception The error exception to report.
     */
    internal fun reportAnalyticsMyTripsError(exception: Throwable) {
        // A report is sent for every emission of the stored-pnrs flow, not just once per error.
        viewModelScope.launch {
            pnrsRepository.getLocalAndExistingPnrsFromStoredJourneys().onEach { pnrs ->
                reportAnalyticsError(
                    "mytrips-android",
                    exception,
                    mapOf(PNRS to pnrs.joinToString(",")))
            }.collect()
        }
    }

    suspend fun doesBoardingPassExists(journeyKey: String, recordLocator: String): Boolean {
        // The repository takes recordLocator first, which is the reverse of this method's
        // parameter order.
        return boardingPassRepository.findBoardingPass(recordLocator, journeyKey)
    }

    /**
     * Method for when no trip Entities are received from the Repo Layer for any reason.
     */
    internal fun processTripResponseOnError() {
        logger.d(TAG, "processTripResponseOnError() called")
        processTripResponseAnalyticsAndNotifications(
            TripsResponseEntitiesInfo(),
            triggerMyTripsAnalytics = false,
            appInReviewArg = false
        )
    }

    /**
     * Method for when Trip Journeys Entities are received from the Repo Layer. Builds the ui state from them,
     * tracks analytics and updates the trip notification.
     */
    internal fun processTripResponseAnalyticsAndNotifications(
        myTripsJourneysEntitiesResponse: TripsResponseEntitiesInfo,
        triggerMyTripsAnalytics: Boolean,
        appInReviewArg: Boolean?
    ) {
        viewModelScope.launch {
            /** Content LiveData values fall back to defaults when not available yet. */
            val boaBanner = boaBannerLiveData.value ?: BoaBanner()
            logger.d(
                TAG,
                "processTripResponse() called with result (TripsResponseEntitiesInfo)"
            )

            /** Here we generate the ViewModelObject Model for MyTripsViewModel based on the Journey Entities received
             * to The tripRepository call.
             */
            val myTripsScreenViewModel = MyTripsInfo.create(
                logger,
                MyTripsJourneysListsInfo.create(myTripsJourneysEntitiesResponse.tripsJourneyEntities),
                myTripsJourneysEntitiesResponse.tripsJourneyAnalytics,
                sessionManagement,
                myTripsAnalytics,
                tripRepository,
                boaBanner,
                iropContentLiveData.value ?: IROPContent(),
                travelMoreContentLiveData.value ?: TravelMoreContent(),
                announcementContentLiveData.value ?: AnnouncementContent()
            )
            // This sets boarding-pass availability and trip status on myTripsAnalytics before
            // trackScreenCall below. It runs on every response, including the empty one built on
            // error.
            setUpCardUpSellParams(myTripsScreenViewModel)

            // The screen call needs both the caller's flag and analytics data in the response. The
            // error path passes false, so failures are never tracked as screen views.
            if (triggerMyTripsAnalytics && myTripsJourneysEntitiesResponse.tripsJourneyAnalytics != null) {
                myTripsAnalytics.trackScreenCall(
                    myTripsJourneysEntitiesResponse.tripsJourneyAnalytics,
                    isConnected(),
                    myTripsScreenViewModel.shouldShowWifiServiceCard,
                    myTripsScreenViewModel.showWifiUpsell,
                    myTripsScreenViewModel.wifiOpportunityUpSellAnalytics
                )
            }

            // This runs before the state is posted and is a no-op when there is no current trip
            // segment.
            updateActiveTripJourneyNotification(myTripsScreenViewModel.currentTripSegmentSectionInfo)
            _tripUiState.postValue(
                ObjResult.Success(
                    MyTripsUiState(myTripsScreenViewModel)
                )
            )
            // postValue above is delivered on a later main-thread pass, while this setValue is
            // immediate. Observers can therefore see the review request before the new trip state.
            if (appInReviewArg == true) {
                _launchInAppReview.value = true
            }
        }
    }

    /**
     * Updates the record locator preference used for flight notifications of the current trip journey,
     * when flight notifications are enabled.
     */
    private fun updateActiveTripJourneyNotification(currentTripSegmentInfo: CurrentTripSegmentInfo?) {
        logger.d(TAG, "updateActiveTripJourneyNotification() called")
        // A null segment, flight card or record locator at any step skips the update entirely.
        currentTripSegmentInfo?.flightCardInfo?.recordLocator?.let {
            val recordLocator = it
            if (configRepo.flightNotificationsEnabled) {
                logger.d(
                    TAG,
                    "NotificationHandler(getApplication()).updateRecordLocatorPreference(..) called with recordLocator: $recordLocator"
                )
                // A new NotificationHandler is built on each update, with null as its second
                // argument.
                NotificationHandler(getApplication(), null).updateRecordLocatorPreference(
                    recordLocator
                )
            }
        }
    }

    private fun setUpCardUpSellParams(myTripsScreenViewModel: MyTripsInfo) {
        logger.d(
            TAG,
            "setUpCardUpSellParams() called with result (TripsResponseEntitiesInfo)"
        )

        myTripsAnalytics.setMyTripsBoardingPassesAvailable(myTripsScreenViewModel.shouldShowCheckInOrBoardingButton)

        // calculates and sets whether there is/are Active trip/s and whether such active trip/s are domestic or foreign.
        myTripsAnalytics.setMyTripsTripStatus(
            hasActiveTrips = myTripsScreenViewModel.hasActiveTrips,
            isDomestic = myTripsScreenViewModel.isDomestic
        )
    }

    /*
     * AddTrip Related Methods from here.
     **/

    /**
     * Method does a lookup of the recordLocator passed in against the stored trip journeys.
     *
     * @param recordLocator of the trip journey to look up.
     * @return true if found.
     */
    suspend fun doesTripJourneyExist(recordLocator: String): Boolean {
        val tripExists = tripRepository.findTrip(recordLocator)
        logger.d(
            TAG,
            "doesTripJourneyExist() called with recordLocator: $recordLocator and result: $tripExists"
        )
        return tripExists
    }

    /**
     * Method calls into the tripRepository to add a new trip. A flow of type < ObjResult< AddTripInfo > is returned by the tripRepo.addTrip.
     * If a result succeeds and the trip is not expired, the pnr is stored and analytics are tracked before the result passes
     * through to the calling fragment.
     *
     * @param recordLocator of trip Journey being added.
     * @param lastName of trip Journey being added.
     * @return the flow of add trip results.
     */
    suspend fun addTripToList(
        recordLocator: String,
        lastName: String
    ): Flow<ObjResult<AddTripInfo>> {
        // addTrip takes lastName first, which is the reverse of this method's parameters.
        val flowRespone = tripRepository.addTrip(lastName, recordLocator)
        // onEach is lazy, so storing the pnr and tracking run only when the caller collects the
        // flow, and again on every collection.
        return flowRespone.onEach { result ->
            if (result.succeeded) {
                // Expired trips still reach the caller, but their pnr is not stored and no
                // trip-added event is tracked.
                if (!(result as ObjResult.Success<AddTripInfo>).data.isExpired) {
                    logger.d(
                        TAG,
                        "addTripToList() called successfully with valid Pnr response proceeding to store it and track analytics."
                    )
                    pnrsRepository.addPnr(recordLocator, lastName)
                    myTripsAnalytics.trackTripAddedEvent(result.data)
                }
            }
        }
    }

    /*
    Whether device has connected to the internet or not.
     */
    fun isConnected() = sessionManagement.connected

    /*
     * All Analytics track* methods from here onwards.
     **/

    fun trackAddTripButtonClickEvent() {
        myTripsAnalytics.trackAddTripButtonClickEvent()
    }

    fun trackTravelMoreClickEvent(url: String) {
        myTripsAnalytics.trackTravelMoreCardClickEvent(url)
    }

    fun trackIropMessageClickEvent() {
        myTripsAnalytics.trackIropMessageClickEvent()
    }

    fun trackBalanceDueClickEvent() {
        myTripsAnalytics.trackBalanceDueClickEvent()
    }

    fun trackFlightMenuClicked() {
        myTripsAnalytics.trackOnFlightMenuClicked()
    }

    fun trackBookTripButtonClicked() {
        myTripsAnalytics.trackBookTripButtonClicked()
    }

    private fun trackAddTripButtonOnUpcomingTrips() {
        myTripsAnalytics.trackAddTripForUpcomingTrips()
    }

    fun trackRecentTripClicked() {
        myTripsAnalytics.trackRecentTripClicked()
    }

    fun trackUpcomingTripClicked() {
        myTripsAnalytics.trackUpcomingTripClicked()
    }

    fun trackWifiUpsellClicked() {
        myTripsAnalytics.trackWifiUpsellClicked()
    }

    /** Utility method to reset the refresh timer for myTrips. */
    internal fun resetTimeToRefreshTrips() {
        tripRepository.resetTimeToRefreshTrip()
    }

    /*
     * Miscellaneous Methods from here.
     **/
    fun trackAddFindTripButton(findTripActionType: MyTripFragment.FindTripActionType) {
        logger.d(
            TAG,
            "trackAddFindTripButton() called with findTripActionType: $findTripActionType"
        )
        // Action types other than these two track nothing.
        when (findTripActionType) {
            MyTripFragment.FindTripActionType.FindTripPlus -> {
                trackAddTripButtonClickEvent()
            }

            MyTripFragment.FindTripActionType.UpcomingTripAddTripButton -> {
                trackAddTripButtonOnUpcomingTrips()
            }

            else -> {}
        }
    }

    /**
     * Based on bundle argument passed in, this method determines if the call for myTrips is being used for the first time and thus
     * the application is being launched.
     *
     * @param arguments
     * @return true if being called for the first time.
     */
    fun isFirstTimeMyTripsLaunched(arguments: Bundle?): Boolean =
        (arguments?.getBoolean("updateMyTripsData")) ?: false

    /**
     * Method that determines whether this current call or intent for Trips should IGNORE or let it through to retrieve the latest myTrips
     * Certain conditions need to be met before the trips may be requested.
     *
     * @param arguments [Bundle] if present
     * @return true if Trips should be requested, false if Trips should not be and null if a request for trips isn't required.
     */
    fun shouldRefreshTripsOnTripLaunch(arguments: Bundle?): Boolean? {
        logger.d(
            TAG,
            "shouldRefreshTripsOnTripLaunch() called with arguments: $arguments"
        )
        // The result has three states. It is false when offline or while a deep link is being
        // processed. It is true when connected and either the repository's refresh timer has
        // elapsed or "updateMyTripsData" is set. It is null when connected but neither applies,
        // meaning no request is needed.
        var fiveMinutesTimeHasPassed = shouldRefreshTrips()
        var updateRequestFromApp = arguments?.getBoolean("updateMyTripsData") ?: false
        var deepLinkProcessing =
            arguments?.getBoolean("deep_link_processing_key") ?: false
        val isConnected = isConnected()
        val result: Boolean? = if (isConnected && !deepLinkProcessing) {
            if (fiveMinutesTimeHasPassed || updateRequestFromApp) {
                // Removing the flag consumes it, so a later call with the same Bundle refreshes
                // only once the timer has elapsed.
                arguments?.remove("updateMyTripsData")
                true
            } else {
                null
            }
        } else {
            false
        }

        logger.d(
            TAG,
            "shouldRefreshTripsOnTripLaunch(..) called with result: $result. Based on: fiveMinutesTimeHasPassed: $fiveMinutesTimeHasPassed, updateRequestFromApp: $updateRequestFromApp, deepLinkProcessing: $deepLinkProcessing and isConnected: $isConnected"
        )
        return result
    }

    fun launchInAppReview(activity: Activity){
        inAppReviewManager.launchInAppReview(activity)
        logger.d(TAG, "launchInAppReview() called")
        // The flag is cleared after launching because LiveData redelivers its last value to new
        // observers, which would otherwise launch the review again, for example on rotation.
        _launchInAppReview.value = false
    }

    companion object {
        private const val TAG = "MyTripsViewModel2"
        private const val PNRS = "pnrs"
    }

    /**
    Factory builds the ViewModel.
     */
    class Factory(
        private val logger: ILogger,
        private val spiritApp: SpiritMobileApplication,
        private val tripRepository: ITripsRepository,
        private val pnrsRepository: IPnrsRepository,
        private val myTripsAnalytics: MyTripsAnalytics,
        private val boardingPassRepository: IBoardingPassRepository,
        private val sessionManagement: SessionManagement,
        private val configRepo: IConfigRepo,
        private val applicationLifeCycleManager: ApplicationLifeCycleManager,
        private val authenticationManager: IAuthenticationManager,
        private val inAppReviewManager: IInAppReviewManager,
        private val dynatraceManager: IDynatraceManager,
        private val boaContentMyTripsUseCase: BoaContentMyTripsUseCase,
        private val iropContentUseCase: IropContentUseCase,
        private val travelMoreContentUseCase: TravelMoreContentUseCase,
        private val announcementContentUseCase: AnnouncementContentUseCase
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a supertype of MyTripsViewModel. Any other class falls
            // through to the exception below.
            if (modelClass.isAssignableFrom(MyTripsViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return MyTripsViewModel(
                    logger,
                    spiritApp,
                    tripRepository,
                    pnrsRepository,
                    boardingPassRepository,
                    myTripsAnalytics,
                    sessionManagement,
                    configRepo,
                    applicationLifeCycleManager,
                    authenticationManager,
                    inAppReviewManager,
                    dynatraceManager,
                    boaContentMyTripsUseCase,
                    iropContentUseCase,
                    travelMoreContentUseCase,
                    announcementContentUseCase
                ) as T
            }
            throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
        }
    }
}
