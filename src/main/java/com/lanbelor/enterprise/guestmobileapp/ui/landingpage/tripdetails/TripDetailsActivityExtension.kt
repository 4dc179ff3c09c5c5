/*
 * Extension functions on TripDetailsActivity connect the upgrade-your-flight dialog and the travel
 * guard banner to its view binding, and turn view model state into progress dialogs, snackbars and
 * check-in navigation. The upsell carousel flow renders the upgrade view on success. The view's
 * check-in callback stores the chosen bundle on upgradeYourFlightViewModel and then calls
 * checkInOrBoardingPassClickHandler. proceedToCheckIn reads that stored bundle to choose between
 * posting an upgrade and navigating at once. observeBundleUpgrade handles the posted result.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails

import android.content.Intent
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.SourceScreen
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.UpgradeFlightComposeView
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.UpgradeYourFlightViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.UpsellCarouselModalUIState
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.UpgradeYourFlightModalInfoList
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.showSpiritSnackBarMessage
import kotlinx.coroutines.launch

/**
 * Shows the upgrade your flight compose view in the dialog compose view.
 */
fun TripDetailsActivity.createUpgradeYourFlightView(
    viewModel: UpgradeYourFlightViewModel,
    upgradeYourFlightModalInfoList: UpgradeYourFlightModalInfoList
) {
    // setContent replaces any earlier composition, so each Success state redraws the dialog view
    // with its latest modal list.
    viewBinding.dialogComposeView.setContent {
        // The bundle is stored before the handler runs because proceedToCheckIn later checks its
        // bundleCode to decide whether an upgrade request is needed.
        UpgradeFlightComposeView(
            list = upgradeYourFlightModalInfoList,
            viewModel = viewModel,
            sourceScreen = SourceScreen.TripDetails,
            processCheckInClicked = {
                upgradeYourFlightViewModel.selectedBundleInfo = it
                checkInOrBoardingPassClickHandler()
            })
    }

}

/**
 * It contains method to create travel guard view.
 */
fun TripDetailsActivity.createTravelGuardView() {
    val view = viewBinding.travelGuardDetailsComposeView
    // The composition is disposed only when the view tree's lifecycle is destroyed, so it stays
    // alive while the view detaches and reattaches.
    view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    lifecycleScope.launch {
        // Collection is cancelled on stop and restarted on start, so visibility updates only while
        // the screen is at least started.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.travelGuardState.collect {
                // A null travel guard state hides the banner, and any non-null value shows it.
                view.isVisible = it != null
            }
        }
    }

    view.setContent {
        TravelGuardBanner()
    }

}

/**
 * Handle upsell carousel modal response.
 */
fun TripDetailsActivity.upsellCarouselModalUIState() {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            upgradeYourFlightViewModel.upsellCarouselModalUIState.collect { uiState ->
                when (uiState) {
                    is UpsellCarouselModalUIState.Success -> {
                        dismissProgressDialog()
                        createUpgradeYourFlightView(upgradeYourFlightViewModel, uiState.modalInfo)
                    }
                    is UpsellCarouselModalUIState.ConnectionError -> {
                        dismissProgressDialog()
                        // The label is needed because inside launch, plain this is the coroutine
                        // scope, not the activity.
                        this@upsellCarouselModalUIState.showSpiritSnackBarMessage(
                            R.string.generic_error_message, R.drawable.failure
                        )
                    }
                    is UpsellCarouselModalUIState.LegacyCheckInFlow -> {
                        dismissProgressDialog()
                        checkInOrBoardingPassClickHandler()
                    }
                    is UpsellCarouselModalUIState.Loading -> {
                        // Loading is the only state that shows the progress dialog, and every
                        // other branch dismisses it.
                        showProgressDialog()
                    }
                    is UpsellCarouselModalUIState.Idle -> {
                        dismissProgressDialog()
                    }

                }

            }
        }
    }

}

fun TripDetailsActivity.observeBundleUpgrade() {
    // With the activity as lifecycle owner, results arrive only while it is active. Both Success
    // and Error go on to review passengers, and only ConnectionError stops with a snackbar.
    upgradeYourFlightViewModel.postBundleLiveData.observe(this) { result ->
        when (result) {
            is ObjResult.Loading -> {
                showProgressDialog()
            }

            is ObjResult.Success -> {
                dismissProgressDialog()
                // Navigation here uses the intent held on viewModel, not the one passed to
                // proceedToCheckIn.
                launchCheckInNavigation(viewModel.reviewPassengerIntent)
            }

            is ObjResult.ConnectionError -> {
                dismissProgressDialog()
                showGenericError()
            }

            is ObjResult.Error -> {
                dismissProgressDialog()
                launchCheckInNavigation(viewModel.reviewPassengerIntent)
            }

        }
    }
}

private fun TripDetailsActivity.showGenericError() {
    SpiritSnackbar.create(this, getString(R.string.generic_error_msg), R.drawable.failure).show()
}

fun TripDetailsActivity.proceedToCheckIn(reviewTravelersIntent: Intent?) {
    val bundleInfo = upgradeYourFlightViewModel.selectedBundleInfo
    // If there is no selected bundle, or its code is null, the code navigates straight away with
    // the given intent. Otherwise the result comes back through postBundleLiveData.
    if (bundleInfo?.bundleCode != null) {
        upgradeYourFlightViewModel.upgradeBundle()
    } else {
        launchCheckInNavigation(reviewTravelersIntent)
    }
}
