/*
 * Turns each upsell carousel modal state from the flow into UI actions on the fragment. Loading
 * shows a progress dialog, and every other state dismisses it before doing anything else. Success
 * draws the upgrade composable into the dialog compose view, ConnectionError shows a generic error
 * snackbar, LegacyCheckInFlow asks the landing activity to run its legacy check-in action, and
 * Idle only dismisses the dialog.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.ui.main.LandingActivity
import com.lanbelor.enterprise.guestmobileapp.ui.main.initiateCheckIn
import com.lanbelor.enterprise.guestmobileapp.utils.showSpiritSnackBarMessage

import kotlinx.coroutines.flow.FlowCollector

internal class UpsellCarouselCollector(private val fragment: MyTripFragment): FlowCollector<UpsellCarouselModalUIState> {
    override suspend fun emit(value: UpsellCarouselModalUIState) {
        when(value) {
            is UpsellCarouselModalUIState.Success -> {
                fragment.dismissProgressDialog()
                // setContent replaces whatever the compose view was showing, so each Success
                // emission redraws the modal from its own modalInfo.
                fragment.binding.dialogComposeView.setContent {
                    UpgradeFlightComposeView(value.modalInfo, fragment.upgradeYourFlightViewModel, SourceScreen.MyTrips) { bundleInfo ->
                        fragment.myTripsInfo?.let {
                            // The chosen bundle is stored only when myTripsInfo is non-null, and
                            // it is stored before check-in starts; if the activity is not a
                            // LandingActivity, the bundle is still stored but check-in never
                            // starts.
                            fragment.upgradeYourFlightViewModel.selectedBundleInfo = bundleInfo
                            (fragment.requireActivity() as? LandingActivity)?.initiateCheckIn()
                        }
                    }
                }
            }

            is UpsellCarouselModalUIState.ConnectionError -> {
                fragment.dismissProgressDialog()
                fragment.showSpiritSnackBarMessage(R.string.generic_error_message, R.drawable.failure)
            }

            is UpsellCarouselModalUIState.LegacyCheckInFlow -> {
                fragment.dismissProgressDialog()
                (fragment.requireActivity() as? LandingActivity)?.myTripsCheckInPassengerLegacyAction(false)
            }

            is UpsellCarouselModalUIState.Idle -> {
                fragment.dismissProgressDialog()
            }

            is UpsellCarouselModalUIState.Loading -> {
                fragment.showProgressDialog()
            }

        }
    }
}
