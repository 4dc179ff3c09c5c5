/*
 * Builds a new BookingViewModel factory on every call, as a function object usable wherever a ()
 * -> ViewModelProvider.Factory is expected. Its dependencies come from the application singleton
 * and from DataManager's singleton.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import androidx.lifecycle.ViewModelProvider
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager

internal object BookingViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The arguments are passed by position, so their order must match the Factory
        // constructor's parameters.
        return BookingViewModel.Factory(
            SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance(),
            SpiritMobileApplication.getInstance().flightDataManager,
            SpiritMobileApplication.getInstance().pointsDataManger,
            SpiritMobileApplication.getInstance().stationsRepository,
            SpiritMobileApplication.getInstance().recentSearchStationsRepository,
            DataManager.getInstance()
        )
    }
}
