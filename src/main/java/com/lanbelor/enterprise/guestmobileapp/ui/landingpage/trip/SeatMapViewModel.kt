/*
 * Backs the seat map screen: it loads a segment's seat map, keeps its SeatData, and publishes each
 * repository result through LiveData for the view to observe. Assigning or removing a seat goes
 * through seatMapRepository first. On success it rebuilds every cabin list of seatData from
 * passengerSeatRepository, and only then posts Success to assignSeatResponse. A separate
 * bundle-upsell path keeps one candidate bundle in bundlePackage (set by setUpsellBundle or
 * addBundle), and upgradeBundle posts it and records its benefits in SpiritPrefHelper. A
 * successful retrieveSeatMap has to come first: seat assignment, getAppliedBundleName and
 * sendAddSeatToCartEvent all read the loaded seat map or seatData.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.constants.isCheckIn
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.IAuthenticationManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.booking.IBookingRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.bundle.IBundleRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.seatmap.ISeatMapRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.seatmap.isGoldMember
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.AssignSeatInfo
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.AssignSeatRequest
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.BundleAnalyticsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.IPassengerSeatRepository
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatData
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatInfo
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatMapResponse
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.UnitsItem
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.BookingResponse
import com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.BundleUpsellResponse
import com.lanbelor.enterprise.guestmobileapp.domain.cart.MiniCartFlightsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.seats.setAssignedSeats
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartCollapsedView
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.IFlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.PointsSource
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.points.IPointsDataManager
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.formatNumber
import com.lanbelor.enterprise.guestmobileapp.utils.toUserFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SeatMapViewModel(
    private val logger: ILogger,
    private val spiritApp: SpiritMobileApplication,
    private val flightDataManager: IFlightDataManager,
    private val pointsDataManager: IPointsDataManager,
    private val authenticationManager: IAuthenticationManager,
    private val seatMapRepository: ISeatMapRepository,
    private val bookingRepository: IBookingRepository,
    private val bundleRepository: IBundleRepository,
    private val passengerSeatRepository: IPassengerSeatRepository,
    private val seatAnalytics: SeatsAnalytics,
    val spiritPrefHelper: SpiritPrefHelper,
    private val dataManager: IFlightDataManager,
    private val seatsCJAAnalytics: SeatsCJAAnalytics,
) : BaseViewModel(spiritApp) {

    /**
     * Bundle that upgradeBundle sends and whose benefits it stores; while it is null,
     * upgradeBundle sends an empty bundle code and stores null benefits.
     */
    private var bundlePackage: FlightResponseBundleInfo? = null
    /**
     * Guards the copy of the pre-upgrade benefits so that only the first successful upgrade in
     * this ViewModel's life records them; later upgrades keep that first snapshot.
     */
    private var isPreviousBundleSaved: Boolean = false
    var shouldDisplayUpsellToast: Boolean = false

    private var _miniCartCollapsedViewState = MutableLiveData<MiniCartCollapsedView.MiniCartCollapsedViewState>()
    var miniCartCollapsedViewState: MutableLiveData<MiniCartCollapsedView.MiniCartCollapsedViewState> = _miniCartCollapsedViewState

    private val _seatMapResponse = MutableLiveData<ObjResult<SeatMapResponse>>()
    val seatMapResponse: LiveData<ObjResult<SeatMapResponse>> = _seatMapResponse

    private val _assignSeatResponse = MutableLiveData<ObjResult<AssignSeatInfo>>()
    val assignSeatResponse: LiveData<ObjResult<AssignSeatInfo>> = _assignSeatResponse

    private val _bookingResponse = MutableLiveData<ObjResult<BookingResponse>>()
    val bookingResponse: LiveData<ObjResult<BookingResponse>> = _bookingResponse

    private val _postBundleLiveData = MutableLiveData<ObjResult<BundleUpsellResponse>>()
    val postBundleLiveData: LiveData<ObjResult<BundleUpsellResponse>> = _postBundleLiveData

    val featureFlags: IFeatureFlags = spiritApp.featureFlags

    /**
     * Replaced on each successful seat map load and rebuilt after each successful assign;
     * handleAssignOrDeleteSeats derives its new cabin lists from whatever is stored here.
     */
    var seatData: SeatData = SeatData()

    private var bundleListFromDB: List<FlightResponseBundleInfo> = emptyList()
    /**
     * Read once from preferences when the ViewModel is built; upgradeBundle writes the preference
     * but does not change this field, so setUpsellBundle keeps using the starting value.
     */
    var bundleListForBottomSheet: List<FlightResponseBundleInfo> = emptyList()
    var isBundleUpgraded = spiritPrefHelper.isBundleUpgraded()

    /**
     * Collects every emission of the seat map flow and publishes it; only the check-in flow
     * forwards journeyKey, and every other flow sends an empty string in its place.
     */
    fun retrieveSeatMap(segmentKey: String, userFlow: Int, journeyKey: String?, isReprice: Boolean) {
        viewModelScope.launch {
            logger.d(TAG, "retrieveSeatMap called.")
            seatMapRepository.retrieveSeatMap(
                segmentKey,
                (if (userFlow.isCheckIn()) journeyKey else null).orEmpty(),
                true,
                true,
                isReprice,
                userFlow.toUserFlow()
            ).collect {
                // seatData is replaced before the LiveData value is set, so an observer reacting
                // to Success already finds the new seat lists here.
                if (it is ObjResult.Success) {
                    seatData = it.data.seatData
                    it.data.seatMapDetails?.let { seatMapDetails -> updateScheduleNotificationFlag(seatMapDetails) }
                }
                _seatMapResponse.value = it
            }
        }
    }

    /**
     * Only the first segment is inspected. For example, a premium à la carte flag of true, no gold
     * loyalty passenger and a null bundleCode store true. A null passenger list makes
     * isNotGoldMember false, and an empty details list stores false.
     */
    private fun updateScheduleNotificationFlag(seatMapDetails: List<SeatInfo>) {
        val isPremiumAvailable = seatMapDetails.firstOrNull()?.showPremiumSeatAlaCarte ?: false
        val isNotGoldMember =
            seatMapDetails.firstOrNull()?.passengers?.none { it.loyalty?.isGoldMember() ?: false } ?: false
        val isBundleSelectedInSeatMap = seatMapDetails.firstOrNull()?.bundleCode.isNullOrEmpty()
        spiritPrefHelper.setScheduleNotification(isPremiumAvailable && isNotGoldMember && isBundleSelectedInSeatMap)
    }

    /**
     * Acts only when the upgraded preference was set at construction and a code is given; if no
     * bundle in the list has that code, the early return leaves bundlePackage unchanged.
     */
    fun setUpsellBundle(bundleListFromDB: List<FlightResponseBundleInfo>, selectedBundleCode: String?) {
        if (isBundleUpgraded && selectedBundleCode != null) {
            bundlePackage = bundleListFromDB.find { it.bundleCode == selectedBundleCode } ?: return
        }
    }

    /**
     * Reads and writes go straight to pointsDataManager; setting the source also refreshes the
     * available points for the two sources handled below, and any other source keeps the previous
     * count.
     */
    var pointsSource: PointsSource
        get() = pointsDataManager.pointsSource

        set(value) {
            pointsDataManager.pointsSource = value

            if (value == PointsSource.LOGIN) {
                // Taken from the cached account on the application object; with no cached account
                // or points the count becomes 0.
                val points = spiritApp.authenticationManager.cachedUserAccount?.memberViewBreakDown?.myPoints
                pointsDataManager.currentPointsAvailable = points?.formatNumber() ?: 0
            }
            if (value == PointsSource.FLIGHT_DATA) {
                pointsDataManager.currentPointsAvailable = flightDataManager.availablePointsForJourneys()
            }
        }

    fun assignSeat(
        seatKey: String,
        paxKey: String,
        journeyKey: String,
        existingUnitKey: String,
        deleteKey: Boolean,
        isDeleteOnly: Boolean,
        currentSeatUnit: UnitsItem,
        currentSegmentKey: String?,
    ) {
        viewModelScope.launch {
            logger.d(TAG, "assignSeat called.")

            // Picks the key sent with the request: an existing unit key wins, otherwise the seat
            // key only when deleting, otherwise empty. For example, existingUnitKey "" with
            // deleteKey true sends seatKey.
            val appementSeatKey = if (existingUnitKey.isNotEmpty()) {
                existingUnitKey
            } else if (deleteKey) {
                seatKey
            } else {
                ""
            }
            val request = AssignSeatRequest(
                "USD",
                false,
                "Session",
                false,
                journeyKey,
                appementSeatKey,
                deleteKey
            )

            // Loading and error results go straight to the LiveData, but Success is not posted
            // here; handleAssignOrDeleteSeats posts it after rebuilding seatData, so observers
            // never see Success with stale seats.
            seatMapRepository.assignSeat(paxKey, seatKey, request, currentSeatUnit, currentSegmentKey).collectLatest {
                when (it) {
                    is ObjResult.Loading -> _assignSeatResponse.value = it
                    is ObjResult.Success -> {
                        val assignSeatInfo = AssignSeatInfo(paxKey, deleteKey, isDeleteOnly)
                        handleAssignOrDeleteSeats(assignSeatInfo, currentSegmentKey)
                    }
                    is ObjResult.Error -> _assignSeatResponse.value = it
                    is ObjResult.ConnectionError -> _assignSeatResponse.value = it
                }
            }
        }
    }

    /**
     * On Success it sets the upgraded preference and posts the result. It saves the earlier
     * benefits once, replaces the current benefits with bundlePackage's, and only then sends the
     * select analytics when requested. Non-success results are posted unchanged.
     */
    fun upgradeBundle(sendAnalyticsEvent: Boolean = true) {
        viewModelScope.launch {
            bundleRepository.postUpgradedBundleData(bundlePackage?.bundleCode.orEmpty(), false).collect {
                if (it is ObjResult.Success) {
                    spiritPrefHelper.setBundleUpgraded(true)
                    _postBundleLiveData.postValue(it)

                    // Keep the benefits held before the first upgrade
                    if (!isPreviousBundleSaved) {
                        isPreviousBundleSaved = true
                        // Must run before setBundleBenefits below, otherwise the snapshot would
                        // hold the new bundle's benefits instead of the earlier ones.
                        spiritPrefHelper.setPreviousBundleBenefits(spiritPrefHelper.getBundleBenefits())
                    }
                    spiritPrefHelper.setBundleBenefits(bundlePackage?.cartBundleBenefits?.benefits)

                    if (sendAnalyticsEvent) {
                        bundlePackage?.run {
                            sendTopTileUpsellViewSelectComponentAnalyticsEvent(
                                this, EventType.SELECT_COMPONENT, this@SeatMapViewModel.getBundleAnalyticsData(bundleCode)
                            )
                        }
                    }
                } else {
                    _postBundleLiveData.postValue(it)
                }
            }
        }
    }

    /**
     * Sets the bundle that the next upgradeBundle call will send.
     */
    fun addBundle(bundleInfo: FlightResponseBundleInfo) {
        bundlePackage = bundleInfo
    }

    fun getBundleInfo(): FlightResponseBundleInfo? {
        return bundlePackage
    }

    override fun getIsRoundTrip(): Boolean {
        return DataManager.getInstance().isRoundTrip()
    }

    /**
     * Builds the price text for upgrading every passenger on every leg. Money is paxCount × legs ×
     * price per passenger, and points drop any decimal part first. Example: price "12.50", points
     * "1500.0", 2 passengers, round trip gives 50.0 and 6000. The text is the formatted 6000 plus
     * "$" and the two-decimal 50.0, or just the points when the price is 0.
     */
    fun getTotalDeltaPriceOnBundleUpgrade(bundleInfo: FlightResponseBundleInfo, isBookingMonetary: Boolean, paxCount: Int): String {

        val isSaverClub = bundleInfo.isSaverClub
        val bundlePriceForAllPassengers = if (isSaverClub) bundleInfo.saverActualPricePerPax else bundleInfo.standardActualPricePerPax
        var bundlePricePerPax = bundlePriceForAllPassengers?.toDoubleOrNull() ?: 0.0

        val bundlePointsForAllPassengers =  if (isSaverClub) bundleInfo.saversTotalLoyaltyPointsPerPax else bundleInfo.standardTotalLoyaltyPointsPerPax
        var bundlePointsPerPax = bundlePointsForAllPassengers?.substringBefore('.')?.toIntOrNull() ?: 0
        // A round trip doubles both money and points, since the per-passenger figures are charged
        // for each leg.
        val legMultiplier = if (getIsRoundTrip()) 2 else 1
        val displayCurrencyBundlePrice = if(bundlePricePerPax > 0){
            UtilityMethods.getTwoDecimalFormatAmount(paxCount * legMultiplier * bundlePricePerPax)
        } else "0"
        // Monetary bookings, and bundles without positive points, show only dollars, which is "$0"
        // when the price is missing or not positive.
        return if (isBookingMonetary || bundlePointsPerPax <= 0) {
            "$" + displayCurrencyBundlePrice
        } else {
            if (displayCurrencyBundlePrice != "0") "${MiniCartFlightsInfo.formatPoints(bundlePointsPerPax * paxCount * legMultiplier)} + $$displayCurrencyBundlePrice" else {
                MiniCartFlightsInfo.formatPoints(bundlePointsPerPax * paxCount * legMultiplier)
            }
        }
    }

    /**
     * Forwards every emission of the booking-in-state flow to bookingResponse, including
     * non-success results.
     */
    fun retrieveBookingInState() {
        viewModelScope.launch {
            logger.i(TAG, "getBookingInState called.")
            bookingRepository.getBookingInState().collect { _bookingResponse.value = it }
        }
    }

    /**
     * Each call converts the repository flow into a new LiveData, so repeated calls create
     * separate observers of the same source.
     */
    fun getBundle(): LiveData<List<FlightResponseBundleInfo>?> {
        return bundleRepository.getBundle().asLiveData()
    }

    /**
     * Runs after the server accepts an assign or delete. It loads all passenger seats, keeps those
     * of the current segment, and resets then reassigns each of the seven cabin lists. It then
     * posts Success with the AssignSeatInfo built by assignSeat.
     */
    private fun handleAssignOrDeleteSeats(assignSeatInfo: AssignSeatInfo, currentSegmentKey: String?) {
        viewModelScope.launch {
            val getPassengerSeats = passengerSeatRepository.getPassengerSeatList()
            // The stored passenger seats are filtered by the caller's segment key, while
            // setAssignedSeats below is given seatData's own segment key.
            val currentSegmentSeats = getPassengerSeats.filter { it.segmentKey == currentSegmentKey }

            val updatedSeatData =
                seatData.bfsSeats.map { copyUnitItem(it) }.setAssignedSeats(currentSegmentSeats, seatData.segmentKey, seatData.passengers)
            val updatedMainCabinSeat =
                seatData.mainCabinSeats.map { copyUnitItem(it) }.setAssignedSeats(currentSegmentSeats, seatData.segmentKey, seatData.passengers)
            val updatedMainCabinTwo =
                seatData.mainCabinTwoSeats.map { copyUnitItem(it) }.setAssignedSeats(currentSegmentSeats, seatData.segmentKey, seatData.passengers)
            val updateMainCabinTwoForTwoExitRowSeats =
                seatData.mainCabinTwoSeatsForTwoExits.map { copyUnitItem(it) }
                    .setAssignedSeats(currentSegmentSeats, seatData.segmentKey, seatData.passengers)
            val updatedMainCabinThree =
                seatData.mainCabinThreeSeats.map { copyUnitItem(it) }.setAssignedSeats(currentSegmentSeats, seatData.segmentKey, seatData.passengers)
            val updatedExitOneSeats =
                seatData.exitOneSeats.map { copyUnitItem(it) }.setAssignedSeats(currentSegmentSeats, seatData.segmentKey, seatData.passengers)
            val updatedExitTwoSeats =
                seatData.exitTwoSeats.map { copyUnitItem(it) }.setAssignedSeats(currentSegmentSeats, seatData.segmentKey, seatData.passengers)

            // All seven lists are swapped in one copy, so seatData never mixes rebuilt and old
            // cabins.
            seatData = seatData.copy(
                bfsSeats = updatedSeatData,
                mainCabinSeats = updatedMainCabinSeat,
                mainCabinTwoSeats = updatedMainCabinTwo,
                mainCabinTwoSeatsForTwoExits = updateMainCabinTwoForTwoExitRowSeats,
                mainCabinThreeSeats = updatedMainCabinThree,
                exitOneSeats = updatedExitOneSeats,
                exitTwoSeats = updatedExitTwoSeats,
            )

            _assignSeatResponse.value = ObjResult.Success(assignSeatInfo)
        }
    }

    /**
     * Passes the seat details and flight index to the seat screen tracking; the defaults send an
     * empty list and index 0.
     */
    fun trackSeatScreen(data: List<SeatInfo> = emptyList(), flightIndex: Int = 0) {
        seatAnalytics.trackSeatScreenCall(data, flightIndex)
    }

    fun trackSeatCta(eventString: String) {
        seatAnalytics.trackSeatsCta(eventString)
    }

    // Copies the seat with its assignment state cleared before seats are assigned again
    private fun copyUnitItem(it: UnitsItem): UnitsItem {
        return it.copy(hasBeenLocallyAssigned = false, nameInitials = "", isPurchased = false)
    }

    fun getSelectedBundleName(): String {
        // No bundle name when every passenger already has gold benefits and no premium or BFS bundle is selected
        val passengers = seatData.passengers
        return if (passengers != null && passengers.checkIfAllPaxHasGoldBenefits() &&
            !spiritPrefHelper.isPremiumOrBfsBundleSelected()
        ) "" else spiritPrefHelper.getSelectedBundleName()
    }

    /**
     * Forwards the top-tile upsell view or select event to the CJA analytics with the bundle data
     * supplied by the caller.
     */
    fun sendTopTileUpsellViewSelectComponentAnalyticsEvent(
        flightResponseBundleInfo: FlightResponseBundleInfo,
        eventType: EventType, bundleAnalyticsInfo: Pair<BundleAnalyticsInfo?, String?>
    ) {
        seatsCJAAnalytics.apply {
            sendTopTileUpsellViewSelectComponentAnalyticsEvent(
                flightResponseBundleInfo, eventType, bundleAnalyticsInfo
            )
        }
    }

    /**
     * Forwards the bottom upsell event, with the caller's options and button texts, to the CJA
     * analytics.
     */
    fun sendBottomUpsellViewSelectComponentAnalyticsEvent(
        flightResponseBundleInfo: FlightResponseBundleInfo,
        eventType: EventType,
        options: String,
        buttonTexts: Array<String>,
        bundleAnalyticsInfo: Pair<BundleAnalyticsInfo?, String?>
    ) {
        seatsCJAAnalytics.apply {
            sendBottomUpsellComponentAnalyticsEvent(
                flightResponseBundleInfo, eventType, options, buttonTexts, bundleAnalyticsInfo
            )
        }
    }

    /**
     * Stores the list only for getBundlesFromDB; setUpsellBundle searches whatever list its caller
     * passes rather than this field.
     */
    fun setBundlesFromDB(bundleList: List<FlightResponseBundleInfo>) {
        bundleListFromDB = bundleList
    }

    fun getBundlesFromDB(): List<FlightResponseBundleInfo> {
        return bundleListFromDB
    }

    /**
     * Requires a successful seat map load: the cast throws when seatMapResponse holds anything but
     * Success. It returns the first segment's bundle name, or "" when there are no details or no
     * name.
     */
    fun getAppliedBundleName(): String {
        val seatMapResult = (_seatMapResponse.value as ObjResult.Success<SeatMapResponse>).data
        val seatMapDetails = seatMapResult.seatMapDetails
        return seatMapDetails?.firstOrNull()?.bundleName ?: ""
    }

    fun sendAddSeatToCartEvent(
        currentSegmentKey: String,
        currentSeatUnit: UnitsItem,
        currentPaxKey: String,
        isBundleUpgrade: Boolean,
    ) {
        // Needs a loaded seat map for the same cast, then uses the analytics of the segment whose
        // key matches; when no segment matches or it has no analytics, no event is sent.
        val analyticsEvents = (_seatMapResponse.value as ObjResult.Success<SeatMapResponse>).data.seatMapDetails?.find { it.segmentKey == currentSegmentKey }?.analytics
        analyticsEvents?.let {
            seatsCJAAnalytics.sendAddSeatToCartEvent(it, currentSeatUnit, currentPaxKey, isBundleUpgrade)
        }
    }

    /**
     * Holds the dependencies and passes them to the ViewModel constructor in the same order when
     * the provider asks for an instance.
     */
    class Factory(
        private val logger: ILogger,
        private val spiritApp: SpiritMobileApplication,
        private val flightDataManager: IFlightDataManager,
        private val pointsDataManager: IPointsDataManager,
        private val authenticationManager: IAuthenticationManager,
        private val seatMapRepository: ISeatMapRepository,
        private val bookingRepository: IBookingRepository,
        private val bundleRepository: IBundleRepository,
        private val passengerSeatRepository: IPassengerSeatRepository,
        private val seatAnalytics: SeatsAnalytics,
        private val spiritPrefHelper: SpiritPrefHelper,
        private val dataManager: IFlightDataManager,
        private val seatsCJAAnalytics: SeatsCJAAnalytics,
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {

        /**
         * The unchecked cast to T is reached only when the requested class can take a
         * SeatMapViewModel; a request for any other class gets the exception below.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(SeatMapViewModel::class.java)) {
                return SeatMapViewModel(
                    logger, spiritApp, flightDataManager, pointsDataManager, authenticationManager,
                    seatMapRepository, bookingRepository, bundleRepository, passengerSeatRepository,
                    seatAnalytics, spiritPrefHelper, dataManager, seatsCJAAnalytics,
                ) as T
            }

            throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
        }
    }

    companion object {
        /**
         * Tag passed to every logger call in this ViewModel.
         */
        private const val TAG = "SeatMapViewModel"
    }
}
