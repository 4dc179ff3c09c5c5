/*
 * Supplies an AccountViewModel.Factory as a function value, wiring it with dependencies taken from
 * the application singleton.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account

import androidx.lifecycle.ViewModelProvider

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement

/**
 * Provides a factory for instantiating a view model.
 */
internal class AccountViewModelFactoryProvider : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Each call builds a new factory and a new SessionManagement bound to the application, not
        // to an activity.
        return AccountViewModel.Factory(
            spiritApp = SpiritMobileApplication.getInstance(),
            dataManager = DataManager.getInstance(),
            sessionManagement = SessionManagement(SpiritMobileApplication.getInstance()),
            authenticationManager = SpiritMobileApplication.getInstance().authenticationManager
        )
    }
}
