package com.lanbelor.enterprise.guestmobileapp.ui.flights

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BundleSelectedOnBookingEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.bundle.IBundleRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flights.isBfsAvailable
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flights.isPremiumAvailable
import com.lanbelor.enterprise.guestmobileapp.domain.model.AlertData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FlightsViewModel(application: Application) : AndroidViewModel(application) {

    data class FlightsUiState(val data : FlightsScreenModel?,
                              val travelOptionUpgrade: AlertData? = null,
                              val travelOptionDowngrade: AlertData? = null,
                              val travelOptionUpgradeV2: AlertData? = null,
                              val travelOptionDowngradeV2: AlertData? = null ,
                              val addBundleOnOutbound: Boolean = true
                              )


    fun saveSeatUpsellBundles(flight: Flight, previousTripBundleDetail: Flight?) {
        /**
         * The save runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
         */
        viewModelScope.launch {
            bundleRepository.saveBundle(flight, previousTripBundleDetail)
        }
    }


    private fun isNextBundleAvailable(
        flightResponseBundleInfo: FlightResponseBundleInfo,
        flight: Flight
    ): Boolean {
        // Premium is checked before BFS, so a bundle flagged as both is judged only as premium.
        return when {
            flightResponseBundleInfo.isPremium -> isPremiumAvailable(flight,flightResponseBundleInfo)
            flightResponseBundleInfo.isBFS -> isBfsAvailable(flight,flightResponseBundleInfo)
            else -> false
        }
    }

    /**
     * Checks if the next bundle is available for return trips.
     *
     * The bundle has to be available on both the flight selected on the outbound
     * and the given flight. Premium and BFS bundles are checked separately.
     */
    private fun isNextBundleAvailableForReturnTrip(
        bundle: FlightResponseBundleInfo,
        flight: Flight
    ) = if (bundle.isPremium) {
        // Premium takes precedence here too. A bundle that is neither premium nor BFS gives false.
        isPremiumAvailable(getFlightSelectedOnOutbound(), bundle) && isPremiumAvailable(flight, bundle)
    } else {
        bundle.isBFS && isBfsAvailable(getFlightSelectedOnOutbound(), bundle) && isBfsAvailable(flight, bundle)
    }


    /**
     * Finds the next available bundle in the list that can be offered to the user,
     * based on the bundle position, flight and bundle list of the given data.
     */
    fun getNextAvailableBundle(data: AddOrRemoveBundleData): IndexedValue<FlightResponseBundleInfo>? {
        return getNextAvailableBundle(data.bundlePosition, data.flightCardNew.flight, data.bundleList)
    }


    /**
     * Finds the next available bundle in the list that can be offered to the user.
     *
     * It first finds all bundles that come *after* the currently selected one, then iterates through them
     * to find the first one that is actually available for the given flight. Reaching a bundle that is
     * neither BFS nor premium ends the search with null.
     *
     */
    private fun getNextAvailableBundle(
        selectedBundlePosition: Int,
        flight: Flight,
        bundleList: List<FlightResponseBundleInfo>?
    ): IndexedValue<FlightResponseBundleInfo>? {
        val nextAvailableBundleIndexedValue =
            bundleList
                ?.filterIndexed { index, _ ->
                    index > selectedBundlePosition
                }?.withIndex()
                ?.find { (_, bundleResponse) ->
                    if(bundleResponse.isBFS || bundleResponse.isPremium) {
                        // return trips also check the flight selected on the outbound
                       if (isReturnTrip()) {
                           isNextBundleAvailableForReturnTrip(bundleResponse, flight)
                       } else {
                           isNextBundleAvailable(bundleResponse, flight)
                       }
                    } else {
                        // This labelled return exits getNextAvailableBundle itself, not just the
                        // find lambda, so bundles after a non-BFS, non-premium one are never
                        // checked.
                        return@getNextAvailableBundle null
                    }
                }

        // The filtered list is re-indexed from 0 by withIndex, so the found index is not a
        // position in bundleList. This lookup maps it back by bundleCode. Example: with selected
        // position 1 in a list of four, a match at filtered index 0 is returned as index 2. If
        // codes repeat, the first match wins.
        return bundleList?.withIndex()
            ?.find {
                it.value.bundleCode == nextAvailableBundleIndexedValue?.value?.bundleCode
            }
    }

    /**
     * Calculates the price difference between two bundles.
     */
    fun getDeltaPriceDiff(
        nextBundleData: FlightResponseBundleInfo?,
        currentBundleData: FlightResponseBundleInfo?
    ): Double {
        // A missing bundle on either side means no price difference.
        if (nextBundleData == null || currentBundleData == null) return 0.0

        val priceDiff = when {
            // A saver-club current bundle compares saver prices on both bundles. Otherwise
            // standard prices are compared.
            currentBundleData.isSaverClub -> calculatePriceDiff(
                nextBundleData.saverActualPricePerPax,
                currentBundleData.saverActualPricePerPax
            )

            !currentBundleData.isSaverClub -> calculatePriceDiff(
                nextBundleData.standardActualPricePerPax,
                currentBundleData.standardActualPricePerPax
            )
            else -> 0.0
        }

        // An unparsable or missing price gives no difference rather than an error.
        return priceDiff ?: 0.0
    }

    /**
     * Returns null when either price is missing or not numeric. Example: "45.00" and "20.50" give
     * 24.5.
     */
    private fun calculatePriceDiff(nextPrice: String?, currentPrice: String?): Double? {
        val next = nextPrice?.toDoubleOrNull()
        val current = currentPrice?.toDoubleOrNull()
        return if (next != null && current != null) next - current else null
    }

    /**
     * Alerts that are null stay null; only existing V2 alerts get the added bundle code.
     */
    private fun FlightsUiState.updateLatestTravelAlertWithSelectedCode(
        selectedBundleCode: String?
    ): FlightsUiState {
        return copy(
            travelOptionUpgradeV2 = travelOptionUpgradeV2?.copy(addedBundleCode = selectedBundleCode),
            travelOptionDowngradeV2 = travelOptionDowngradeV2?.copy(addedBundleCode = selectedBundleCode)
        )
    }

    private fun updateSelectedBundleInDB(
        bundleCode: String,
        saverClubMember: Boolean,
        outboundFlightPosition: Int,
        inboundFlightPosition: Int,
        isBaseRestrictionUpgradeShown: Boolean
    ) {
        viewModelScope.launch {
            bundleRepository.saveSelectedBundleCodeOnBookingFlow(
                bundleCode,
                saverClubMember,
                outboundFlightPosition,
                inboundFlightPosition,
                isBaseRestrictionUpgradeShown
            ).collect()
        }
    }


    fun getSelectedBundleCodeOnBookingFlow(
        updateList: () -> Unit = {}
    ) {
        viewModelScope.launch {
            // The first non-null emission only starts the UI-state subscription. Later non-null
            // emissions write the bundle back with the current
            // isBaseRestrictionUpgradeShownOnOutbound value.
            var isFirstInvocation = true
            bundleRepository.getSelectedBundleCodeFlow()
                .collect { selectedBundle->
                    if (selectedBundle != null) {
                        if(isFirstInvocation) {
                            getLatestSelectedBundleCode(updateList = updateList)
                            isFirstInvocation = false
                        }else {
                            updateSelectedBundleInDB(
                                selectedBundle.bundleCode,
                                selectedBundle.isSaverClubMember.toBoolean(),
                                selectedBundle.outboundFlightPosition,
                                selectedBundle.inboundFlightPosition,
                                isBaseRestrictionUpgradeShownOnOutbound
                            )
                        }
                    } else {
                        // With no stored bundle, the subscription is started again and the
                        // outbound base-restriction flag is cleared.
                        getLatestSelectedBundleCode(updateList = updateList)
                        isBaseRestrictionUpgradeShownOnOutbound = false
                    }
                }
        }
    }

    fun getLatestSelectedBundleCode(updateList: () -> Unit) {
        //  UI Data Binding - Get Database state
        viewModelScope.launch {
            bundleRepository.getSelectedBundleCodeOnBookingFlow().collect { latestBundleCode ->
                withContext(Dispatchers.Default) {
                    // A missing state starts from FlightsUiState(null). Its null data stays null
                    // in updateSelectedCodes, so only the V2 alerts receive the code.
                    _flightsUiState.updateAndGet { oldState->
                        (oldState ?: FlightsUiState(null))
                            .updateSelectedCodes(
                                latestBundleCode?.bundleSelected,
                                latestBundleCode?.isSaverClub,
                                latestBundleCode?.outboundFlightPosition,
                                latestBundleCode?.inboundFlightPosition,
                                latestBundleCode?.isBaseRestrictionUpgradeShown
                            ).updateLatestTravelAlertWithSelectedCode(latestBundleCode?.bundleSelected)

                    }
                    // This runs after the state update and only when no bundle is stored.
                    if(latestBundleCode == null){
                        updateList()
                    }
                }
            }

        }
    }

    private suspend fun clearPreviouslySelectedBundleFromDB() {
        // The delete flow is collected to completion before this function returns.
        bundleRepository.deleteSelectedBundleCodeOnBookingFlow().collect()
    }

    /**
     * Builds the travel option alert for a return trip when the bundle at the given position
     * differs from the bundle already selected: the upgrade alert for a later bundle,
     * the downgrade alert for an earlier one.
     */
    fun getTravelOptionAlert(
        bundleList: List<FlightResponseBundleInfo>,
        bundlePosition: Int
    ): AlertData? {
        // Travel option alerts apply only to return trips. One-way trips always get null.
        if(!isReturnTrip()) {
            return null
        }
        
        val selectedBundleCode = selectedBundleCodeOnBookingFlowLiveData.value?.bundleSelected

        // Early validation
        if (bundleList.isEmpty() || bundleList[bundlePosition].bundleCode == selectedBundleCode) {
            return null
        }

        // This is -1 when no bundle matches the selected code, so every valid bundlePosition then
        // takes the upgrade branch.
        val existingBundlePosition =
            bundleList.indexOfFirst { it.bundleCode == selectedBundleCode }

        // The cast throws unless flightsUiState currently holds ObjResult.Success, so this must
        // only run once flights have loaded.
        val uiStateValue = flightsUiState.value as ObjResult.Success<FlightsUiState>

        val uiState = uiStateValue.data
        return when {
            bundlePosition > existingBundlePosition -> {
                uiState.travelOptionUpgradeV2?.let { offer ->
                    offer.updatePlaceHolder(
                        isDownGrade = false,
                        bundleCode = bundleList[bundlePosition].bundleCode,
                        title = bundleList[bundlePosition].bundleTitle.orEmpty(),
                        addedBundleCode = selectedBundleCode,
                        existingBundleTitle = ""
                    )
                }
            }
            bundlePosition < existingBundlePosition -> { // Downgrade case
                uiState.travelOptionDowngradeV2?.let { offer ->
                    offer.updatePlaceHolder(
                        isDownGrade = true,
                        bundleCode = bundleList[bundlePosition].bundleCode,
                        title = bundleList[bundlePosition].bundleTitle.orEmpty(),
                        addedBundleCode = selectedBundleCode,
                        existingBundleTitle = bundleList[existingBundlePosition].bundleTitle.orEmpty()
                    )
                }
            }
            else -> null // Same bundle case
        }
    }

    /**
     * When data is null the state is returned with data still null, and the selection is not
     * recorded.
     */
    private fun FlightsUiState.updateSelectedCodes(selectedBundleCode: String?,
                                                   isSaverClubCode: Boolean?,
                                                   outboundPosition: Int?,
                                                   inboundPosition: Int?,
                                                   showBaseRestrictionUpgradeModal: Boolean?) =
        copy(
            data = data?.copy(
                selectedAddOnBundle = selectedBundleCode,
                selectedAddOnBundleForIsSaverClub = isSaverClubCode,
                selectedAddOnBundleForOutboundPosition = outboundPosition,
                selectedAddOnBundleForInboundPosition = inboundPosition,
                showBaseRestrictionUpgradeModalShown = showBaseRestrictionUpgradeModal
            )
        )

}
