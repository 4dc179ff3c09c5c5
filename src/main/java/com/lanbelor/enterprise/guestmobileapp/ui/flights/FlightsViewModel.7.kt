package com.lanbelor.enterprise.guestmobileapp.ui.flights

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.bundle.IBundleRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flights.getPriceAndPointsPerPax
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flights.isBfsUnavailable
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flights.isPremiumUnavailable
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flights.roundUpValue
import com.lanbelor.enterprise.guestmobileapp.domain.cart.MiniCartFlightsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.flights.FlightCardNew
import com.lanbelor.enterprise.guestmobileapp.domain.model.AlertData
import com.lanbelor.enterprise.guestmobileapp.domain.model.Body
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.IFlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.getFarePoints
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.getTotalFlightsFare
import com.lanbelor.enterprise.guestmobileapp.utils.formatNumber
import com.lanbelor.enterprise.guestmobileapp.utils.formatWithThousandComma
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FlightsViewModel(
    application: Application,
    private val flightDataManager: IFlightDataManager,
    private val bundleRepository: IBundleRepository,
    private val flightsUiState: LiveData<ObjResult<FlightsUiState>>
) : AndroidViewModel(application) {
    private var selectedJourneyIndex = 0

    private fun AlertData.updatePlaceHolder(isDownGrade: Boolean, bundleCode: String, title: String, addedBundleCode: String, existingBundleTitle: String): AlertData {
        val totalPriceForThisPaxForOutFlights = flightSelectedOnOutbound.getTotalFlightsFare(
            selectedFlightType
        )

        val myTotalLoyaltyPointsPerPaxForOutBound = flightSelectedOnOutbound.getFarePoints(
            selectedFlightType
        )

        // Looks up the new bundle by code on the outbound flight. It is null when bundleData is
        // null or the code is absent.
        val selectedBundle = flightSelectedOnOutbound.bundleData?.find { it.bundleCode == bundleCode }?.getPriceAndPointsPerPax()

        val existingBundleSelectedOnOutbound = flightSelectedOnOutbound.bundleData?.find { it.bundleCode == addedBundleCode }?.getPriceAndPointsPerPax()

        // Points are parsed as Float and then truncated, so "2000.7" becomes 2000. A missing
        // bundle counts as 0.
        val existingBundleSelectedPoints = existingBundleSelectedOnOutbound?.second?.toFloat()?.toInt() ?: 0

        val pointsDifferenceBetweenSelectBundleAndExistingBundle = myTotalLoyaltyPointsPerPaxForOutBound - existingBundleSelectedPoints

        val selectedPriceEndPaxBundle = selectedBundle?.first?.toFloat() ?: 0F

        // Points bookings have no cash price, so the downgrade shows points only.
        val priceForDowngrade = if (currentBookingTypeSearch == FlightDataManager.BookingTypeSearch.Points) {
            0F // no cash price for points bookings
        } else {
            selectedPriceEndPaxBundle + totalPriceForThisPaxForOutFlights
        }

        // Per-pax fare points minus the existing bundle's points, plus the new bundle's points.
        // For example, 10000 - 2000 + 500 = 8500.
        val pointsForDowngrade = pointsDifferenceBetweenSelectBundleAndExistingBundle + (selectedBundle?.second?.toFloat() ?: 0F)

        // Upgrades show only the difference between the two bundles. This is null when the
        // selected code is not in bundleData.
        val upgradePrice = selectedBundle?.first?.toFloat()?.minus((existingBundleSelectedOnOutbound?.first?.toFloat() ?: 0F))

        val upgradePoints = selectedBundle?.second?.toFloat()?.minus(existingBundleSelectedOnOutbound?.second?.toFloat() ?: 0F)

        val bundlePrice = getTextFromPriceAndPoints(if (isDownGrade) priceForDowngrade else upgradePrice, if (isDownGrade) pointsForDowngrade.toFloat() else upgradePoints)

        val finalText: String?
        if (isDownGrade) {
            // The flight fare is added only when the existing bundle has a price. A zero-priced
            // existing bundle shows $0 rather than the bare fare.
            val existingBundlePrice = (existingBundleSelectedOnOutbound?.first?.toFloat()?.let { it + if (it == 0F) 0F else totalPriceForThisPaxForOutFlights }) ?: 0F

            val existingBundlePoints = pointsDifferenceBetweenSelectBundleAndExistingBundle + (existingBundleSelectedOnOutbound?.second?.toFloat() ?: 0F)

            val existingBundle = getTextFromPriceAndPoints(existingBundlePrice, existingBundlePoints.toFloat())

            finalText = body?.text?.replace("EXISTING_BUNDLE_NAME_PLACEHOLDER_TEXT", existingBundleTitle)?.replace("NEW_BUNDLE_NAME_PLACEHOLDER_TEXT", title)?.replace("EXISTING_BUNDLE_PRICE_PLACEHOLDER_TEXT", existingBundle)?.replace("NEW_BUNDLE_PRICE_PLACEHOLDER_TEXT", bundlePrice)
        } else {
            finalText = body?.text?.replace("NEW_BUNDLE_NAME_PLACEHOLDER_TEXT", title)?.replace("BUNDLE_PRICE_PLACEHOLDER_TEXT", bundlePrice)
        }

        return copy(body = Body(text = finalText))
    }

    private fun getTextFromPriceAndPoints(price: Float?, points: Float?): String {
        val modifiedPrice = "$"+ roundUpValue(price)
        val modifiedPoints = points?.let { MiniCartFlightsInfo.formatPoints(it.toInt() ) }
        // With both values positive the text reads "points, +$price". With points only it shows
        // the points. In every other case it falls back to the price text.
        val priceAndPoints = if (points != null && points > 0f && price != null && price > 0f) {
            "$modifiedPoints, +$modifiedPrice"
        } else if (points != null && points > 0f) {
            modifiedPoints ?: ""
        } else modifiedPrice

        return priceAndPoints
    }

    val insufficientPointsAlert: AlertData?
        get() = (flightsUiState.value as ObjResult.Success<FlightsUiState>).data.insufficientPoints?.updateInsufficientPlaceHolder()

    private fun AlertData.updateInsufficientPlaceHolder(): AlertData {
        val requiredPoints = flightDataManager.getTotalPointsRequired(0).formatWithThousandComma()
        return this.copy(
            body = Body(
                this.body?.text?.replace("REQUIRED_POINTS_PLACEHOLDER_TEXT", requiredPoints)?.replace("USER_AVAILABLE_POINTS_PLACEHOLDER_TEXT", userAvailablePointsForJourneys.formatWithThousandComma())
            )
        )
    }

    fun getPointsByBundle(bundle: FlightResponseBundleInfo?): Int {
        return when {
            // Saver club bundles report saver points and all others report standard points. A
            // missing bundle or value gives 0.
            bundle?.isSaverClub == true -> bundle.saversTotalLoyaltyPointsPerPax?.formatNumber() ?: 0
            else -> bundle?.standardTotalLoyaltyPointsPerPax?.formatNumber() ?: 0
        }
    }

    fun filterBundles(bundleTypeSelected: String?, mainBundleData: List<FlightResponseBundleInfo>, flight: FlightCardNew): List<FlightResponseBundleInfo> {
        // A null or empty selection leaves the list unfiltered.
        return if (bundleTypeSelected.isNullOrEmpty()) mainBundleData else {
            val selectBundle = mainBundleData.find { it.bundleCode == bundleTypeSelected }

            val selectedIndex = when {
                selectBundle == null -> -1
                selectBundle.isBFS -> {
                    when (flight.flight.isBfsUnavailable(selectBundle)) {
                        true -> lastAvailableBundleIndex(mainBundleData, selectBundle, flight)
                        else -> mainBundleData.indexOf(selectBundle)
                    }
                }
                selectBundle.isPremium -> {
                    // Premium falls back only when premium is unavailable on this flight and BFS
                    // is also unavailable on either flight. Otherwise the premium bundle itself
                    // stays the cut-off.
                    when (flight.flight.isPremiumUnavailable(selectBundle) && isBfsUnAvailable(flight)) {
                        true -> lastAvailableBundleIndex(mainBundleData, selectBundle, flight)
                        else -> mainBundleData.indexOf(selectBundle)
                    }
                }
                else -> mainBundleData.indexOf(selectBundle)
            }

            // Keeps the chosen bundle and every bundle after it. When the code is not found,
            // selectedIndex is -1, so the whole list is returned.
            mainBundleData.filterIndexed { idx, _ -> idx >= selectedIndex }
        }
    }

    private fun isBfsUnAvailable(flight: FlightCardNew): Boolean {
        return !flight.flight.bfsGridBundleUnavailableLabel.isNullOrBlank() || !flightSelectedOnOutbound.bfsGridBundleUnavailableLabel.isNullOrBlank()
    }

    // Walks back from the selected bundle to the nearest one available on both flights
    private fun lastAvailableBundleIndex(mainBundleData: List<FlightResponseBundleInfo>, selectedBundle: FlightResponseBundleInfo, flight: FlightCardNew): Int {
        var selectedIndex = mainBundleData.indexOf(selectedBundle)

        // Bundles are checked from the selected one back toward index 0. If none is available on
        // both flights, the selected bundle's own index is returned.
        for (i in selectedIndex downTo 0) {
            val bundle = mainBundleData[i]
            val isBfsAvailable = !flightSelectedOnOutbound.isBfsUnavailable(bundle) && !flight.flight.isBfsUnavailable(bundle)
            val isPremiumAvailable = !flightSelectedOnOutbound.isPremiumUnavailable(bundle) && !flight.flight.isPremiumUnavailable(bundle)
            if ( isBfsAvailable && isPremiumAvailable) {
                selectedIndex = i
                break
            }
        }

        return selectedIndex
    }

    internal fun updateSelectedBundleAndFlightPosition(bundleSelected: String?,
                                            isPrimaryPaxSaverClub: Boolean? = null,
                                            isBaseRestrictionUpgradeShown: Boolean) {
        var outboundFlightPosition = -1
        var inboundFlightPosition = -1
        val uiState = flightsUiState.value
        if (uiState?.succeeded == true) {
            (uiState as ObjResult.Success<FlightsUiState>).data.journeyFlights.withIndex().firstOrNull { it.value.isExpanded }?.index?.takeIf { it >= 0 }?.also {
                if (selectedJourneyIndex == 0) outboundFlightPosition = it
                else inboundFlightPosition = it
            }
        }
        // A null bundle code stops here, so nothing is written. The positions above are computed
        // but discarded in that case.
        updateSelectedBundleInDB(bundleSelected ?: return,
            isPrimaryPaxSaverClub ?: isSaversClubFlightSelected,
            outboundFlightPosition,
            inboundFlightPosition,
            isBaseRestrictionUpgradeShown = isBaseRestrictionUpgradeShown
        )
    }

    private fun updatePrimaryPasSaverClub(primaryPaxSaversClubMember: Boolean) {
        viewModelScope.launch {
            // The flow does no work until it is collected.
            bundleRepository.updatePrimaryPasSaverClub(primaryPaxSaversClubMember).collect()
        }
    }

    fun updateInBoundFlightPosition(flightPosition: Int) {
        viewModelScope.launch {
            // The flow does no work until it is collected.
            bundleRepository.updateInBoundFlightPosition(flightPosition).collect()
        }
    }

    fun updateMiniCartList(bundleSelected: String?, updateMiniCartFlightsInfo: () -> Unit) {
        // Every selected flight gets the same bundle code and is re-added at its own index.
        flightDataManager.selectedFlights.indices.forEach { index ->
            flightDataManager.selectedFlights[index].first.selectedBundleCode = bundleSelected
            flightDataManager.addFlightToCurrentSelection(
                index,
                flightDataManager.selectedFlights[index].first,
                selectedFlightType
            )
        }
        // Runs once, after all selected flights have been updated.
        updateMiniCartFlightsInfo()
    }
}
