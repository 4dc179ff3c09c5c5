package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.UpgradeYourFlightViewModel.UiEvent
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.UpgradeYourFlightModalInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.UpgradeYourFlightModalInfoList
import com.lanbelor.enterprise.guestmobileapp.ui.theme.SpiritTheme
import com.lanbelor.enterprise.guestmobileapp.utils.isCIUpsellModalShown

/**
 * A Composable function to manage and handle the upgrade dialog.
 *
 * This function displays an upgrade dialog and handles user interactions such as closing
 * the modal or processing the check-in with an upgrade.
 *
 * @param list The list of upgrade modal info to be displayed.
 * @param viewModel The ViewModel responsible for managing the upgrade dialog state and events.
 * @param sourceScreen The source screen from which the dialog was opened, determining the path.
 * @param processCheckInClicked A callback to process the check-in click event.
 */
@Composable
fun UpgradeFlightComposeView(
    list: UpgradeYourFlightModalInfoList?,
    viewModel: UpgradeYourFlightViewModel,
    sourceScreen: SourceScreen,
    processCheckInClicked: (UpgradeYourFlightModalInfo?) -> Unit
) {
    // Display the dialog only if it should be shown
    if (viewModel.showUpgradeDialog.value) {
        // Runs on every recomposition while the dialog is visible, so the flag is rewritten each
        // time.
        viewModel.dataManager.isCIUpsellModalShown = true

        // State to keep track of the pager state
        val pagerState = remember { mutableStateOf<PagerState?>(null) }

        // Determine the path based on the source screen
        val path = sourceScreen.toPath()

        SpiritTheme {
            // Page shown when this content was composed
            val currentPage = pagerState.value?.currentPage

            // Show the upgrade dialog
            UpgradeYourFlightModal(
                onDismiss = {
                    viewModel.dismissDialog()
                },
                skipAndCheckIn = {
                    viewModel.dismissDialog()
                    processCheckInClicked(null)
                    currentPage?.let {
                        // Skipped when no pager state was captured. getOrNull gives null info when
                        // the page index is past the end of the list.
                        viewModel.sendEvent(
                            event = UiEvent.SkipAndCheckInEvent,
                            upgradeYourFlightModalInfo = list?.modalInfo?.getOrNull(it),
                            path = path
                        )
                    }
                },
                onUpgradeClick = {
                    viewModel.dismissDialog()
                    processCheckInClicked(it)
                    currentPage?.let { page ->
                        viewModel.sendEvent(
                            event = UiEvent.ClickUpgrade,
                            upgradeYourFlightModalInfo = list?.modalInfo?.getOrNull(page),
                            path = path
                        )
                    }
                },
                upgradeYourFlightModalInfoList = list,
                onPagerStateReady = {
                    pagerState.value = it
                }
            )

            // Send a view event for each upsell modal
            if (list != null && currentPage != null) {
                // Only starts once the modal has handed back its pager state, so view events wait
                // until the pager exists. Keyed on modalInfo, it runs again only when that list
                // changes, not on recomposition or swipes.
                LaunchedEffect(list.modalInfo) {
                    // Sends one view event per modal entry at once, not per page actually viewed.
                    // A null modalInfo sends nothing.
                    list.modalInfo?.forEach {
                        viewModel.sendEvent(UiEvent.UpsellModelViewEvent, it, path)
                    }
                }
            }
        }
    }
}

/**
 * Labels sent as the analytics path. The exhaustive when forces a label for every SourceScreen
 * value.
 */
fun SourceScreen.toPath(): String = when (this) {
    SourceScreen.MyTrips -> "my trips"
    SourceScreen.TripDetails -> "trip details"
}
