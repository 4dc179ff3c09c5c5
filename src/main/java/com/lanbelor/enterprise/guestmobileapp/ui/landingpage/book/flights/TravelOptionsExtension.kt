/*
 * Applies a fare bundle choice on a flight card in the availability grid activity.
 * handleTravelOption asks the view model for an alert. If there is one, a dialog is shown, and the
 * bundle changes only through travelOptionAccept once the user continues. Otherwise
 * addOrRemoveBundle runs at once. travelOptionAccept then updates the mini cart, disables cheaper
 * bundles on every journey card and redraws the card list.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import android.view.View
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.flights.FlightCardNew
import com.lanbelor.enterprise.guestmobileapp.ui.flights.FlightsViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleInfo
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.TravelOptionUpdateDialog
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

/**
 * This is read once, when this file's top-level members are first used, so the application
 * instance must already exist by then.
 */
val logger: ILogger = SpiritMobileApplication.getInstance().logger

fun FlightAvailabilityGridActivity.handleTravelOption(
    bundleList: List<FlightResponseBundleInfo>,
    bundlePosition: Int,
    updateBundle: (Int) -> Unit,
    removeAlreadyAddedBundle: () -> Unit,
    flightCardNew: FlightCardNew,
) {
    // bundlePosition must be a valid index into bundleList, because this log line already reads
    // that element.
    logger.d(
        TAG,
        "Bundle value inside handleTravelOption: ${bundleList[bundlePosition]}"
    )
    // A non-null alert means the change needs the user's confirmation, so the bundle is not
    // applied yet.
    val travelOptionAlert = viewModel.getTravelOptionAlert(
        bundleList,
        bundlePosition,
    )
    if (travelOptionAlert != null) {
        // The other dialog button only sets this flag and leaves the bundle unchanged.
        val listener = View.OnClickListener {
            bundleUpsellBottomSheetViewModel.isBaseRestrictionUpgradeShown = true
        }

        // The continue action clears the upgrade flag, records that the dialog was shown, and then
        // applies the bundle.
        TravelOptionUpdateDialog(
            alertData = travelOptionAlert, additionalOrCancelButtonClickListener = listener,
            closeContinueDeleteClickListener = {
                bundleUpsellBottomSheetViewModel.isBaseRestrictionUpgradeShown = false
                /* Save this value of travel option dialog. */
                viewModel.isTravelOptionDialogIsShown = true
                travelOptionAccept(
                    flightCardNew,
                    bundleList,
                    bundlePosition,
                    updateBundle,
                    removeAlreadyAddedBundle
                )
            }
        ).show(supportFragmentManager, "bundle_type_change")
    } else {
        addOrRemoveBundle(
            flightCardNew,
            bundleList,
            bundlePosition,
            updateBundle,
            removeAlreadyAddedBundle
        )
    }
}

fun FlightAvailabilityGridActivity.travelOptionAccept(
    flightCardNew: FlightCardNew,
    bundleList: List<FlightResponseBundleInfo>,
    bundlePosition: Int,
    updateBundle: (Int) -> Unit,
    removeAlreadyAddedBundle: () -> Unit
) {
    addOrRemoveBundle(flightCardNew, bundleList, bundlePosition, updateBundle, removeAlreadyAddedBundle)
    // As the dialog says, both flights take the accepted bundle, the outbound one too.
    viewModel.updateMiniCartList(bundleList[bundlePosition].bundleCode, ::updateMiniCartFlightsInfo)
    // This needs flightsUiState to hold a Success at this point, because the cast throws
    // otherwise.
    val uiState =
        viewModel.flightsUiState.value as ObjResult.Success<FlightsViewModel.FlightsUiState>
    // when any base fare is selected, make disabled all the lower price base fare.
    disableLowerBundles(
        uiState.data.journeyFlights,
        flightCardNew.flight.bundleData,
        bundleList,
        bundlePosition
    )
    (binding.rvFlightCards.adapter as? FlightDetailCardAdapterNew)?.notifyDataSetChanged()
}

/**
 * When any base fare is selected, make disabled all the lower price base fare.
 * */
private fun disableLowerBundles(
    list: List<FlightCardNew>,
    flightBundleList: List<FlightResponseBundleInfo>?,
    bundleList: List<FlightResponseBundleInfo>,
    bundlePosition: Int
) {
    // This takes the selected bundle's index in the chosen card's list and disables every lower
    // index on each card. For example, if index 2 is chosen, indices 0 and 1 are disabled
    // everywhere. If the list is null or the bundle is not found, nothing is disabled.
    list.forEach { flightCard ->
        flightCard.flight.bundleData?.let { bundleInfo ->
            val lowerBundleInfo = bundleInfo.filterIndexed { index, _ ->
                (index < (flightBundleList?.indexOf(bundleList[bundlePosition])
                    ?: index))
            }
            // The flag is set on the shared objects themselves, so the adapter refresh in
            // travelOptionAccept shows it.
            lowerBundleInfo.forEach { it.isDisabled = true }
        }

    }
}
