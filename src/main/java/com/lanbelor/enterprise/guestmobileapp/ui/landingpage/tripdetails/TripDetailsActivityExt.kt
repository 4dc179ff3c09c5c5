/*
 * Builds the check-in flow view model for the trip details screen as an activity extension, with a
 * factory that wires a logger, a station lookup use case over the application's stations
 * repository, the shared data manager, the config repository and check-in analytics.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails

import androidx.activity.viewModels
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.CheckInOriginDestinationStationsByCodeUseCase
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.CheckInAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.stations.CheckInFlowViewModel
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.logger

fun TripDetailsActivity.provideStationsViewModel(): CheckInFlowViewModel {
    // The delegate is lazy, so the read at the return creates or fetches the model; the factory
    // runs only when the activity's store has no CheckInFlowViewModel yet, so later calls return
    // the same instance.
    val stationsViewModel: CheckInFlowViewModel by viewModels {
        CheckInFlowViewModel.Factory(
            logger(),
            CheckInOriginDestinationStationsByCodeUseCase(logger(), SpiritMobileApplication.getInstance().stationsRepository),
            DataManager.getInstance(),
            SpiritMobileApplication.getInstance().configRepo,
            CheckInAnalytics(AnalyticsManager.getInstance(), DataManager.getInstance())
        )
    }
    return stationsViewModel
}
