/*
 * Supplies a ViewModelProvider.Factory for BundleDataViewModel, built from the application
 * singleton's logger, the application itself and its bundle repository.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book

import androidx.lifecycle.ViewModelProvider

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.ui.bundle.BundleDataViewModel

internal object BundleViewModelFactoryProducer : () -> ViewModelProvider.Factory {
    /**
     * Each call builds a new factory rather than reusing one.
     */
    override fun invoke(): ViewModelProvider.Factory =
        BundleDataViewModel.Factory(
            SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance(),
            SpiritMobileApplication.getInstance().bundleRepository
        )
}
