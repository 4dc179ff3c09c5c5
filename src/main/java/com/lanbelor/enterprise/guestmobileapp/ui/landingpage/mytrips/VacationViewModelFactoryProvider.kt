package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import androidx.lifecycle.ViewModelProvider

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.myTripCmsRepoProvider
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.VacationCarouselAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.VacationViewModel

/**
 * Builds a new VacationViewModel.Factory on each call from the application's logger, the
 * application itself, its trip CMS repository and a VacationCarouselAnalytics.
 */
internal object VacationViewModelFactoryProvider: () -> ViewModelProvider.Factory {
    override fun invoke() : ViewModelProvider.Factory {
        // A new VacationCarouselAnalytics wrapping AnalyticsManager.getInstance() is created on
        // every invoke, not shared between factories.
        return VacationViewModel.Factory(
            SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance(),
            SpiritMobileApplication.getInstance().myTripCmsRepoProvider(),
            VacationCarouselAnalytics(AnalyticsManager.getInstance())
        )
    }
}
