/*
 * Supplies a factory for the PE A La Carte upsell view model, built from the application logger,
 * the application itself, the upsell repository from its provider function and analytics wrapping
 * AnalyticsManager.getInstance().
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import androidx.lifecycle.ViewModelProvider
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.peAlaCartUpsellRepoProvider

/**
 * Provides the [ViewModelProvider.Factory] that creates [PEAlaCarteUpsellMyTripViewModel]
 * with its dependencies.
 */
internal object PeAlaCarteUpsellViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // A new factory and a new PeAlaCarteUpsellAnalytics are created on every invoke.
        return PEAlaCarteUpsellMyTripViewModel.Factory(
            SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance(),
            SpiritMobileApplication.getInstance().peAlaCartUpsellRepoProvider(),
            PeAlaCarteUpsellAnalytics(AnalyticsManager.getInstance()),
        )
    }
}
