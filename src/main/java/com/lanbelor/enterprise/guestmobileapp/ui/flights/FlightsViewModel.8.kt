package com.lanbelor.enterprise.guestmobileapp.ui.flights

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.cms.data.repositories.LocalNotificationRepository
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BundleSelectedOnBookingEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.IAuthenticationManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.SpiritAuthenticationManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.bundle.IBundleRepository
import com.lanbelor.enterprise.guestmobileapp.domain.flights.FlightCardNew
import com.lanbelor.enterprise.guestmobileapp.notification.local.LocalNotificationScheduler
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightAvailabilityAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.IFlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.isBaseFare
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.points.IPointsDataManager
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import kotlinx.coroutines.launch

class FlightsViewModel(
    val logger: ILogger,
    private val spiritApp: SpiritMobileApplication,
    private val flightDataManager: IFlightDataManager,
    private val pointsDataManager: IPointsDataManager,
    private val authenticationManager: IAuthenticationManager,
    private val dataManager: DataManager,
    private val sessionManagement: SessionManagement,
    private val flightAvailabilityAnalytics: FlightAvailabilityAnalytics,
    private val featureFlags: IFeatureFlags,
    private val bundleRepository: IBundleRepository,
    private val localNotificationRepository: LocalNotificationRepository
) : AndroidViewModel(spiritApp) {

    companion object

    private var previousBundleTypeSelected: String? = null
    private var selectedJourneyIndex = 0
    private val flightsUiState: LiveData<ObjResult<FlightsUiState>> = MutableLiveData()

    fun resetFlightAndBundleAndUpdateListAndCart(
        bundleSelectedOnBookingEntity: BundleSelectedOnBookingEntity,
        updateBundleAndFlightDetails: (flight: FlightCardNew, bundleOnBookingEntity: FlightResponseBundleInfo?) -> Unit,
        updateMiniCartFlightsInfo: () -> Unit,
        updateNextBundleUpsellData: (
            currentBundle: FlightResponseBundleInfo,
            flightBundleNext: IndexedValue<FlightResponseBundleInfo>?
        ) -> Unit
    ) {
        val uiStateResult = flightsUiState.value
        // The cast below assumes that a succeeded result is always an ObjResult.Success. Any other
        // subtype reporting success would throw a ClassCastException here.
        if (uiStateResult != null && uiStateResult.succeeded) {
            (uiStateResult as ObjResult.Success<FlightsUiState>).data.journeyFlights.let {
                // Flight and bundle selections are cleared before the saved booking choice is
                // applied, so no earlier pick survives next to the restored one.
                resetSelectedFlight(it.map { fl -> fl.flight })
                resetSelectedBundles(it.map { fl -> fl.flight })
                // Journey index 0 reads the outbound position. Any other index reads the inbound
                // position.
                val selectedPosition =
                    if (selectedJourneyIndex == 0) bundleSelectedOnBookingEntity.outBoundFlightPosition
                    else bundleSelectedOnBookingEntity.inBoundFlightPosition

                // A negative position means nothing was saved for this journey. All preselection
                // is skipped, but the mini cart is still refreshed at the end.
                if (selectedPosition >= 0) {
                    //pre-select bundle
                    val preselectedSavedBundle = it[selectedPosition]
                        .flight.bundleData?.filter { bundle -> bundle.bundleCode == bundleSelectedOnBookingEntity.bundleSelected }
                    // If more than one bundle on the flight has the saved code, each one is marked
                    // added and reported through the callback.
                    preselectedSavedBundle?.forEach { bundle ->
                        bundle.bundleAdded = true
                        it[selectedPosition].flight.selectedBundleCode =
                            bundleSelectedOnBookingEntity.bundleSelected
                        updateBundleAndFlightDetails(it[selectedPosition], bundle)
                    }

                    // on the last journey of a return trip, disable the bundles placed before the selected one
                    if (isReturnTrip() && isCurrentJourneyTheLast()) {
                        // This stays -1 when the saved code is not found. Then no index is below
                        // it and nothing is disabled.
                        var bundlePosition = -1

                        it[selectedPosition].flight.bundleData?.forEachIndexed { index, bundle ->
                            if (bundle.bundleCode == bundleSelectedOnBookingEntity.bundleSelected) {
                                bundlePosition = index
                            }
                        }

                        // Every flight in the journey is affected, not only the selected one. For
                        // example, a match at index 2 disables bundles 0 and 1 on all flights.
                        it.forEach { flight ->
                            flight.flight.bundleData?.forEachIndexed { index, bundle ->
                                if (index < bundlePosition) {
                                    bundle.disabled = true
                                }
                            }
                        }
                    }
                    // preselect the upsell according to the bundle selected.
                    it[selectedPosition].flight.bundleData?.let { anyList ->
                        val bundleList =
                            if (isReturnTrip() && isCurrentJourneyTheLast()) filterBundles(
                                previousBundleTypeSelected,
                                anyList,
                                it[selectedPosition]
                            )
                            else anyList
                        // Base fare bundles are always kept. A bundle with a null code is treated
                        // as not base fare. Other bundles are kept only when their saver club flag
                        // matches the primary passenger's membership.
                        val filteredList = bundleList.filter { bundle ->
                            (bundle.bundleCode?.isBaseFare()
                                ?: false) || (bundle.isSaverClub == bundleSelectedOnBookingEntity.isPrimaryPaxSaversClubMember)
                        }
                        // The index is the position inside filteredList, which is also the list
                        // passed along. Both must stay the same list for the next-bundle lookup to
                        // line up.
                        filteredList.withIndex()
                            .filter { bundle -> bundle.value.bundleCode == bundleSelectedOnBookingEntity.bundleSelected }
                            .forEach { bundlePosition ->
                                updateNextBundleUpsellData(
                                    bundlePosition.value,
                                    getNextAvailableBundle(
                                        bundlePosition.index,
                                        it[selectedPosition].flight,
                                        filteredList
                                    )
                                )
                            }
                    }

                }
            }
        }
        // This runs even when the UI state is missing or failed.
        updateMiniCartList(bundleSelectedOnBookingEntity.bundleSelected, updateMiniCartFlightsInfo)
    }

    /**
     * Updates the selected bundle of the first selected flight after login, switching its saver club variant
     * to match the primary passenger's membership.
     */
    internal fun updateSelectedBundleAndSaverClubInDbAfterLogin(
        isPrimaryPaxSaverClub: Boolean,
        baseRestrictionUpgradeShown: Boolean
    ) {
        //get the first selectedFlight
        val selectedFlightPair = getSelectedFlights().firstOrNull()
        val selectedFlight = selectedFlightPair?.first
        // Only the first selected flight is updated. Codes other than "BF" keep their digits and
        // get a new suffix, "C" for saver club and "S" otherwise; for example, "B2S" becomes "2C"
        // for a member. "BF" passes through unchanged.
        selectedFlight?.selectedBundleCode?.let { selectedBundleCode ->
            updateSelectedBundleAndFlightPosition(
                bundleSelected = selectedBundleCode
                    .takeIf { it != "BF" }
                    ?.replace("[^0-9]".toRegex(), "")
                    ?.plus(if (isPrimaryPaxSaverClub) "C" else "S")
                    ?: selectedBundleCode,
                isPrimaryPaxSaverClub,
                isBaseRestrictionUpgradeShown = baseRestrictionUpgradeShown
            )
        }
    }

    fun setLoginLocationForAnalytics(loginLocation: SpiritAuthenticationManager.LoginLocation) {
        authenticationManager.setLoginLocation(loginLocation)
    }

    fun callAnalyticsPurchaseMorePointsSelected(
        showProgressDialog: () -> Unit,
        flight: Flight,
        primaryButtonText: String
    ) {
        // The progress dialog is shown before the analytics call and the purchase step start.
        showProgressDialog.invoke()
        trackAnalyticsCallToAction(primaryButtonText)
        purchaseMorePointsSelected(flight)
    }

    fun addDetailsForTripReminderNotificationDb() {
        // A reminder is only scheduled when the flights state has succeeded. The work runs in
        // viewModelScope, so it is cancelled if the ViewModel is cleared first.
        if (flightsUiState.value?.succeeded == true) {
            viewModelScope.launch {
                localNotificationRepository.getEnabledNotificationData(
                    LocalNotificationScheduler.NotificationType.SEARCH_TRIP_REMINDER
                )
                    ?.let { enableNotificationData ->
                        val longValue: Long = enableNotificationData.scheduleTime.toLong()
                        LocalNotificationScheduler.scheduleNotification(
                            spiritApp,
                            longValue,
                            enableNotificationData.scheduleUnit
                        )
                    }
            }
        }
    }

    class Factory(
        private val logger: ILogger,
        private val spiritApp: SpiritMobileApplication,
        private val flightDataManager: IFlightDataManager,
        private val pointsDataManager: IPointsDataManager,
        private val authenticationManager: IAuthenticationManager,
        private val dataManager: DataManager,
        private val sessionManagement: SessionManagement,
        private val flightAvailabilityAnalytics: FlightAvailabilityAnalytics,
        private val bundleRepository: IBundleRepository,
        private val localNotificationRepository: LocalNotificationRepository
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {

        /**
         * The cast is unchecked. It is only reached after isAssignableFrom confirms that the
         * requested class accepts a FlightsViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(FlightsViewModel::class.java)) {
                // Feature flags come from the application instead of a factory parameter.
                return FlightsViewModel(
                    logger,
                    spiritApp,
                    flightDataManager,
                    pointsDataManager,
                    authenticationManager,
                    dataManager,
                    sessionManagement,
                    flightAvailabilityAnalytics,
                    spiritApp.featureFlags,
                    bundleRepository,
                    localNotificationRepository
                ) as T
            }
            // Any other ViewModel class requested from this factory fails here.
            throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
        }
    }
}
