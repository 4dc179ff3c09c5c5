/*
 * Builds a fresh BOA banner view model factory on every invoke, pulling the logger, the
 * application, the preference helper, the analytics manager, the content repository and the
 * feature flags from SpiritMobileApplication.getInstance(). The logger, preference helper and
 * content repository are passed both to the factory and to the My Trips content use case, which
 * becomes one of the factory's arguments.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import androidx.lifecycle.ViewModelProvider
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.BoaContentMyTripsUseCase
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.IBoaContentUseCase
import com.lanbelor.enterprise.guestmobileapp.ui.boa.BoaAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.boa.BoaBannerViewModel

/**
 * Factory for creating [BoaBannerViewModel] instances with all required
 * dependencies. Used by [MyTripFragment].
 */
internal object BoaViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    /**
     * Each call creates new BoaAnalytics and BoaContentMyTripsUseCase objects. The use case is
     * cast to IBoaContentUseCase so the factory receives it as the interface type.
     */
    override fun invoke() = BoaBannerViewModel.Factory(
        SpiritMobileApplication.getInstance().logger,
        SpiritMobileApplication.getInstance(),
        SpiritMobileApplication.getInstance().spiritPrefHelper,
        BoaAnalytics(
            SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance().segmentAnalyticsManager,
        ),
        SpiritMobileApplication.getInstance().boaContentRepository,
        BoaContentMyTripsUseCase(
            SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance().spiritPrefHelper,
            SpiritMobileApplication.getInstance().boaContentRepository,
            SpiritMobileApplication.getInstance().featureFlags,
        ) as IBoaContentUseCase
    )

}
