/*
 * Shows alert dialogs and navigates back to FlightAvailabilityGridActivity during traveler
 * information entry, and derives two booking values: the mini-cart title and the fare type that
 * matches the primary passenger's club membership. Each dialog is a GenericErrorDialogModal filled
 * from alert data, and its primary button starts the grid activity with a distinguishing boolean
 * extra. That restart uses CLEAR_TOP with SINGLE_TOP, so an existing grid instance already in the
 * task is brought forward and receives the new intent rather than being stacked again.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.domain.cart.MiniCartFlightsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.model.AlertData
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AlertDataDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightAvailabilityGridActivity
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.SelectedFlightType
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.genericErrorDialogModal.GenericErrorDialogModal

/**
 * The primary button runs the caller's lambda rather than navigating directly, so the caller
 * decides what happens next (for example, calling navigateToFlightAvailabilityGrid).
 */
fun showSSRRestrictionsChangeBundleWarningDialog(
    activity: AppCompatActivity,
    alertData: AlertData?,
    navigateToFlightAvailabilityGrid: () -> Unit
) {
    // With null alert data no dialog is shown and the callback never runs.
    alertData?.let {
        val genericErrorDialogModal = GenericErrorDialogModal(
            titleString = it.title.toString(),
            body = it.body?.text,
            closeContinueDeleteButtonDescription = it.primaryButtonText.toString(),
            additionalOrCancelButtonDescription = it.secondaryButtonText.orEmpty(),
            closeContinueDeleteClickListener = { navigateToFlightAvailabilityGrid() },
            additionalOrCancelButtonClickListener = null,
            analyticsScreenCallDescription = it.analytics.toString(),
            dismissOnOutsideTouch = true
        )
        genericErrorDialogModal.show(activity.supportFragmentManager, "ssr_restrictions_warning_dialog_tag")
    }
}

/**
 * The "is_from_ssr_restrictions" extra lets the grid screen tell this return apart from the
 * "noSeats" return made by navigateToBundlesActivity.
 */
fun navigateToFlightAvailabilityGrid(activity: AppCompatActivity) {
    val intent = Intent(activity, FlightAvailabilityGridActivity::class.java)
        .apply {
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            putExtra("is_from_ssr_restrictions", true)
        }
    activity.startActivity(intent)
}

/**
 * Unlike the SSR dialog, the primary button's navigation is fixed here rather than supplied by the
 * caller.
 */
fun AppCompatActivity.showBfsAlertDialog(alertData: AlertDataDto) {
    val bfsErrorDialog = GenericErrorDialogModal(
        titleString = alertData.title.toString(),
        body = alertData.body?.text,
        closeContinueDeleteButtonDescription = alertData.primaryButtonText.toString(),
        additionalOrCancelButtonDescription = alertData.secondaryButtonText.orEmpty(),
        closeContinueDeleteClickListener = { navigateToBundlesActivity() },
        additionalOrCancelButtonClickListener = { },
        analyticsScreenCallDescription = alertData.analytics.toString(),
        dismissOnOutsideTouch = true
    )
    bfsErrorDialog.show(supportFragmentManager, "BFSErrorDialogModal")
}

/**
 * Uses the same clear-top, single-top restart as navigateToFlightAvailabilityGrid, but sets
 * "noSeats" instead.
 */
private fun AppCompatActivity.navigateToBundlesActivity() {
    val intent = Intent(this, FlightAvailabilityGridActivity::class.java)
        .apply {
            putExtra("noSeats", true)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    startActivity(intent)
}

/**
 * A non-empty "mini_cart_title" extra wins; a missing or empty extra falls back to a plural count
 * of chosen flights, for example two flights selects the plural form for 2 and formats it with 2.
 */
fun Activity.getMiniCartTitle(miniCartFlightsInfo: MiniCartFlightsInfo): String {
    val inputTitle = this.intent.getStringExtra("mini_cart_title").orEmpty()
    return inputTitle.ifEmpty {
        this.resources.getQuantityString(
            R.plurals.flight_count,
            miniCartFlightsInfo.chosenFlights.size,
            miniCartFlightsInfo.chosenFlights.size
        )
    }
}

/**
 * Maps between standard and Savers Club variants of the same payment mode, for example
 * STANDARD_POINTS with true gives SAVERS_CLUB_POINTS, and SAVERS_CLUB_CASH with false gives
 * STANDARD_CASH. Any other value, including one already matching the membership, is returned
 * unchanged.
 */
fun FlightDataManager.SelectedFlightType.getSelectedFlightTypeDependUpOnPrimaryPax(primaryPaxSaversClubMember: Boolean): SelectedFlightType {
    var noneSaversType = this

    if (primaryPaxSaversClubMember) {
        // Primary PAX is saver club member
        when (noneSaversType) {
            SelectedFlightType.STANDARD_CASH -> {
                noneSaversType = SelectedFlightType.SAVERS_CLUB_CASH
            }

            SelectedFlightType.STANDARD_POINTS -> {
                noneSaversType = SelectedFlightType.SAVERS_CLUB_POINTS
            }

            SelectedFlightType.STANDARD_POINTS_WITH_CASH -> {
                noneSaversType = SelectedFlightType.SAVERS_CLUB_POINTS_WITH_CASH
            }

            else -> {
            }
        }
    } else {
        // Primary PAX is not saver club member
        when (noneSaversType) {
            SelectedFlightType.SAVERS_CLUB_CASH -> {
                noneSaversType = SelectedFlightType.STANDARD_CASH
            }

            SelectedFlightType.SAVERS_CLUB_POINTS -> {
                noneSaversType = SelectedFlightType.STANDARD_POINTS
            }

            SelectedFlightType.SAVERS_CLUB_POINTS_WITH_CASH -> {
                noneSaversType = SelectedFlightType.STANDARD_POINTS_WITH_CASH
            }

            else -> {
            }
        }
    }

    return noneSaversType
}
