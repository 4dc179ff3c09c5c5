/*
 * Supplies a BoaBannerViewModel.Factory as a function value, assembling every dependency from the
 * application singleton. Each invoke creates a new BoaAnalytics and a new
 * BoaContentMyAccountUseCase. The logger, pref helper, content repository and feature flags are
 * read from the application's properties at that moment.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account

import androidx.lifecycle.ViewModelProvider

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.BoaContentMyAccountUseCase
import com.lanbelor.enterprise.guestmobileapp.ui.boa.BoaAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.boa.BoaBannerViewModel

/**
 * Provides a factory for instantiating a view model.
 */
internal class BoaViewModelFactoryProvider : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // boaContentRepository is read from the application twice, once for the factory and once
        // for the use case. The logger and pref helper are likewise handed both to the factory and
        // to the helpers it receives.
        return BoaBannerViewModel.Factory(
            logger = SpiritMobileApplication.getInstance().logger,
            spiritApp = SpiritMobileApplication.getInstance(),
            prefHelper = SpiritMobileApplication.getInstance().spiritPrefHelper,
            boaAnalytics = BoaAnalytics(
                SpiritMobileApplication.getInstance().logger,
                SpiritMobileApplication.getInstance().segmentAnalyticsManager
            ),
            boaContentRepository = SpiritMobileApplication.getInstance().boaContentRepository,
            boaContentUseCase = BoaContentMyAccountUseCase(
                logger = SpiritMobileApplication.getInstance().logger,
                prefHelper = SpiritMobileApplication.getInstance().spiritPrefHelper,
                boaContentRepository = SpiritMobileApplication.getInstance().boaContentRepository,
                featureFlags = SpiritMobileApplication.getInstance().featureFlags
            )
        )
    }
}
