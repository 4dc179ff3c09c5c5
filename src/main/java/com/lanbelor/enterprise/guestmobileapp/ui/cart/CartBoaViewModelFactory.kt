/*
 * Builds the factory for BoaBannerViewModel from services held by the application instance. Every
 * invocation creates a new BoaAnalytics and a new BoaContentCartUseCase.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import androidx.lifecycle.ViewModelProvider
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.BoaContentCartUseCase
import com.lanbelor.enterprise.guestmobileapp.ui.boa.BoaAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.boa.BoaBannerViewModel

internal object CartBoaViewModelFactory : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The logger, pref helper and boa content repository are read from the application both
        // for the factory itself and for the cart use case. Any change to one of these
        // dependencies must be made in both places. Feature flags go only to the use case.
        return BoaBannerViewModel.Factory(
            logger = SpiritMobileApplication.getInstance().logger,
            spiritApp = SpiritMobileApplication.getInstance(),
            prefHelper = SpiritMobileApplication.getInstance().spiritPrefHelper,
            boaAnalytics = BoaAnalytics(
                logger = SpiritMobileApplication.getInstance().logger,
                analyticsManager = SpiritMobileApplication.getInstance().segmentAnalyticsManager
            ),
            boaContentRepository = SpiritMobileApplication.getInstance().boaContentRepository,
            boaContentUseCase = BoaContentCartUseCase(
                logger = SpiritMobileApplication.getInstance().logger,
                prefHelper = SpiritMobileApplication.getInstance().spiritPrefHelper,
                boaContentRepository = SpiritMobileApplication.getInstance().boaContentRepository,
                featureFlags = SpiritMobileApplication.getInstance().featureFlags
            )
        )
    }
}
