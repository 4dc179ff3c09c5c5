/*
 * Supplies the factory for UpgradeYourFlightViewModel, assembled from application-wide objects
 * each time the provider is invoked.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import androidx.lifecycle.ViewModelProvider

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.myTripCmsRepoProvider
import com.lanbelor.enterprise.guestmobileapp.provideBundleUpsellUseCase
import com.lanbelor.enterprise.guestmobileapp.upsellAvailabilityRepoProvider
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager

internal object UpgradeYourFlightFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Every invoke builds a fresh Factory and reads each dependency from
        // SpiritMobileApplication.getInstance() or DataManager.getInstance() at that moment; the
        // argument order has to match the Factory constructor's parameter order.
        return UpgradeYourFlightViewModel.Factory(
            SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance().myTripCmsRepoProvider(),
            SpiritMobileApplication.getInstance().upsellAvailabilityRepoProvider(),
            SpiritMobileApplication.getInstance().bundleRepository,
            SpiritMobileApplication.getInstance().spiritPrefHelper,
            DataManager.getInstance(),
            SpiritMobileApplication.getInstance().provideBundleUpsellUseCase(),
        )
    }
}
