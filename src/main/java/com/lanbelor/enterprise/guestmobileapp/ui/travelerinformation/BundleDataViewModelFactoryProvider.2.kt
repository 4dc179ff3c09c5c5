package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import androidx.lifecycle.ViewModelProvider

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.ui.bundle.BundleDataViewModel

/**
 * Each call builds a new factory, reading the logger, application and bundle repository from
 * SpiritMobileApplication.getInstance() at that moment.
 */
internal object BundleDataViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return BundleDataViewModel.Factory(
            SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance(),
            SpiritMobileApplication.getInstance().bundleRepository
        )
    }

}
