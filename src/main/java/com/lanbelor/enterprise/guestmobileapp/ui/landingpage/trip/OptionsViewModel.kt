/*
 * Drives the trip options screen. It fetches the options offer and passes the shortcut boarding,
 * shortcut security and flight flex parts to their use cases. It also turns the wifi part into
 * list items and a per-journey bottom sheet. State goes out through two LiveData streams: one for
 * the screen, and one for the mini cart's item count and price total, which is recalculated
 * whenever selections change. Continuing first tracks what the user added or removed, then saves
 * the selections, and only after a successful save checks whether the booking has a balance due,
 * which shapes the navigation data the screen receives.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.constants.userFlowTypeFromString
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.booking.IBookingRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.config.IConfigRepo
import com.lanbelor.enterprise.guestmobileapp.data.repositories.dynatrace.IDynatraceManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.options.IOptionsRepository
import com.lanbelor.enterprise.guestmobileapp.domain.options.FlightFlexUseCase
import com.lanbelor.enterprise.guestmobileapp.domain.options.Journey
import com.lanbelor.enterprise.guestmobileapp.domain.options.Options
import com.lanbelor.enterprise.guestmobileapp.domain.options.SaveOptionsRequest
import com.lanbelor.enterprise.guestmobileapp.domain.options.ShortcutBoardingUseCase
import com.lanbelor.enterprise.guestmobileapp.domain.options.ShortcutSecurityUseCase
import com.lanbelor.enterprise.guestmobileapp.domain.options.WifiAnalytics
import com.lanbelor.enterprise.guestmobileapp.domain.options.WifiBottomSheetScreenInfo
import com.lanbelor.enterprise.guestmobileapp.domain.options.WifiCardInfo
import com.lanbelor.enterprise.guestmobileapp.domain.options.getSegmentWiseWifiAnalytics
import com.lanbelor.enterprise.guestmobileapp.domain.options.isWifiAvailableForPurchase
import com.lanbelor.enterprise.guestmobileapp.domain.options.updateWithUserSelections
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.BookingInStateBalanceDueUseCase
import com.lanbelor.enterprise.guestmobileapp.network.BookingTimeoutException
import com.lanbelor.enterprise.guestmobileapp.network.UnauthorizedException
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.ReceivedByRequest
import com.lanbelor.enterprise.guestmobileapp.ui.base.AnalyticsViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.IFlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.toBookingTypeSearch
import com.lanbelor.enterprise.guestmobileapp.ui.options.PurchaseWifiViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.options.WifiViewInfo
import com.lanbelor.enterprise.guestmobileapp.ui.options.WifiViewItem
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.isGreaterThan
import com.lanbelor.enterprise.guestmobileapp.utils.isLessThan
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The three selection use cases are public, and handleOptions puts these same instances into the
 * view state, so the screen and the totals read the same card values.
 */
class OptionsViewModel(
    internal val logger: ILogger,
    private val application: SpiritMobileApplication,
    private val repository: IOptionsRepository,
    private val optionsAnalytics: OptionsAnalytics,
    val shortcutBoardingUseCase: ShortcutBoardingUseCase,
    val shortcutSecurityUseCase: ShortcutSecurityUseCase,
    val flexFlightUseCase: FlightFlexUseCase,
    private val bookingInStateBalanceDueUseCase: BookingInStateBalanceDueUseCase,
    dynatraceManager: IDynatraceManager,
    private val flightDataManager: IFlightDataManager,
    private val bookingRepository: IBookingRepository,
    private val configRepo: IConfigRepo
) : AnalyticsViewModel(logger, dynatraceManager, application) {

    /**
     * Latest options from a fetch, replaced by an updated copy whenever wifi selections change;
     * while it is null, the wifi availability check returns false and wifi analytics lack the
     * response payload.
     */
    private var optionsResponse: Options? = null

    /**
     * Parsed in performFetchOptions before the fetch starts; handleOptions passes it to every
     * selection use case, so it must be set before options arrive.
     */
    private var userFlowType: Int = 0

    /**
     * Bottom-sheet info as fetched; only handleOptions assigns it, so it stays the baseline that
     * trackWifiAnalytics compares the current selections against.
     */
    private var wifiBottomSheetScreenInfo: WifiBottomSheetScreenInfo? = null

    companion object {
        private const val TAG = "OptionsViewModel"

        /**
         * Starting state: data is loading, no errors are shown, there are no wifi items, and the
         * use case instances are fresh ones that handleOptions replaces with this view model's
         * own.
         */
        private val DEFAULT_STATE = OptionsViewState(
            wifiViewInfo = emptyList(),
            wifiBottomSheetScreenInfo = null,
            shortcutBoardingUseCase = ShortcutBoardingUseCase(),
            shortcutSecurityUseCase = ShortcutSecurityUseCase(),
            flightFlexUseCase = FlightFlexUseCase(),
            isFetchingData = true,
            showConnectionError = false,
            showGenericError = false,
            showTimeoutError = false,
            showLoadingDialog = false
        )

        /**
         * Map key under which getWifiInfo stores a segment's browsing quantity.
         */
        const val WIF1_KEY = "WIF1"

        /**
         * Map key under which getWifiInfo stores a segment's streaming quantity.
         */
        const val WIF2_KEY = "WIF2"

        /**
         * Attribute names sent with a fetch error report, next to the user flow.
         */
        private const val JOURNEY_KEY = "journeyKey"

        private const val USER_FLOW = "userFlow"

        private const val RECORD_LOCATOR = "pnr"
    }

    /**
     * Internal, so other code in the module can set it directly. Every update in this class copies
     * the current value, so a null value would stay null.
     */
    internal val _viewState: MutableLiveData<OptionsViewState> = MutableLiveData(DEFAULT_STATE)

    val viewState: LiveData<OptionsViewState> = _viewState

    /**
     * Item count and price total of everything selected; handleOptions and updateTotalSection
     * recalculate it.
     */
    private val _miniCartState: MutableLiveData<MiniCartViewState> =
        MutableLiveData(MiniCartViewState())

    val miniCartState: LiveData<MiniCartViewState> = _miniCartState

    /**
     * Receives each result emitted by the booking commit started in commitV2Booking.
     */
    internal var _commitV2BookingResponse = MutableLiveData<ObjResult<Boolean>>()
    var commitV2BookingResponse: LiveData<ObjResult<Boolean>> = _commitV2BookingResponse

    /**
     * Passes the raw options of each successful fetch to observers.
     */
    private val _shareOptionResponse = MutableLiveData<Options>()
    val shareOptionResponse: LiveData<Options> = _shareOptionResponse

    /**
     * Launches the fetch in the view model scope and returns its Job; each emission is handled in
     * order until the flow completes.
     */
    fun performFetchOptions(userFlow: String, journeyKey: String?, pnr: String?) =
        viewModelScope.launch {
            // Set first because handleOptions, which runs for each success, passes this value to
            // the use cases.
            userFlowType = userFlowTypeFromString(userFlow)
            logger.d(TAG, "onViewResumed called with $userFlow")
            repository
                .fetchOptions(userFlow)
                .onEach { objResult ->
                    when (objResult) {
                        is ObjResult.Success -> {
                            handleOptions(objResult.data)
                        }

                        is ObjResult.Error -> {
                            // An error result is logged and reported with the request context,
                            // then both loading flags are cleared and the generic error is raised;
                            // any other result, such as loading or a connection error, falls into
                            // the empty branch and changes nothing.
                            logger.e(
                                TAG,
                                objResult.exception,
                                "Error fetching options " + objResult.exception
                            )
                            reportAnalyticsOptionsError(objResult.exception, userFlow, journeyKey, pnr)
                            _viewState.value = _viewState.value?.copy(
                                isFetchingData = false,
                                showLoadingDialog = false,
                                showGenericError = true
                            )
                        }

                        else -> {
                        }
                    }
                }
                .catch {
                    // Exceptions thrown by the flow are logged and reported, then the loading
                    // flags are cleared and the generic error is raised.
                    logger.e(
                        TAG,
                        it as? Exception,
                        "Error caught but no " + "further"
                    )
                    reportAnalyticsOptionsError(it, userFlow, journeyKey, pnr)
                    _viewState.value = _viewState.value?.copy(
                        isFetchingData = false,
                        showLoadingDialog = false,
                        showGenericError = true
                    )
                }
                .collect()
        }

    /**
     * Reports the fetch failure under a fixed analytics name with the user flow, journey key and
     * record locator attached; a null journey key or pnr is sent as an empty string.
     */
    internal fun reportAnalyticsOptionsError(
        exception: Throwable,
        userFlow: String,
        journeyKey: String?,
        pnr: String?
    ) {
        reportAnalyticsError(
            "fetch-option-android",
            exception,
            mapOf(
                USER_FLOW to userFlow,
                JOURNEY_KEY to (journeyKey ?: ""),
                RECORD_LOCATOR to (pnr ?: "")
            )
        )
    }

    /**
     * Applies one fetched result: stores and publishes it, tracks the screen view, rebuilds the
     * wifi items, feeds each product's options to its use case, then publishes the screen state
     * and the mini cart totals.
     */
    internal fun handleOptions(options: Options) {
        optionsResponse = options
        _shareOptionResponse.value = options
        optionsAnalytics.trackScreenCall(options)

        // Baseline for the wifi add and remove analytics; this is the only place it is set.
        wifiBottomSheetScreenInfo = options.wifiModel?.wifiBottomSheetScreenInfo
        val wifiViewItems = WifiViewInfo.getWifiViewItems(options.wifiModel)
        // Each use case gets its part of the options and the flow type from performFetchOptions;
        // the state copy below then holds these same instances.
        shortcutBoardingUseCase(options.shortcutBoardingOptions, userFlowType)
        shortcutSecurityUseCase(options.shortcutSecurityOptions, userFlowType)
        flexFlightUseCase.invoke(options.flightFlexOptions, userFlowType)
        _viewState.value = _viewState.value?.copy(
            wifiViewInfo = wifiViewItems,
            shortcutBoardingUseCase = shortcutBoardingUseCase,
            shortcutSecurityUseCase = shortcutSecurityUseCase,
            flightFlexUseCase = flexFlightUseCase,
            showLoadingDialog = false,
            isFetchingData = false,
            wifiBottomSheetScreenInfo = options.wifiModel?.wifiBottomSheetScreenInfo
        )
        // Updated after the view state so the wifi part of the totals reads the newly fetched
        // bottom-sheet info.
        _miniCartState.value = _miniCartState.value?.copy(
            numberOfItemsSelected = getNumberOfItemsSelected(),
            totalOfItemsSelected = getTotalOfItemsSelected()
        )
    }

    /**
     * Adds the price totals of the three use case cards to the browsing and streaming wifi totals;
     * for example, cards at 10.0, 0.0 and 25.0 with wifi totals 16.0 and 12.5 give 63.5.
     */
    private fun getTotalOfItemsSelected(): Float {
        val wifiMiniCartSummary =
            getMiniCartSummaryOfWifiItemsSelected()

        val browsingWifiMiniCartSummary = wifiMiniCartSummary.browsingSelectionSummary
        val streamingWifiMiniCartSummary = wifiMiniCartSummary.streamingSelectionSummary

        val wifiMiniCartTotal =
            browsingWifiMiniCartSummary.second + streamingWifiMiniCartSummary.second

        return shortcutBoardingUseCase.shortcutBoardingCard.totalOfItemsSelected +
                shortcutSecurityUseCase.shortcutSecurityCard.totalOfItemsSelected +
                flexFlightUseCase.flightFlexCard.totalOfItemsSelected +
                wifiMiniCartTotal
    }

    /**
     * Same sum as the price total, but over item counts; the first element of each wifi pair is
     * its quantity.
     */
    private fun getNumberOfItemsSelected(): Int {
        val wifiMiniCartSummary =
            getMiniCartSummaryOfWifiItemsSelected()

        val browsingWifiMiniCartSummary = wifiMiniCartSummary.browsingSelectionSummary
        val streamingWifiMiniCartSummary = wifiMiniCartSummary.streamingSelectionSummary

        val wifiMiniCartTotal =
            browsingWifiMiniCartSummary.first + streamingWifiMiniCartSummary.first

        return shortcutBoardingUseCase.shortcutBoardingCard.numberOfItemsSelected +
                shortcutSecurityUseCase.shortcutSecurityCard.numberOfItemsSelected +
                flexFlightUseCase.flightFlexCard.numberOfItemsSelected +
                wifiMiniCartTotal
    }

    /***
     * Shows the loading dialog, tracks the selections and saves the selected options.
     */
    fun nextClicked(action: OptionsViewAction) = viewModelScope.launch {
        // viewState is the same object as _viewState, so reading from it here has the same effect
        // as the other updates.
        _viewState.value = viewState.value?.copy(showLoadingDialog = true)
        // Analytics run before saving, while the view state still holds the selections being
        // saved.
        handleAnalytics()
        // The request bundles the selected flex, boarding and security lists with the per-segment
        // wifi quantities; each emitted result is handled in order with the caller's action.
        repository
            .saveOptions(
                SaveOptionsRequest(
                    flexFlightUseCase.getSelectedList(),
                    shortcutBoardingUseCase.getSelectedList(),
                    shortcutSecurityUseCase.getSelectedList(),
                    getWifiInfo()
                )
            )
            .onEach { response -> handleSaveOptionResponse(response, action) }
            .collect()
    }

    /**
     * Sends add and remove analytics for wifi first, then for security, boarding and flex.
     */
    private fun handleAnalytics() {
        trackWifiAnalytics()
        shortcutSecurityUseCase.handleAnalytics()
        shortcutBoardingUseCase.handleAnalytics()
        flexFlightUseCase.handleAnalytics()
    }

    /**
     * Compares each segment's current wifi counts in the view state with the counts from the last
     * fetch and reports the difference per option. For example, a baseline of 1 browsing pass and
     * a current count of 3 sends an add of 2, while a baseline of 2 and a current count of 0 sends
     * a remove of 2.
     */
    private fun trackWifiAnalytics() {
        // Baseline counts from the fetched bottom sheet, or an empty list when nothing has been
        // fetched.
        val optionsViewInfo = wifiBottomSheetScreenInfo?.let {
            getSegmentWiseWifiAnalytics(it)
        } ?: emptyList()
        // Current counts; only segments present in the current state are visited.
        val wifiSegmentKeyVsCounts = getSegmentWiseWifiAnalytics()
        wifiSegmentKeyVsCounts.forEach {
            val selectedSegmentCounts =
                optionsViewInfo.firstOrNull { viewItem -> viewItem.segmentKey == it.segmentKey }

            // When a segment has no baseline entry, the added amount subtracts zero, so the whole
            // current count is reported.
            if (it.browsingCount.isGreaterThan(selectedSegmentCounts?.browsingCount)) {
                optionsAnalytics.trackWifiAdd(
                    optionsResponse?.optionsResponseAnalytics,
                    it.browsingAnalytics,
                    it.browsingCount - (selectedSegmentCounts?.browsingCount ?: 0)
                )
            } else if (it.browsingCount.isLessThan(selectedSegmentCounts?.browsingCount)) {
                optionsAnalytics.trackWifiRemove(
                    optionsResponse?.optionsResponseAnalytics,
                    it.browsingAnalytics,
                    selectedSegmentCounts?.browsingCount?.minus(it.browsingCount) ?: 0
                )
            }
            // Streaming is checked apart from browsing, so one segment can report a browsing
            // change and a streaming change in the same pass.
            if (it.streamingCount.isGreaterThan(selectedSegmentCounts?.streamingCount)) {
                optionsAnalytics.trackWifiAdd(
                    optionsResponse?.optionsResponseAnalytics,
                    it.streamingAnalytics,
                    it.streamingCount - (selectedSegmentCounts?.streamingCount ?: 0)
                )
            } else if (it.streamingCount.isLessThan(selectedSegmentCounts?.streamingCount)) {
                optionsAnalytics.trackWifiRemove(
                    optionsResponse?.optionsResponseAnalytics,
                    it.streamingAnalytics,
                    selectedSegmentCounts?.streamingCount?.minus(it.streamingCount) ?: 0
                )
            }
        }
    }

    /**
     * Success moves on to the balance-due check; a connection error or an error clears the loading
     * dialog and raises an error flag; loading keeps the dialog shown.
     */
    internal fun handleSaveOptionResponse(response: ObjResult<Boolean>, action: OptionsViewAction) {
        when (response) {
            is ObjResult.Success -> {
                // Starts a separate coroutine, so the loading dialog stays up until the booking
                // response arrives.
                callBookingApi(action)
                logger.d(TAG, "Successfully saved options")
            }

            is ObjResult.ConnectionError -> {
                logger.e(
                    TAG,
                    null,
                    "Connection error occurred when saving options $response"
                )
                _viewState.value =
                    _viewState.value?.copy(
                        showConnectionError = true,
                        showLoadingDialog = false
                    )
            }

            is ObjResult.Error -> {
                logger.e(
                    TAG,
                    response.exception,
                    "Error saving options ${response.exception}"
                )
                // Timeout and unauthorized failures also set the timeout flag, and every error
                // sets the generic flag, so both can be raised together.
                _viewState.value =
                    _viewState.value?.copy(
                        showTimeoutError = (response.exception is BookingTimeoutException) ||
                                (response.exception is UnauthorizedException),
                        showGenericError = true,
                        showLoadingDialog = false
                    )
            }

            is ObjResult.Loading -> {
                _viewState.value = _viewState.value?.copy(showLoadingDialog = true)
            }
            else -> {}
        }
    }

    /**
     * Collects the balance-due check in its own coroutine and passes each result, with the
     * original action, to handleBookingResponse.
     */
    private fun callBookingApi(action: OptionsViewAction) =
        viewModelScope.launch {
            bookingInStateBalanceDueUseCase()
                .onEach { response -> handleBookingResponse(response, action) }
                .collect()
        }

    /**
     * Turns the balance-due result into either an error flag or one-shot navigation data, using
     * the same error mapping as the save step.
     */
    internal fun handleBookingResponse(response: ObjResult<Boolean>, action: OptionsViewAction) {
        when (response) {
            is ObjResult.Loading -> {
                _viewState.value = _viewState.value?.copy(showLoadingDialog = true)
            }

            is ObjResult.ConnectionError -> {
                _viewState.value =
                    _viewState.value?.copy(
                        showConnectionError = true,
                        showLoadingDialog = false
                    )
            }

            is ObjResult.Error -> {
                _viewState.value =
                    _viewState.value?.copy(
                        showTimeoutError = (response.exception is BookingTimeoutException) ||
                                (response.exception is UnauthorizedException),
                        showGenericError = true,
                        showLoadingDialog = false
                    )
            }

            is ObjResult.Success -> {
                // For ShowMiniCart the loading dialog stays on until miniCartDataLoaded clears it;
                // for ContinueToNextScreen it is hidden. The navigation data stays in the state
                // until navigateToNextScreenDataHandled clears it.
                _viewState.value =
                    _viewState.value?.copy(
                        showLoadingDialog = action == OptionsViewAction.ShowMiniCart,
                        navigateToNextScreenData = createNavigationData(response.data, action)
                    )
                logger.d(TAG, "Booking response Success")
            }
        }
    }

    /**
     * The action passes through unchanged; isOptionAdded is true only when the mini cart total is
     * above zero, so a total of 0.0 or a missing cart state gives false.
     */
    private fun createNavigationData(
        bookingInStateHasBalanceDue: Boolean,
        optionsViewAction: OptionsViewAction
    ): NavigateToNextScreenData {
        return NavigateToNextScreenData(
            optionsViewAction,
            hasBalanceDue = bookingInStateHasBalanceDue,
            isOptionAdded = (_miniCartState.value?.totalOfItemsSelected ?: 0.0f) > 0.0f
        )
    }

    /**
     * Call after acting on the navigation data; LiveData redelivers its last value to new
     * observers, so leaving it set would repeat the navigation.
     */
    fun navigateToNextScreenDataHandled() {
        _viewState.value = _viewState.value?.copy(navigateToNextScreenData = null)
    }

    /**
     * Builds the view model with the boarding use case supplied by the caller, but creates new
     * security and flex use case instances for each view model.
     */
    class Factory(
        private val logger: ILogger,
        private val repository: IOptionsRepository,
        private val optionsAnalytics: OptionsAnalytics,
        private val bookingInStateBalanceDueUseCase: BookingInStateBalanceDueUseCase,
        private val shortcutBoardingUseCase: ShortcutBoardingUseCase,
        private val dynatraceManager: IDynatraceManager,
        private val application: SpiritMobileApplication,
        private val flightDataManager: IFlightDataManager,
        private val bookingRepository: IBookingRepository,
        private val configRepo: IConfigRepo
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts OptionsViewModel or any supertype of it; any other class throws
            // IllegalArgumentException.
            if (modelClass.isAssignableFrom(OptionsViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return OptionsViewModel(
                    logger = logger,
                    repository = repository,
                    optionsAnalytics = optionsAnalytics,
                    bookingInStateBalanceDueUseCase = bookingInStateBalanceDueUseCase,
                    shortcutSecurityUseCase = ShortcutSecurityUseCase(),
                    shortcutBoardingUseCase = shortcutBoardingUseCase,
                    flexFlightUseCase = FlightFlexUseCase(),
                    dynatraceManager = dynatraceManager,
                    application = application,
                    flightDataManager = flightDataManager,
                    bookingRepository = bookingRepository,
                    configRepo = configRepo
                ) as T
            }

            throw IllegalArgumentException(
                "Unable to create instance of unexpected view model class: " +
                        modelClass.name
            )
        }
    }

    /**
     * Requires both the travel guard config flag and a cash-only booking, and is evaluated again
     * on every access.
     */
    val shouldNavigateToTravelGuardScreen: Boolean
        get() = configRepo.enableTravelGuardQuote() && this.isCashOnlyBooking()

    /**
     * Recomputes both mini cart figures from the current use case cards and wifi selections, and
     * logs the values before and after.
     */
    fun updateTotalSection() {
        val numberOfItemsSelected = _miniCartState.value?.numberOfItemsSelected
        val totalOfItemsSelected = _miniCartState.value?.totalOfItemsSelected

        logger.d(
            TAG,
            "Update Totals: numberOfItemsSelected $numberOfItemsSelected totalOfItemsSelected $totalOfItemsSelected"
        )
        val wifiMiniCartSummary =
            getMiniCartSummaryOfWifiItemsSelected()

        val browsingWifiMiniCartSummary = wifiMiniCartSummary.browsingSelectionSummary
        val streamingWifiMiniCartSummary = wifiMiniCartSummary.streamingSelectionSummary

        val wifiMiniCartQuantity =
            browsingWifiMiniCartSummary.first + streamingWifiMiniCartSummary.first
        val wifiMiniCartTotal =
            browsingWifiMiniCartSummary.second + streamingWifiMiniCartSummary.second

        // Built from the same card and wifi parts as getNumberOfItemsSelected and
        // getTotalOfItemsSelected.
        _miniCartState.value = _miniCartState.value?.copy(
            numberOfItemsSelected = shortcutBoardingUseCase.shortcutBoardingCard.numberOfItemsSelected +
                    (shortcutSecurityUseCase.shortcutSecurityCard.numberOfItemsSelected +
                            flexFlightUseCase.flightFlexCard.numberOfItemsSelected) +
                    wifiMiniCartQuantity,

            totalOfItemsSelected = shortcutBoardingUseCase.shortcutBoardingCard.totalOfItemsSelected +
                    (shortcutSecurityUseCase.shortcutSecurityCard.totalOfItemsSelected +
                            flexFlightUseCase.flightFlexCard.totalOfItemsSelected) +
                    wifiMiniCartTotal
        )
        val updatedNumberOfItemsSelected = _miniCartState.value?.numberOfItemsSelected
        val updatedTotalOfItemsSelected = _miniCartState.value?.totalOfItemsSelected

        logger.d(
            TAG,
            "Updated Totals: numberOfItemsSelected $updatedNumberOfItemsSelected totalOfItemsSelected $updatedTotalOfItemsSelected"
        )
    }

    /**
     * True only when the selected flight type maps to the booking search type "MonetaryOnly".
     */
    fun isCashOnlyBooking(): Boolean {
        return flightDataManager.selectedFlightType.toBookingTypeSearch() == "MonetaryOnly"
    }

    /**
     * First journey in the current bottom sheet with that key, or null when none matches or no
     * wifi info is loaded.
     */
    fun getJourneyBottomSheetBasedOnJourneyKey(journeyKey: String): Journey? {
        return viewState.value?.wifiBottomSheetScreenInfo?.journeys?.firstOrNull { it.journeyKey == journeyKey }
    }

    /**
     * Applies the bottom sheet's wifi choices to the stored options and the view state, then
     * refreshes the totals.
     */
    fun updateWifiSelectionsFromBottomSheet(
        wifiSummaryUpdate: PurchaseWifiViewModel.WifiSummaryUpdate
    ) {
        // With no fetched options or no wifi model, nothing here changes and only the totals are
        // recalculated below.
        optionsResponse?.let { response ->
            response.wifiModel?.let { wifiModel ->
                val wifiCardInfo = wifiModel.wifiCardInfo.updateWithUserSelections(wifiSummaryUpdate)
                // This local shadows the field of the same name, so the fetched baseline used by
                // trackWifiAnalytics is left unchanged.
                val wifiBottomSheetScreenInfo =
                    wifiModel.wifiBottomSheetScreenInfo.updateWithUserSelections(wifiSummaryUpdate)
                val updatedWifiModel = wifiModel.copy(wifiCardInfo, wifiBottomSheetScreenInfo)
                val wifiViewItems = WifiViewInfo.getWifiViewItems(updatedWifiModel)
                // Storing the updated copy lets later reads of optionsResponse, such as
                // isWifiAvailableForPurchase and the totals fallback, see the new selections.
                optionsResponse = response.copy(wifiModel = updatedWifiModel)
                _viewState.value = _viewState.value?.copy(
                    wifiViewInfo = wifiViewItems,
                    wifiBottomSheetScreenInfo = wifiBottomSheetScreenInfo
                )
            }
        }
        // Runs after the state update so the wifi totals come from the new bottom-sheet info.
        updateTotalSection()
    }

    /**
     * Builds the wifi part of the save request as segment key to browsing and streaming
     * quantities, with a missing option counted as 0. For example, segment "S1" with 2 browsing
     * and no streaming gives {"S1": {WIF1: 2, WIF2: 0}}. A segment key repeated in a later journey
     * keeps the later entry, and no wifi info gives an empty map.
     */
    fun getWifiInfo(): Map<String, Map<String, Int>> {
        val segmentKeyVsWifiSegment = mutableMapOf<String, Map<String, Int>>()
        viewState.value?.wifiBottomSheetScreenInfo?.journeys?.forEach { journey ->
            journey.segments.forEach { wifiSegment ->
                val browsingQuantity = wifiSegment.browsing?.numberOfItemsSelected ?: 0
                val streamingQuantity = wifiSegment.streaming?.numberOfItemsSelected ?: 0

                segmentKeyVsWifiSegment[wifiSegment.segmentKey] =
                    mapOf(WIF1_KEY to browsingQuantity, WIF2_KEY to streamingQuantity)
            }
        }
        return segmentKeyVsWifiSegment
    }

    /**
     * Starts from zero counts and totals, which are returned when there is no view state;
     * otherwise it prefers the bottom-sheet info in the state and falls back to the one in the
     * stored options.
     */
    fun getMiniCartSummaryOfWifiItemsSelected(): WifiSelectionMiniCartSummary {
        var summary = WifiSelectionMiniCartSummary(Pair(0, 0.0f), Pair(0, 0.0f))
        viewState.value?.let { state ->
            val wifiBottomSheetScreenInfo =
                state.wifiBottomSheetScreenInfo
                    ?: optionsResponse?.wifiModel?.wifiBottomSheetScreenInfo
            summary = getMiniCartSummaryOfWifiItemsSelected(wifiBottomSheetScreenInfo)
        }
        return summary
    }

    /**
     * Adds up quantity and price for each option across all journeys and segments, and returns
     * zeros for null info. Any dollar sign is removed from the price before parsing, so 2 browsing
     * passes at "$8.00" and 1 streaming pass at "$12.50" give (2, 16.0) and (1, 12.5); a price
     * that does not parse throws NumberFormatException.
     */
    private fun getMiniCartSummaryOfWifiItemsSelected(
        wifiBottomSheetScreenInfo: WifiBottomSheetScreenInfo?
    ): WifiSelectionMiniCartSummary {

        var browsingQuantity = 0
        var browsingTotal = 0.0f
        var streamingQuantity = 0
        var streamingTotal = 0.0f
        val journeys = wifiBottomSheetScreenInfo?.journeys
        if (wifiBottomSheetScreenInfo != null && journeys != null) {
            journeys.forEach { journey ->
                journey.segments.forEach { wifiSelectionSegment ->
                    wifiSelectionSegment.browsing?.let {
                        browsingQuantity += it.numberOfItemsSelected
                        browsingTotal += it.numberOfItemsSelected *
                                it.price.replace("$", "").toFloat()
                    }
                    wifiSelectionSegment.streaming?.let {
                        streamingQuantity += it.numberOfItemsSelected
                        streamingTotal += it.numberOfItemsSelected *
                                it.price.replace("$", "").toFloat()
                    }
                }
            }
        }
        val eponymousMessageContainer =
            WifiSelectionMiniCartSummary(
                browsingSelectionSummary = Pair(browsingQuantity, browsingTotal),
                streamingSelectionSummary = Pair(streamingQuantity, streamingTotal)
            )
        return eponymousMessageContainer
    }

    /**
     * One entry per segment of the given bottom-sheet info: its key, the browsing and streaming
     * counts selected, and each option's analytics.
     */
    private fun getSegmentWiseWifiAnalytics(info: WifiBottomSheetScreenInfo): List<WifiOptionsAnalytics> =
        info.journeys.flatMap { journey ->
            journey.segments.map { segment ->
                WifiOptionsAnalytics(
                    segmentKey = segment.segmentKey,
                    browsingCount = segment.browsing?.numberOfItemsSelected ?: 0,
                    streamingCount = segment.streaming?.numberOfItemsSelected ?: 0,
                    browsingAnalytics = segment.browsing?.analytics,
                    streamingAnalytics = segment.streaming?.analytics
                )
            }
        }

    /**
     * Current selections from the view state, or an empty list when the state has no wifi info.
     */
    private fun getSegmentWiseWifiAnalytics(): List<WifiOptionsAnalytics> {
        return viewState.value?.wifiBottomSheetScreenInfo?.let {
            getSegmentWiseWifiAnalytics(it)
        } ?: emptyList()
    }

    fun trackWifiBottomSheetScreenViewed() {
        optionsAnalytics.trackWifiBottomSheetScreenViewed()
    }

    /**
     * False when there are no fetched options, no wifi model or no card journeys; otherwise the
     * journeys' own availability check decides.
     */
    fun isWifiAvailableForPurchase(): Boolean {
        val wifiCardInfo: WifiCardInfo? = optionsResponse?.wifiModel?.wifiCardInfo
        return wifiCardInfo?.wifiJourneys?.isWifiAvailableForPurchase() == true
    }

    /**
     * Each pair is (quantity, price total) for one wifi option type.
     */
    data class WifiSelectionMiniCartSummary(
        val browsingSelectionSummary: Pair<Int, Float>,
        val streamingSelectionSummary: Pair<Int, Float>
    )

    /**
     * Chosen by the caller of nextClicked and carried unchanged into the navigation data.
     */
    enum class OptionsViewAction {
        ContinueToNextScreen,
        ShowMiniCart
    }

    /**
     * Everything the screen renders; this class only ever sets the connection and generic error
     * flags to true and never clears them.
     */
    data class OptionsViewState(
        val wifiViewInfo: List<WifiViewItem>,
        val wifiBottomSheetScreenInfo: WifiBottomSheetScreenInfo?,
        val shortcutBoardingUseCase: ShortcutBoardingUseCase,
        val shortcutSecurityUseCase: ShortcutSecurityUseCase,
        val flightFlexUseCase: FlightFlexUseCase,
        val showConnectionError: Boolean,
        val showGenericError: Boolean,
        val showTimeoutError: Boolean,
        val showLoadingDialog: Boolean,
        val isFetchingData: Boolean,
        val navigateToNextScreenData: NavigateToNextScreenData? = null
    )

    data class MiniCartViewState(
        val numberOfItemsSelected: Int = 0,
        val totalOfItemsSelected: Float = 0.0f
    )

    /**
     * One-shot instruction to leave the screen, carrying the action that triggered it and whether
     * the booking has a balance due and any option was added.
     */
    data class NavigateToNextScreenData(
        val optionsViewAction: OptionsViewAction,
        val shouldNavigateToCheckOut: Boolean = false,
        val hasBalanceDue: Boolean = false,
        val isOptionAdded: Boolean = false
    )
    /**
     * One segment's wifi counts with each option's analytics payload, which is null when the
     * segment lacks that option.
     */
    data class WifiOptionsAnalytics(
        val segmentKey: String,
        val browsingCount: Int,
        val streamingCount: Int,
        val browsingAnalytics: WifiAnalytics? = null,
        val streamingAnalytics: WifiAnalytics? = null
    )

    /**
     * Shows the loading dialog while the mini cart loads; miniCartDataLoaded hides it again.
     */
    fun startLoadingMiniCart() {
        _viewState.value = _viewState.value?.copy(showLoadingDialog = true)
    }

    fun miniCartDataLoaded() {
        _viewState.value = _viewState.value?.copy(showLoadingDialog = false)
    }

    /**
     * Commits the booking in the view model scope with a request built from UtilityMethods values,
     * and posts every emitted result to commitV2BookingResponse.
     */
    fun commitV2Booking() {
        viewModelScope.launch {
            val requestId = ReceivedByRequest(
                UtilityMethods.populateFieldReceivedBy(),
                true,
                UtilityMethods.populateFieldBookingComment()
            )
            bookingRepository.commitBookingRequest(requestId).collect { response ->
                _commitV2BookingResponse.value = response
            }
        }
    }
}
