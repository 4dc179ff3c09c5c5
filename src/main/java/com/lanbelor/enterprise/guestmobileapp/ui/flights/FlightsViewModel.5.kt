package com.lanbelor.enterprise.guestmobileapp.ui.flights

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BundleSelectedOnBookingEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.IAuthenticationManager
import com.lanbelor.enterprise.guestmobileapp.domain.flights.BaseFareRestrictionData
import com.lanbelor.enterprise.guestmobileapp.domain.flights.FlightCardNew
import com.lanbelor.enterprise.guestmobileapp.locale.SpiritLocaleHelper
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartCollapsedView.MiniCartCollapsedViewState
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightAvailabilityAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.BookingTypeSearch.MonetaryOnly
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.BookingTypeSearch.Points
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.BookingTypeSearch.PointsAndMonetary
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.IFlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.PointsSource
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BaseFareRestrictionDisclaimerInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BundleFeaturesMapDataBundlesInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PromoCodeMessageType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.PromoValidationMessageInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.points.IPointsDataManager
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.formatNumber
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FlightsViewModel(
    private val spiritApp: SpiritMobileApplication,
    private val logger: ILogger,
    private val flightDataManager: IFlightDataManager,
    private val pointsDataManager: IPointsDataManager,
    private val authenticationManager: IAuthenticationManager,
    private val dataManager: DataManager,
    private val flightAvailabilityAnalytics: FlightAvailabilityAnalytics,
    private val selectedBundleCodeOnBookingFlowLiveData: LiveData<BundleSelectedOnBookingEntity>,
    private val flightsUiState: LiveData<ObjResult<FlightsViewModel.FlightsUiState>>
) : AndroidViewModel(spiritApp) {

    var selectedJourneyIndex: Int = 0
    var promoValidationMessageInfo: PromoValidationMessageInfo? = null

    companion object {
        private const val TAG = "FlightsViewModel"
    }

    private val _pointsUpdatedLiveData = MutableLiveData<PointsUiState>()

    private val _isSaversClubOnLiveData = MutableLiveData<Boolean>()
    private val isSaversClubOnLiveData: LiveData<Boolean> = _isSaversClubOnLiveData

    private val _hasUserOptedForSaversClub = MutableLiveData(false)

    private var _miniCartCollapsedViewState =
        MutableLiveData<MiniCartCollapsedViewState>()
    private val miniCartCollapsedViewState: MutableLiveData<MiniCartCollapsedViewState> =
        _miniCartCollapsedViewState

    fun trackScreenCall() {
        flightAvailabilityAnalytics.triggerChooseYourFlightScreenEvent(selectedJourneyIndex)
    }

    fun trackAnalyticsCallToAction(title: String) {
        flightAvailabilityAnalytics.triggerButtonAction(title)
    }

    fun getUserAvailablePointsForJourneys(): Int {
        return when (getPointsSource()) {
            // A missing cached account, breakdown or point count falls back to 0.
            PointsSource.LOGIN -> authenticationManager.getCachedUserAccount()?.memberViewBreakDown?.myPoints?.formatNumber()
                ?: 0

            PointsSource.FLIGHT_DATA -> flightDataManager.availablePointsForJourneys()

            PointsSource.EXTERNAL -> pointsDataManager.getCurrentPointsAvailable()
        }
    }

    fun isPointsFlightSearch(): Boolean {
        // A points or mixed booking type counts only when a user is logged in.
        return isCurrentUserLoggedIn() && (getCurrentBookingTypeSearch() == Points
                || getCurrentBookingTypeSearch() == PointsAndMonetary)
    }

    fun isFlightValidToSelect(flight: Flight): Boolean {
        return flightDataManager.isFlightValidToSelect(flight, selectedJourneyIndex)
    }

    /**
     * The points state is reset before the login check, so a logged-out user still gets an empty
     * PointsUiState. The returned Job lets the caller cancel the collection, which otherwise runs
     * until the update flow completes.
     */
    fun onViewResumed(): Job {
        return viewModelScope.launch {
            _pointsUpdatedLiveData.value = PointsUiState()
            if (!isCurrentUserLoggedIn()) return@launch

            // The balance is read before the refresh starts, so pointsBalanceUpdated can compare
            // each new value against what was shown before.
            val previousPointsBalance = getUserAvailablePointsForJourneys()
            logger.d(
                TAG,
                "previousPointsBalance: $previousPointsBalance from source ${getPointsSource()}"
            )

            pointsDataManager.updatePointsBalance()
                .onEach {
                    pointsBalanceUpdated(it, previousPointsBalance)
                }
                .collect()
        }
    }

    fun trackPromoCodeWarningErrorMessageViewedEvent(mPromoValidationMessage: PromoValidationMessageInfo? = null) {
        // An explicit argument takes precedence over the stored promoValidationMessageInfo. If
        // both are null, nothing is tracked.
        val promoValidationMessageInfo = mPromoValidationMessage ?: promoValidationMessageInfo
        if (promoValidationMessageInfo != null) {
            val genericErrorMessage =
                spiritApp.getString(R.string.generic_error_message_analytics)
            // Errors and warnings go to different analytics events, and a missing message is
            // replaced by the generic string. Other message types are not tracked.
            when (promoValidationMessageInfo.type) {
                PromoCodeMessageType.ERROR -> {
                    trackPromoCodeErrorMessageViewedEvent(
                        promoValidationMessageInfo.message
                            ?: genericErrorMessage
                    )
                }

                PromoCodeMessageType.WARNING -> {
                    trackPromoCodeWarningMessageViewedEvent(
                        promoValidationMessageInfo.message
                            ?: genericErrorMessage
                    )
                }

                else -> {}
            }
        }
    }

    private fun trackPromoCodeErrorMessageViewedEvent(message: String) {
        flightAvailabilityAnalytics.trackErrorNotificationViewedEvent(message)
    }

    private fun trackPromoCodeWarningMessageViewedEvent(message: String) {
        flightAvailabilityAnalytics.trackPromoCodeWarningErrorMessageViewedEvent(message)
    }

    private fun addBundle(bundlesItem: FlightResponseBundleInfo?) {
        miniCartCollapsedViewState.value = MiniCartCollapsedViewState(
            bundlesItem?.bundleTitle,
            SpiritLocaleHelper.formatWithCurrency(bundlesItem?.standardActualPricePerPax?.toDouble()),
            null,
            getApplication<Application>().getString(R.string.continue_btn_text),
            false,
            false
        )
    }

    private fun removeBundle() {
        resetMiniCartViewModelState()
    }

    fun addOrRemoveBundle(bundleItem: FlightResponseBundleInfo) {
        // The stored bundle benefits are kept in step with the mini cart. Adding stores the
        // bundle's benefits, and removing clears them.
        if (bundleItem.isBundleAdded) {
            spiritApp.spiritPrefHelper.bundleBenefits = bundleItem.cartBundleBenefits?.benefits
            addBundle(bundleItem)
        } else {
            spiritApp.spiritPrefHelper.bundleBenefits = null
            removeBundle()
        }
    }

    private fun resetMiniCartViewModelState() {
        _miniCartCollapsedViewState.value = MiniCartCollapsedViewState(
            null,
            null,
            getApplication<Application>().resources.getString(R.string.no_selection_has_been_made),
            getApplication<Application>().resources.getString(R.string.continue_btn_text),
            false,
            true
        )
    }

    fun updateMiniCartBalance(balance: String?) {
        // If no mini cart state has been set yet, the value stays null and the balance is dropped.
        _miniCartCollapsedViewState.value = _miniCartCollapsedViewState.value?.copy(
            balance = balance
        )
    }

    fun shouldContinueToWhoFlying(): Boolean {
        return dataManager.isPrimaryPaxInfoSetup()
    }

    fun getPrimaryPaxIdentifier(): String {
        return dataManager.getPrimaryPaxIdentifier()
    }

    fun updateSaversClubToggleUIAndResetLastFlight(isSaversClubOn: Boolean) {
        // An earlier opt-in is cleared only when the toggle is being turned off. The cart and
        // selected flight are reset in either case.
        if (hasUserOptedInForSaversClub() && !isSaversClubOn) {
            clearOptedMembership()
        }
        resetMiniCartViewModelState()
        flightDataManager.removeFlightFromCurrentSelection()
        updateSaversClubToggle(isSaversClubOn)
    }

    fun updateSaversClubToggle(isSaversClub: Boolean) {
        _isSaversClubOnLiveData.value = isSaversClub
    }

    fun setSaversClubToggleDefaultValue(isSaversClub: Boolean?) {
        // A null argument defaults the toggle to whether the current user is already a member.
        _isSaversClubOnLiveData.value = isSaversClub ?: isCurrentUserFromSaversClub()
    }

    fun clearMiniCart() {
        resetMiniCartViewModelState()
        flightDataManager.removeFlightFromCurrentSelection()
    }

    fun updateHasUserOptedForSaversClub(hasOpted: Boolean) {
        // postValue lets this be called off the main thread. The new value is applied later, not
        // immediately.
        _hasUserOptedForSaversClub.postValue(hasOpted)
    }

    fun performAnalyticsCall(callToActionKey: String) {
        flightAvailabilityAnalytics.performAnalyticsCall(
            callToActionKey
        )
    }

    fun updateSaversClubOnAuthentication(
        resetFlightsList: () -> Unit = {},
        isSaverClub: Boolean
    ) {
        // The old toggle value is read before it is overwritten. The list is reset only when the
        // toggle was previously off.
        val isSaversClubOn = isSaversClubOnLiveData.value ?: false
        updateSaversClubToggle(isSaverClub)
        if (!isSaversClubOn) {
            resetFlightsList.invoke()
        }
        // Existing members drop any separate opt-in; everyone else gets member fares applied.
        if (isCurrentUserFromSaversClub()) {
            clearOptedMembership()
        } else {
            applyUserMemberFaresOnCurrentUser()
        }
    }

    private fun getPricesForBaseFareRestrictionBundles(
        flightCardNew: FlightCardNew,
        bundleList: List<FlightResponseBundleInfo>,
        bundlePosition: Int
    ): Pair<String, String> {
        // Both bundlePosition and bundlePosition + 1 must be valid indices into bundleList.
        val bundleOnePriceRawText = getFinalBundlePrice(
            flightCardNew,
            isSaversClubOnLiveData.value ?: false,
            bundleList[bundlePosition],
            getCurrentBookingTypeSearch()
        )
        val bundleTwoPriceRawText = getFinalBundlePrice(
            flightCardNew,
            isSaversClubOnLiveData.value ?: false,
            bundleList[bundlePosition + 1],
            getCurrentBookingTypeSearch()
        )

        var bundleOneFormattedText = bundleList[bundlePosition].bundleTitle
        var bundleTwoFormattedText = bundleList[bundlePosition + 1].bundleTitle

        // Monetary searches append only the first price part. Points searches append both parts
        // with no separator between them. Any other type leaves the titles unpriced.
        when (getCurrentBookingTypeSearch()) {
            MonetaryOnly -> {
                bundleOneFormattedText += " ${bundleOnePriceRawText.first ?: ""}"
                bundleTwoFormattedText += " ${bundleTwoPriceRawText.first ?: ""}"
            }

            Points, PointsAndMonetary -> {
                bundleOneFormattedText += " ${bundleOnePriceRawText.first ?: ""}" +
                        (bundleOnePriceRawText.second ?: "")

                bundleTwoFormattedText += " ${bundleTwoPriceRawText.first ?: ""}" +
                        (bundleTwoPriceRawText.second ?: "")
            }

            else -> {}
        }

        return Pair(bundleOneFormattedText, bundleTwoFormattedText)
    }

    fun createBaseFareRestrictionData(
        flightCardNew: FlightCardNew,
        bundleList: List<FlightResponseBundleInfo>,
        bundlePosition: Int
    ): BaseFareRestrictionData {
        var baseFareRestrictionDisclaimerInfo: BaseFareRestrictionDisclaimerInfo? = null
        var journeyBundleFeaturesMapDataBundlesInfo: BundleFeaturesMapDataBundlesInfo? = null
        var bundlePricesForDynamicText: Pair<String, String>? = null

        val uiState = flightsUiState.value
        // Unless the UI state is a success, all three fields of the result stay null.
        if (uiState?.succeeded == true) {
            baseFareRestrictionDisclaimerInfo = (uiState as ObjResult.Success).data.baseFareRestrictionDisclaimerInfo
            journeyBundleFeaturesMapDataBundlesInfo = uiState.data.journeyBundleFeaturesMapDataBundlesInfo
            // Dynamic price text needs two bundles, since both the entry at bundlePosition and the
            // one after it are read.
            if (bundleList.size > 1) {
                bundlePricesForDynamicText = getPricesForBaseFareRestrictionBundles(
                    flightCardNew,
                    bundleList,
                    bundlePosition
                )
            }
        }

        return BaseFareRestrictionData(
            baseFareRestrictionDisclaimerInfo, journeyBundleFeaturesMapDataBundlesInfo,
            bundlePricesForDynamicText
        )
    }

    fun shouldShowBaseFareRestrictionDialog(
        bundleList: List<FlightResponseBundleInfo>,
        bundlePosition: Int,
        flightCardNew: FlightCardNew
    ): Boolean {
        val uiState = flightsUiState.value
        var hideBaseFareRestriction = false
        // The hide flag is taken from the state only when disclaimer info is present. Otherwise
        // the dialog is never suppressed by it.
        if (uiState?.succeeded == true) {
            val successState = uiState as ObjResult.Success
            successState.data.baseFareRestrictionDisclaimerInfo?.let {
                hideBaseFareRestriction = successState.data.hideBaseFareRestriction
            }
        }

        // The dialog shows only when the first bundle was just added on a one-way grid card with
        // more than one bundle, and it was not hidden.
        return bundleList[bundlePosition].isAddClicked && bundlePosition == 0 && !isReturnTrip() &&
                flightCardNew.isGridBundlesAvailable && bundleList.size > 1 && !hideBaseFareRestriction
    }

    fun shouldLaunchSaversClubBottomSheet(
        addOrRemoveBundleData: AddOrRemoveBundleData
    ): Boolean {
        // The sheet shows only when a bundle is being added with the toggle on, and the user is
        // not a member, has not opted in, and the primary passenger is not flagged as a member.
        return (addOrRemoveBundleData.bundleList[addOrRemoveBundleData.bundlePosition]).isAddClicked &&
                _isSaversClubOnLiveData.value == true &&
                !isCurrentUserFromSaversClub() &&
                !hasUserOptedInForSaversClub() &&
                selectedBundleCodeOnBookingFlowLiveData.value?.isPrimaryPaxSaversClubMember != true
    }

}
