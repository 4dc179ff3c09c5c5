/*
 * Produces a new BundleUpsellBottomSheetViewModel factory on each call, giving it the application
 * and the application's flight data manager.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import androidx.lifecycle.ViewModelProvider

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication

internal class BundleUpsellBottomSheetViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val application = SpiritMobileApplication.getInstance()
        // Both factory arguments come from the same application singleton, which is looked up
        // twice.
        val flightDataManager = SpiritMobileApplication.getInstance().flightDataManager
        return BundleUpsellBottomSheetViewModel.Factory(application, flightDataManager)
    }

}
