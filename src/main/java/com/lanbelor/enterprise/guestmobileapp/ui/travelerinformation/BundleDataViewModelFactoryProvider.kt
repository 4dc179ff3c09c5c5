/*
 * Supplies a ViewModelProvider.Factory for BundleDataViewModel, built with the application's
 * logger, the application object itself and its bundle repository.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import androidx.lifecycle.ViewModelProvider
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.ui.bundle.BundleDataViewModel

internal object BundleDataViewModelFactoryProvider :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Builds a new factory on every call, reading the application singleton three times.
        return BundleDataViewModel.Factory(
            SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance(),
            SpiritMobileApplication.getInstance().bundleRepository
        )
    }
}
